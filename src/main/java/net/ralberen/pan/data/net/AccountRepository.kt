/*
 * Requests a membership order for a level through BaseRepository.request, sending the payment type
 * (alipay by default) with fixed d and format fields.
 */
package net.ralberen.pan.data.net

class AccountRepository:BaseRepository() {
    suspend fun getBecomeMemberOrder(level:String,type:String="alipay")=
        request {
            AppRetrofit.accountApi.getBecomeMemberOrder(
                mapOf(
                    "d" to "android",
                    "level" to level,
                    "type" to type,
                    "format" to "api"
                )
            )
        }

}
