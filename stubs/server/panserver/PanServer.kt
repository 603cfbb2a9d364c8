// Stand-in for the app's own server, which can't be had here: the API under /index/, the upload
// endpoint, the file URLs it hands out and the web pages the app opens, all on one local port, with
// the state in memory. Point the app at it with -Dpan.server=<url>.
package panserver

import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.SecureRandom
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class PanServer private constructor(private val http: HttpServer, private val pool: ExecutorService) {
    val url = "http://127.0.0.1:${http.address.port}"

    internal val accounts = Accounts(this)
    internal val files = Files(this)

    /** What about/version answers; a version above the app's own asks it to update. */
    @Volatile var version = "3.1.0"
    @Volatile var isforce = 0
    @Volatile var apk = ByteArray(0)
    /** The start ad and the home page's tip and ads, none by default. */
    @Volatile var startAd: Ad? = null
    @Volatile var homeTip: Ad? = null
    @Volatile var homeAds: List<Ad> = emptyList()

    /** The picture the stand-in's image URLs ($url/img/<name>) answer with, for the ads' img. */
    @Volatile var image = ByteArray(0)

    /** An API route (e.g. "file/stats") that answers HTTP 500 while it is set, as a failing server does. */
    @Volatile var broken: String? = null

    /** An ad's image and link; the home tip uses msg and url. */
    class Ad(val img: String?, val url: String?, val msg: String? = null)

    fun stop() {
        http.stop(0)
        pool.shutdownNow()
    }

    /** The last SMS code sent to [mobile] for [type] (any type when null). */
    fun lastCode(mobile: String, type: Int? = null): String? = synchronized(this) { accounts.lastCode(mobile, type) }

    /** Applies a paid membership order, as the payment service's notice would. */
    fun upgrade(mobile: String, levelId: Int) = synchronized(this) { accounts.upgrade(mobile, levelId) }

    /** Makes the user's next video play (play_url or new_play_url) ask for a captcha, as the server does when it doubts a client. */
    fun askVideoCaptcha(mobile: String) = synchronized(this) { accounts.byMobile(mobile).videoCaptcha = true }

    /** Adds an account, as registering does. */
    fun addUser(mobile: String, password: String) = synchronized(this) { accounts.create(mobile, password); Unit }

    /** Adds a file under [path] ("a/b/name.ext", folders made as needed) for the user of [mobile], [age] seconds old; "a/b/" adds only folders. */
    fun addFile(mobile: String, path: String, bytes: ByteArray, age: Long = 0) = synchronized(this) { files.add(accounts.byMobile(mobile), path, bytes, age) }

    /** Where the user of [mobile] left off the video at [path], in seconds. */
    fun videoTime(mobile: String, path: String): Long = synchronized(this) { files.videoTime(accounts.byMobile(mobile), path) }

    /** The user's files that aren't in the trash, by path. */
    fun files(mobile: String): Map<String, ByteArray> = synchronized(this) { files.of(accounts.byMobile(mobile)) }

    /** The user's folders that aren't in the trash, by path. */
    fun folders(mobile: String): List<String> = synchronized(this) { files.folders(accounts.byMobile(mobile)) }

    /** The names of what the user has in the trash. */
    fun trash(mobile: String): List<String> = synchronized(this) { files.trash(accounts.byMobile(mobile)) }

    private fun handle(ex: HttpExchange) {
        try {
            val call = Call(ex)
            val path = call.path
            when {
                path.startsWith("/f/") -> files.serve(call)
                path.startsWith("/apk/") -> call.sendBytes(apk, "application/vnd.android.package-archive")
                path.startsWith("/img/") -> call.sendBytes(image, "image/png")
                path == "/upload" -> call.sendJson(synchronized(this) { envelope { files.upload(call) } })
                path == "/index/about/about" && call.header("X-Requested-With") != "XMLHttpRequest" -> call.sendHtml(aboutPage())
                path == "/index/partner/index" -> call.sendHtml(page("推广联盟", "邀请好友注册，双方各得存储空间。"))
                path.startsWith("/index/") -> api(call, path.removePrefix("/index/"))
                path == "/" && call.p("cid") == "offline" -> call.sendHtml(synchronized(this) { files.offlinePage(call) })
                path == "/faq.html" -> call.sendHtml(page("常见问题", "上传、下载、离线下载与会员的常见问题。"))
                path == "/agreement.html" -> call.sendHtml(page("用户协议", "使用本服务即表示同意本协议。"))
                path == "/privacy.html" -> call.sendHtml(page("隐私政策", "我们只保存提供服务所需的信息。"))
                else -> call.send(404, "not found".toByteArray(), "text/plain")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            runCatching { ex.sendResponseHeaders(500, -1) }
        } finally {
            ex.close()
        }
    }

    private fun api(call: Call, route: String) {
        if (route == broken) return call.send(500, "server error".toByteArray(), "text/plain")
        if (route == "about/version") return call.sendJson(versionBean())
        val result = synchronized(this) {
            envelope {
                when (route.substringBefore('/')) {
                    "login", "account", "premium" -> accounts.handle(call, route)
                    "about" -> if (route == "about/about") aboutPage() else throw Fail(0, "未知接口")
                    else -> files.handle(call, route)
                }
            }
        }
        call.sendJson(result)
    }

    /** Wraps an answer in the {code, msg, data} envelope; a [Fail] gives its own code. */
    private fun envelope(block: () -> Any?): Map<String, Any?> = try {
        val data = block()
        when (data) {
            is Ok -> mapOf("code" to 1, "msg" to data.msg, "data" to data.data)
            is Top -> mapOf("code" to 1, "msg" to "ok") + data.fields
            else -> mapOf("code" to 1, "msg" to "ok", "data" to data)
        }
    } catch (f: Fail) {
        mapOf("code" to f.code, "msg" to f.message, "data" to f.data)
    }

    private fun versionBean() = mapOf(
        "version" to version,
        "description" to "版本 $version",
        "url" to "$url/apk/pan-$version.apk",
        "isforce" to isforce,
        "start_ad" to startAd,
        "home_tip" to (homeTip?.let { mapOf("code" to 1, "msg" to it.msg, "url" to it.url) } ?: mapOf("code" to 0)),
        "home_ads" to homeAds
    )

    private fun aboutPage() = page("关于我们", "云盘 $version，为你保存和分享文件。")

    companion object {
        internal val gson = GsonBuilder().disableHtmlEscaping().create()
        internal val random = SecureRandom()

        fun start(): PanServer {
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            val pool = Executors.newCachedThreadPool { r -> Thread(r, "pan-server").apply { isDaemon = true } }
            http.executor = pool
            val server = PanServer(http, pool)
            http.createContext("/") { server.handle(it) }
            http.start()
            return server
        }

        /** Runs the server until the process is stopped. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = start()
            println("PanServer at ${server.url}; start the app with -Dpan.server=${server.url}")
            Thread.currentThread().join()
        }

        internal fun page(title: String, text: String) =
            "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1><p>$text</p></body></html>"

        internal fun esc(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

        internal fun token(): String = ByteArray(16).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
    }
}

/** A success with its own message. */
internal class Ok(val data: Any?, val msg: String)

/** A success whose fields stand beside code and msg instead of in data. */
internal class Top(val fields: Map<String, Any?>)

/** A refused call: code 0 with a message, or 2 and 3 when the session is gone. */
internal class Fail(val code: Int, msg: String, val data: Any? = null) : Exception(msg)

/** One request: its query, url-encoded form or multipart body, cookies and headers. */
internal class Call(private val ex: HttpExchange) {
    val path: String
    private val params = HashMap<String, MutableList<String>>()
    val parts = ArrayList<Part>()
    val cookies: Map<String, String>
    var setCookie: String? = null
    var setToken: String? = null
    var session: Session? = null

    class Part(val name: String, val fileName: String?, val bytes: ByteArray)

    init {
        path = ex.requestURI.path
        ex.requestURI.rawQuery?.let { parseQuery(it) }
        val type = header("Content-Type").orEmpty()
        if (ex.requestMethod == "POST") {
            val body = ex.requestBody.readBytes()
            if (type.startsWith("multipart/form-data")) parseMultipart(body, type.substringAfter("boundary=").trim('"'))
            else parseQuery(String(body, Charsets.UTF_8))
        }
        cookies = ex.requestHeaders["Cookie"].orEmpty().flatMap { it.split(';') }
            .filter { '=' in it }.associate { it.substringBefore('=').trim() to it.substringAfter('=').trim() }
    }

    fun header(name: String): String? = ex.requestHeaders.getFirst(name)

    /** The value of [name], or null when missing or empty. */
    fun p(name: String): String? = params[name]?.firstOrNull { it.isNotEmpty() }

    fun need(name: String): String = p(name) ?: throw Fail(0, "缺少参数 $name")

    fun int(name: String, default: Int): Int = p(name)?.toIntOrNull() ?: default

    /** Every non-empty value of a repeated field. */
    fun all(name: String): List<String> = params[name].orEmpty().filter { it.isNotEmpty() }

    private fun parseQuery(text: String) {
        for (pair in text.split('&')) {
            if (pair.isEmpty()) continue
            val k = URLDecoder.decode(pair.substringBefore('='), "UTF-8")
            params.getOrPut(k) { ArrayList() }.add(URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8"))
        }
    }

    private fun parseMultipart(body: ByteArray, boundary: String) {
        val delimiter = "--$boundary".toByteArray()
        var start = indexOf(body, delimiter, 0)
        while (start >= 0) {
            val headStart = start + delimiter.size
            if (body.size >= headStart + 2 && body[headStart] == '-'.code.toByte() && body[headStart + 1] == '-'.code.toByte()) break
            val headEnd = indexOf(body, "\r\n\r\n".toByteArray(), headStart)
            if (headEnd < 0) break
            val next = indexOf(body, "\r\n--$boundary".toByteArray(), headEnd + 4)
            if (next < 0) break
            val head = String(body, headStart, headEnd - headStart, Charsets.UTF_8)
            val disposition = head.lines().firstOrNull { it.startsWith("Content-Disposition", true) }.orEmpty()
            val name = Regex("\\bname=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1).orEmpty()
            val fileName = Regex("\\bfilename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            val bytes = body.copyOfRange(headEnd + 4, next)
            if (fileName == null) params.getOrPut(name) { ArrayList() }.add(String(bytes, Charsets.UTF_8))
            else parts.add(Part(name, fileName, bytes))
            start = next + 2
        }
    }

    private fun indexOf(data: ByteArray, target: ByteArray, from: Int): Int {
        outer@ for (i in from..data.size - target.size) {
            for (j in target.indices) if (data[i + j] != target[j]) continue@outer
            return i
        }
        return -1
    }

    fun sendJson(data: Any?) = send(200, PanServer.gson.toJson(data).toByteArray(), "application/json; charset=utf-8")

    fun sendHtml(html: String) = send(200, html.toByteArray(), "text/html; charset=utf-8")

    /** Sends [bytes], or the part that a Range header asks for, at [speed] times 100 KB/s when above 0. */
    fun sendBytes(bytes: ByteArray, type: String, fileName: String? = null, speed: Int = 0) {
        val h = ex.responseHeaders
        h.set("Accept-Ranges", "bytes")
        fileName?.let { h.set("Content-Disposition", "attachment; filename=\"${URLEncoder.encode(it, "UTF-8").replace("+", "%20")}\"") }
        val range = header("Range")?.removePrefix("bytes=")?.takeIf { '-' in it && ',' !in it }
        var from = 0L
        var to = bytes.size - 1L
        var code = 200
        if (range != null) {
            val a = range.substringBefore('-')
            val b = range.substringAfter('-')
            if (a.isEmpty()) from = maxOf(0L, bytes.size - (b.toLongOrNull() ?: 0L))
            else {
                from = a.toLongOrNull() ?: 0L
                if (b.isNotEmpty()) to = minOf(to, b.toLongOrNull() ?: to)
            }
            if (from > to || from >= bytes.size) {
                h.set("Content-Range", "bytes */${bytes.size}")
                return send(416, ByteArray(0), type)
            }
            code = 206
            h.set("Content-Range", "bytes $from-$to/${bytes.size}")
        }
        send(code, bytes.copyOfRange(from.toInt(), to.toInt() + 1), type, speed)
    }

    fun send(code: Int, bytes: ByteArray, type: String, speed: Int = 0) {
        val h = ex.responseHeaders
        h.set("Content-Type", type)
        setCookie?.let { h.add("Set-Cookie", "PHPSESSID=$it; path=/") }
        setToken?.let { h.set("token", it) }
        if (ex.requestMethod == "HEAD") {
            h.set("Content-Length", bytes.size.toString())
            ex.sendResponseHeaders(code, -1)
        } else {
            ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            // A tenth of a second's worth at a time.
            val step = if (speed > 0) speed * 10_000 else bytes.size.coerceAtLeast(1)
            for (at in bytes.indices step step) {
                ex.responseBody.write(bytes, at, minOf(step, bytes.size - at))
                if (speed > 0 && at + step < bytes.size) Thread.sleep(100)
            }
        }
    }
}
