package net.ralberen.pan.data.net

import com.zenrofen.base.net.RetrofitFactory
import net.ralberen.pan.data.net.api.AccountApi
import net.ralberen.pan.data.net.api.FileApi
import net.ralberen.pan.data.net.api.WBApi

object AppRetrofit {
    /**
     * Each access asks the factory for a service; the file and account APIs share one base URL.
     */
    val fileApi: FileApi
        get() = RetrofitFactory.getService("https://files.example/index/".onServer(), FileApi::class.java)
    val accountApi: AccountApi
        get() = RetrofitFactory.getService("https://files.example/index/".onServer(), AccountApi::class.java)
    val wBApi: WBApi
        get() = RetrofitFactory.getService("https://open.weibo.cn/", WBApi::class.java)
}

/**
 * The app's own server URLs go through this: when the JVM system property "pan.server" is set (e.g.
 * "http://127.0.0.1:43567"), their scheme and host are replaced by it and the path is kept;
 * otherwise the URL is unchanged.
 */
fun String.onServer(): String {
    val server = System.getProperty("pan.server")?.trimEnd('/') ?: return this
    val path = indexOf('/', indexOf("://") + 3)
    return server + if (path < 0) "" else substring(path)
}
