/*
 * Exposes remote account and file endpoints as suspend functions on a singleton with no state of
 * its own. Each method builds its request arguments, calls AppRetrofit's accountApi or fileApi
 * inside a lambda, and hands that lambda to safeApiCall from BaseRepository, so callers receive
 * safeApiCall's result rather than the raw call.
 */
package net.ralberen.pan.data.net

import com.zenrofen.base.AppConfig

/**
 * 数据仓库，通过 safeApiCall 调用远程接口
 */
object DataRepository : BaseRepository() {

    /**
     * Sends a fixed map with device "android" and format "api" alongside the level; the payment
     * type defaults to "alipay".
     */
    suspend fun getBecomeMemberOrder(level: String, type: String = "alipay") = safeApiCall(
        call = {
            AppRetrofit.accountApi.getBecomeMemberOrder(
                mapOf(
                    "d" to "android",
                    "level" to level,
                    "type" to type,
                    "format" to "api"
                )
            )
        }
    )

    suspend fun getMusicUrl(fileId: String) = safeApiCall(call = {
        AppRetrofit.fileApi.getMusicUrl(fileId)
    })

    /**
     * Page size comes from AppConfig.ps, the page goes in as pageStart, and the word is prefixed
     * into nodeId, so "abc" becomes "search!abc".
     */
    suspend fun getSearchList(word: String, page: Int) = safeApiCall(
        call = {
            AppRetrofit.fileApi.getSearchList(
                mapOf(
                    "pagesize" to AppConfig.ps.toString(),
                    "pageStart" to page.toString(),
                    "nodeId" to "search!${word}"
                )
            )
        }
    )

    /*
    * 下载文件
    * */
    suspend fun getDownloadUrl(fileId: String) = safeApiCall(
        call = {
            AppRetrofit.fileApi.getDownloadUrl(fileId)
        }
    )

    /**
     * The nullable ticket, randstr and sort are passed through unchanged; type defaults to 0.
     */
    suspend fun videoUrl(
        ticket: String? = null, randstr: String? = null, fileId: String,
        sort: String? = null, type: Int = 0
    ) =
        safeApiCall(
            call = {
                AppRetrofit.fileApi.videoUrl_suspend(ticket, randstr, fileId, sort, type)
            }
        )

    suspend fun getDownloadDocUrl(fileId: String) = safeApiCall(call = {
        AppRetrofit.fileApi.getDownloadDocUrl(fileId)
    })

    suspend fun addOffline(ticket: String?, randstr: String?, urls: List<String>) = safeApiCall(
        call = { AppRetrofit.fileApi.addOffline(ticket, randstr, urls) }
    )

    suspend fun newPlayUrl(ticket: String?, randstr: String?, fileId: String) = safeApiCall(
        call = {
            AppRetrofit.fileApi.newPlayUrl(ticket, randstr, fileId)
        }
    )

    suspend fun getOfflineNum() = safeApiCall(
        call = { AppRetrofit.fileApi.getOfflineNum() }
    )

    /**
     * Unlike getSearchList, both map values are sent as Ints, not strings.
     */
    suspend fun getOfflineList(page: Int, pageSize: Int) = safeApiCall(
        call = {
            AppRetrofit.fileApi.getOfflineList(mapOf("pagesize" to pageSize, "pageStart" to page))
        }
    )

    /**
     * All ids go in a single request.
     */
    suspend fun delOffline(ids: List<String>) = safeApiCall(
        call = { AppRetrofit.fileApi.delOffline(ids) }
    )


}
