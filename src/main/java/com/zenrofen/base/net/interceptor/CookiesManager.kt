/*
 * Connects OkHttp's cookie handling to a PersistentCookieStore. Response cookies are added to the
 * store, and each request gets the store's cookies for its URL.
 */
package com.zenrofen.base.net.interceptor

import android.content.Context
import com.zenrofen.base.net.okhttp.PersistentCookieStore
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class CookiesManager(context: Context) : CookieJar {

    val cookieStore: PersistentCookieStore = PersistentCookieStore(context)

    /**
     * Read once, on first access, so cookies stored after that are not seen here.
     */
    val cookies by lazy {
        cookieStore.cookies
    }

    /**
     * Also fixed at first access, and empty when no PHPSESSID cookie is stored.
     */
    val sid by lazy {
        cookieStore.cookies.firstOrNull { it.name() == "PHPSESSID" }?.value() ?: ""
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        if (cookies.isNotEmpty()) {
            for (item in cookies) {
                cookieStore.add(url, item)
            }
        }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        url.let {
            return cookieStore[it]
        }
    }

}
