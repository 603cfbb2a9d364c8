package com.zenrofen.base.net.okhttp

import android.content.Context
import okhttp3.Cookie
import okhttp3.HttpUrl

/**
 * Cookies per host, written through to SharedPreferences so they outlive the process, session
 * cookies included. Expired cookies are dropped when read.
 */
class PersistentCookieStore(context: Context) {

    private val prefs = context.getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE)

    /**
     * Host to cookies, each keyed by name, domain and path.
     */
    private val cookieMap = HashMap<String, HashMap<String, Cookie>>()

    init {
        prefs.all.forEach { (host, value) ->
            val url = HttpUrl.parse("http://$host/") ?: return@forEach
            val map = HashMap<String, Cookie>()
            (value as? Set<*>)?.forEach { text ->
                Cookie.parse(url, text.toString())?.let { map[token(it)] = it }
            }
            cookieMap[host] = map
        }
    }

    /**
     * Stores [cookie] for the host of [url]; an already expired cookie removes the stored one.
     */
    @Synchronized
    fun add(url: HttpUrl, cookie: Cookie) {
        val host = url.host()
        val map = cookieMap.getOrPut(host) { HashMap() }
        if (isExpired(cookie)) map.remove(token(cookie)) else map[token(cookie)] = cookie
        prefs.edit().putStringSet(host, map.values.map { it.toString() }.toSet()).apply()
    }

    /**
     * The live cookies stored for the host of [url] that match it.
     */
    @Synchronized
    operator fun get(url: HttpUrl): List<Cookie> =
        cookieMap[url.host()]?.values?.filter { !isExpired(it) && it.matches(url) } ?: emptyList()

    /**
     * Drops every stored cookie, in memory and on disk.
     */
    @Synchronized
    fun removeAll() {
        cookieMap.clear()
        prefs.edit().clear().apply()
    }

    /**
     * Every live cookie of every host.
     */
    val cookies: List<Cookie>
        @Synchronized get() = cookieMap.values.flatMap { it.values }.filter { !isExpired(it) }

    private fun token(cookie: Cookie) = "${cookie.name()}@${cookie.domain()}${cookie.path()}"

    private fun isExpired(cookie: Cookie) = cookie.expiresAt() < System.currentTimeMillis()

    companion object {
        private const val COOKIE_PREFS = "CookiePrefsFile"
    }
}
