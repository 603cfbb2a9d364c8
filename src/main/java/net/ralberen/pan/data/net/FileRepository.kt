/*
 * Wraps each file API call in BaseRepository's request: download links, adding, listing and
 * deleting offline tasks, search, and a download test.
 */
package net.ralberen.pan.data.net

import com.zenrofen.base.AppConfig

class FileRepository:BaseRepository() {

    suspend fun getDownloadUrl(fileId: String) =
        request {
            AppRetrofit.fileApi.getDownloadUrl(fileId)
        }

    suspend fun addOffline(urls:List<String>) =
        request {
            // The first two arguments are passed as null, so only the URL list is supplied.
            AppRetrofit.fileApi.addOffline(null, null, urls)
        }

    suspend fun getOfflineList(page: Int,pageSize: Int) =
        request {
            // The paging values are sent as Ints here, while getSearchList sends them as Strings.
            AppRetrofit.fileApi.getOfflineList(
                mapOf(
                    "pagesize" to pageSize,
                    "pageStart" to page
                )
            )
        }

    suspend fun delOffline(ids: List<String>) =
        request {
            AppRetrofit.fileApi.delOffline(
                ids
            )
        }

    suspend fun getSearchList(word:String,page:Int) =
        request {
            AppRetrofit.fileApi.getSearchList(
                mapOf(
                    "pagesize" to AppConfig.ps.toString(),
                    "pageStart" to page.toString(),
                    "nodeId" to "search!${word}"
                )
            )
        }

    suspend fun test(url: String) =
        request {
            AppRetrofit.fileApi.downloadTest(
                url
            )
        }

}
