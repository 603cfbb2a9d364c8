/*
 * Wraps a JVM HttpURLConnection and forwards its connection methods to it, changing only
 * getHeaderFields, which returns a copy keyed without regard to case. install sets a URL stream
 * handler factory for http, so each http URL opened afterwards in the JVM comes back wrapped.
 * Requests, streams and response getters all read or write the wrapped connection, never the
 * wrapper's own inherited fields.
 */
package net.ralberen.pan

import java.io.InputStream
import java.io.OutputStream
import java.net.Authenticator
import java.net.HttpURLConnection
import java.net.Proxy
import java.net.URL
import java.net.URLStreamHandler
import java.util.TreeMap

/**
 * The JVM's HttpURLConnection as Android's behaves: its map of response headers finds a name
 * whatever its case. The JVM's map doesn't, and the JVM's HTTP server, which the server stand-in
 * runs on, sends "Content-length"; Aria looks the length up as "Content-Length".
 */
class AndroidHttp private constructor(private val c: HttpURLConnection) : HttpURLConnection(c.url) {

    companion object {
        /** Makes http URLs of this JVM open through [AndroidHttp]; once, as a JVM takes one factory. */
        fun install() {
            // Created before the factory is set, so this URL carries the JVM's built-in http
            // handler.
            val jvm = URL("http://127.0.0.1/")
            val handler = object : URLStreamHandler() {
                // new URL(context, spec) with the same protocol reuses the context's handler, so u
                // is rebuilt onto the built-in handler. Rebuilding it with new URL(spec) would go
                // back through this factory and wrap again without end.
                override fun openConnection(u: URL) = AndroidHttp(URL(jvm, u.toString()).openConnection() as HttpURLConnection)
                override fun openConnection(u: URL, p: Proxy) = AndroidHttp(URL(jvm, u.toString()).openConnection(p) as HttpURLConnection)
            }
            // setURLStreamHandlerFactory throws an Error once a factory is set, and runCatching
            // swallows it, so repeated calls keep the first factory. Protocols other than http get
            // null, which leaves them to the JVM's own handlers.
            runCatching { URL.setURLStreamHandlerFactory { if (it == "http") handler else null } }
        }
    }

    /**
     * The JVM's map stores the status line under a null key, which CASE_INSENSITIVE_ORDER alone
     * cannot compare, hence nullsFirst. With this map, get("Content-Length") finds
     * "Content-length". If two names differ only in case, the later value replaces the earlier
     * one's list; the lists are not merged.
     */
    override fun getHeaderFields(): Map<String?, List<String>> =
        TreeMap<String?, List<String>>(nullsFirst(String.CASE_INSENSITIVE_ORDER)).apply { putAll(c.headerFields) }

    override fun connect() = c.connect()
    override fun disconnect() = c.disconnect()
    override fun usingProxy() = c.usingProxy()
    override fun getInputStream(): InputStream = c.inputStream
    override fun getOutputStream(): OutputStream = c.outputStream
    override fun getErrorStream(): InputStream? = c.errorStream
    override fun getResponseCode() = c.responseCode
    override fun getResponseMessage(): String? = c.responseMessage
    /**
     * Single-header lookups go straight to the wrapped connection rather than through the
     * case-insensitive copy.
     */
    override fun getHeaderField(name: String?): String? = c.getHeaderField(name)
    override fun getHeaderField(n: Int): String? = c.getHeaderField(n)
    override fun getHeaderFieldKey(n: Int): String? = c.getHeaderFieldKey(n)
    override fun getHeaderFieldInt(name: String?, default: Int) = c.getHeaderFieldInt(name, default)
    override fun getHeaderFieldLong(name: String?, default: Long) = c.getHeaderFieldLong(name, default)
    override fun getHeaderFieldDate(name: String?, default: Long) = c.getHeaderFieldDate(name, default)
    /**
     * Read from the wrapped connection too, not from the map above.
     */
    override fun getContentLength() = c.contentLength
    override fun getContentLengthLong() = c.contentLengthLong
    override fun getContentType(): String? = c.contentType
    override fun getContentEncoding(): String? = c.contentEncoding
    override fun getContent(): Any? = c.content
    override fun getContent(classes: Array<out Class<*>>?): Any? = c.getContent(classes)
    override fun getDate() = c.date
    override fun getExpiration() = c.expiration
    override fun getLastModified() = c.lastModified
    override fun getPermission() = c.permission
    override fun getURL(): URL = c.url
    override fun getRequestMethod(): String = c.requestMethod
    /**
     * Setters write through to the wrapped connection, so values set before connect reach the
     * request it sends.
     */
    override fun setRequestMethod(method: String?) { c.requestMethod = method }
    override fun getRequestProperty(key: String?): String? = c.getRequestProperty(key)
    override fun getRequestProperties(): Map<String, List<String>> = c.requestProperties
    override fun setRequestProperty(key: String?, value: String?) = c.setRequestProperty(key, value)
    override fun addRequestProperty(key: String?, value: String?) = c.addRequestProperty(key, value)
    /**
     * HttpURLConnection.setAuthenticator exists from Java 9 on, so this needs a JDK of at least
     * that level to compile.
     */
    override fun setAuthenticator(auth: Authenticator?) = c.setAuthenticator(auth)
    override fun getAllowUserInteraction() = c.allowUserInteraction
    override fun setAllowUserInteraction(allow: Boolean) { c.allowUserInteraction = allow }
    override fun getDefaultUseCaches() = c.defaultUseCaches
    override fun setDefaultUseCaches(use: Boolean) { c.defaultUseCaches = use }
    override fun getUseCaches() = c.useCaches
    override fun setUseCaches(use: Boolean) { c.useCaches = use }
    override fun getDoInput() = c.doInput
    override fun setDoInput(doInput: Boolean) { c.doInput = doInput }
    override fun getDoOutput() = c.doOutput
    override fun setDoOutput(doOutput: Boolean) { c.doOutput = doOutput }
    override fun getInstanceFollowRedirects() = c.instanceFollowRedirects
    override fun setInstanceFollowRedirects(follow: Boolean) { c.instanceFollowRedirects = follow }
    override fun getIfModifiedSince() = c.ifModifiedSince
    override fun setIfModifiedSince(since: Long) { c.ifModifiedSince = since }
    override fun getConnectTimeout() = c.connectTimeout
    override fun setConnectTimeout(timeout: Int) { c.connectTimeout = timeout }
    override fun getReadTimeout() = c.readTimeout
    override fun setReadTimeout(timeout: Int) { c.readTimeout = timeout }
    override fun setChunkedStreamingMode(length: Int) = c.setChunkedStreamingMode(length)
    override fun setFixedLengthStreamingMode(length: Int) = c.setFixedLengthStreamingMode(length)
    override fun setFixedLengthStreamingMode(length: Long) = c.setFixedLengthStreamingMode(length)
    override fun toString() = c.toString()
}
