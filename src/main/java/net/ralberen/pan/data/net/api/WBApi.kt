/*
 * Declares one Retrofit GET to the oauth2/authorize path, wrapped in an RxJava Observable.
 */
package net.ralberen.pan.data.net.api

import com.zenrofen.base.net.BResult

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 微博api
 */
interface WBApi {



    /**
     * Every query parameter has a default, so authorize() can be called with no arguments. The
     * Kotlin parameter oauth_type is sent under the query name scope.
     */
    @GET("oauth2/authorize")
    fun authorize(@Query("client_id") client_id: String = "YOUR_CLIENT_ID",
                  @Query("display") display: String = "mobile",
                  @Query("redirect_uri") redirect_uri: String = "http://pan.example"
            , @Query("scope") oauth_type: String = "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write"
    ): Observable<BResult<Any>>



}
