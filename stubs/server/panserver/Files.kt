// Stand-in for the app's own server: each user's folders and files, trash, opened-file log,
// file URLs and offline downloads, kept in memory.
package panserver

import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.net.URLDecoder
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlin.concurrent.thread

/** A folder (no bytes) or a file; parent 0 is the root. */
internal class Node(val id: Int, val uid: Int, var parent: Int, var name: String, val bytes: ByteArray?) {
    val created = Accounts.now()
    var updated = created
    /** When it went to the trash (seconds), 0 when not in the trash. */
    var trashed = 0L
    /** Where a video was left off, in seconds. */
    var ctime = 0L
    val key = PanServer.token()
    val folder get() = bytes == null
    val ext get() = if (folder || '.' !in name) "" else name.substringAfterLast('.').lowercase()
    /** 1 video, 2 photo, 3 document, 4 music, 5 other; 0 for folders. */
    val type
        get() = when {
            folder -> 0
            ext in listOf("mp4", "mkv", "avi", "mov", "flv", "wmv", "3gp", "webm", "rmvb", "m3u8", "ts") -> 1
            ext in listOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic") -> 2
            ext in listOf("txt", "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "epub", "md", "rtf") -> 3
            ext in listOf("mp3", "wav", "flac", "aac", "m4a", "ogg", "ape", "wma") -> 4
            else -> 5
        }
}

internal class Offline(val id: Int, val uid: Int, val url: String) {
    val created = Accounts.now()
    /** "0" downloading, "1" failed, "2" done. */
    var status = "0"
    var length = 0L
    var completed = 0L
    var name = url.substringBefore('?').trimEnd('/').substringAfterLast('/').takeIf { "://" in url && it.isNotEmpty() } ?: url
}

internal class Files(private val server: PanServer) {
    private val nodes = LinkedHashMap<Int, Node>()
    /** Opened files: log id to (user, file id, when). */
    private val logs = LinkedHashMap<Int, Triple<Int, Int, Long>>()
    private val tasks = ArrayList<Offline>()
    private var ids = 0
    private val accounts get() = server.accounts

    fun handle(call: Call, route: String): Any? {
        val user = accounts.user(call)
        return when (route) {
            "index/load_file" -> loadFile(call, user)
            "index/logList" -> {
                val list = logs.entries.filter { it.value.first == user.id && nodes[it.value.second]?.let(::visible) == true }
                    .sortedByDescending { it.value.third }
                mapOf("data" to page(call, list).map { bean(nodes[it.value.second]!!) + mapOf("id" to it.key.toString(), "file_id" to it.value.second.toString()) }, "count" to list.size)
            }
            "file/remove_log" -> {
                val ids = call.all("ids[]")
                logs.entries.removeIf { it.value.first == user.id && (ids.isEmpty() || it.key.toString() in ids) }
                Ok(null, "删除成功")
            }
            "folder/load_folder" -> {
                val list = children(user, folder(user, call.p("folderId"))?.id ?: 0).filter { it.folder }.sortedWith(order(null))
                mapOf("count" to list.size, "listData" to page(call, list).map(::bean))
            }
            "folder/update" -> updateFolder(call, user)
            "file/update" -> {
                val node = file(user, call.p("fileId"))
                val name = call.need("filename").trim() + if (node.ext.isEmpty()) "" else "." + node.name.substringAfterLast('.')
                rename(user, node, name)
            }
            "folder/move_file" -> {
                val target = folder(user, call.p("folderId"))
                for (node in picked(call, user)) {
                    if (!visible(node)) throw Fail(0, "文件不存在")
                    if (node.folder && target != null && path(target).any { it === node }) throw Fail(0, "不能移动到自身或子文件夹")
                    moveTo(user, node, target?.id ?: 0)
                }
                Ok(null, "移动成功")
            }
            "folder/trash_file" -> {
                picked(call, user).filter(::visible).forEach { it.trashed = Accounts.now() }
                Ok(null, "已移入回收站")
            }
            "folder/restore_file" -> {
                // Into the chosen folder, or without one back where it was (the root if that is gone).
                val chosen = call.p("folderId")
                val target = folder(user, chosen)?.id ?: 0
                for (node in picked(call, user).filter { it.trashed > 0 }) {
                    node.trashed = 0
                    moveTo(user, node, if (chosen != null) target else node.parent.takeIf { nodes[it]?.let(::visible) == true } ?: 0)
                }
                Ok(null, "还原成功")
            }
            "folder/remove_file" -> {
                picked(call, user).filter { it.trashed > 0 }.forEach(::delete)
                Ok(null, "删除成功")
            }
            "folder/remove_all_file" -> {
                nodes.values.filter { it.uid == user.id && it.trashed > 0 }.forEach(::delete)
                Ok(null, "回收站已清空")
            }
            "file/stats" -> stats(call, user)
            "file/download", "file/doc_url", "file/music_url" -> mapOf("url" to link(opened(user, call)))
            "file/new_play_url" -> {
                verified(call, user)
                mapOf("url" to link(opened(user, call)))
            }
            "file/pic_url" -> opened(user, call).let { mapOf("url" to link(it), "file_type" to it.type) }
            "file/play_url" -> play(call, user)
            "file/video_time" -> {
                file(user, call.p("vid")).ctime = call.need("ctime").toLongOrNull() ?: throw Fail(0, "时间错误")
                Ok(null, "ok")
            }
            "offline/get_num" -> Top(mapOf("max_url" to accounts.level(user).max_offline_url.toString(), "used_url" to (user.offline[month()] ?: 0).toString()))
            "offline/add_url" -> addUrls(call, user)
            "offline/remove" -> {
                val ids = call.all("id")
                tasks.removeIf { it.uid == user.id && ("0" in ids || it.id.toString() in ids) }
                Ok(null, "删除成功")
            }
            else -> throw Fail(0, "未知接口")
        }
    }

    private fun loadFile(call: Call, user: User): Any {
        val nodeId = call.p("nodeId") ?: "-1"
        val list: List<Any> = when {
            nodeId == "recent" -> {
                val type = call.p("file_type")?.toIntOrNull()
                nodes.values.filter { it.uid == user.id && !it.folder && visible(it) && (type == null || it.type == type) }.sortedWith(order("1"))
            }
            nodeId == "trash" -> nodes.values.filter { it.uid == user.id && it.trashed > 0 }.sortedByDescending { it.trashed }
            nodeId == "offline" -> tasks.filter { it.uid == user.id }.sortedByDescending { it.id }
            nodeId.startsWith("search!") -> {
                val word = nodeId.removePrefix("search!").trim()
                if (word.isEmpty()) throw Fail(0, "请输入搜索内容")
                nodes.values.filter { it.uid == user.id && visible(it) && it.name.contains(word, true) }.sortedWith(order(null))
            }
            else -> children(user, folder(user, nodeId)?.id ?: 0).sortedWith(order(call.p("filterOrderBy")))
        }
        return mapOf("data" to page(call, list).map { if (it is Offline) offlineBean(it) else bean(it as Node) }, "count" to list.size)
    }

    /** Creates a folder when parentId is sent (under parentId, or under folderId when parentId is the root "0"), else renames folderId. */
    private fun updateFolder(call: Call, user: User): Any {
        val name = call.need("folderName").trim()
        val parentId = call.p("parentId") ?: return rename(user, folder(user, call.need("folderId")) ?: throw Fail(0, "根目录不能重命名"), name)
        val parent = folder(user, parentId.takeIf { it != "0" } ?: call.p("folderId"))?.id ?: 0
        checkName(user, parent, name, null)
        val node = Node(++ids, user.id, parent, name, null)
        nodes[node.id] = node
        return Ok(node.id.toString(), "创建成功")
    }

    private fun rename(user: User, node: Node, name: String): Any {
        checkName(user, node.parent, name, node)
        node.name = name
        node.updated = Accounts.now()
        return Ok(null, "重命名成功")
    }

    private fun checkName(user: User, parent: Int, name: String, self: Node?) {
        if (name.isBlank() || '/' in name || name.startsWith(".")) throw Fail(0, "名称不合法")
        if (children(user, parent).any { it !== self && it.name == name }) throw Fail(0, "已存在同名文件或文件夹")
    }

    /** Puts [node] in [parent], renamed "name(1).ext" and so on when the name is taken there. */
    private fun moveTo(user: User, node: Node, parent: Int) {
        val taken = children(user, parent).filter { it !== node }.map { it.name }.toSet()
        val base = if (node.ext.isEmpty()) node.name else node.name.substringBeforeLast('.')
        val suffix = if (node.ext.isEmpty()) "" else "." + node.name.substringAfterLast('.')
        var name = node.name
        var n = 0
        while (name in taken) name = "$base(${++n})$suffix"
        node.parent = parent
        node.name = name
    }

    private fun stats(call: Call, user: User): Any {
        call.p("folderId")?.let {
            val folder = folder(user, it) ?: throw Fail(0, "文件夹不存在")
            return mapOf("folderInfo" to folderInfo(user, folder, nodes[folder.parent]))
        }
        val node = file(user, call.p("fileId"))
        val info = mapOf(
            "id" to node.id, "file_name" to node.name, "file_type" to node.type, "length" to size(node),
            "create_date" to node.created, "update_date" to date(node.updated), "ctime" to node.ctime,
            "extension" to node.ext, "folder_id" to node.parent, "uid" to node.uid, "status" to 1, "is_encrypt" to 0,
            "type" to mime(node.name)
        )
        return mapOf("fileInfo" to info, "folderInfo" to folderInfo(user, nodes[node.parent], nodes[node.parent]))
    }

    /** A folder's (null: the root's) size and counts, with the path from the root down to [end]. */
    private fun folderInfo(user: User, folder: Node?, end: Node?): Map<String, Any?> {
        val inside = nodes.values.filter { n -> n.uid == user.id && n !== folder && visible(n) && (folder == null || path(n).any { it === folder }) }
        val trail = listOf(mapOf("id" to 0, "folder_name" to "根目录")) +
            (end?.let { path(it) } ?: emptyList()).map { mapOf("id" to it.id, "folder_name" to it.name) }
        return mapOf(
            "id" to (folder?.id ?: 0), "folder_name" to (folder?.name ?: "根目录"), "parent_id" to (folder?.parent ?: 0),
            "length" to inside.sumOf { it.bytes?.size?.toLong() ?: 0L },
            "file_num" to inside.count { !it.folder }, "folder_num" to inside.count { it.folder },
            "create_date" to (folder?.created ?: 0L), "update_date" to date(folder?.updated ?: Accounts.now()),
            "folderData" to trail
        )
    }

    /** The video's URL, within the level's daily plays; when they are used up, code 0 with 1001 in data. */
    private fun play(call: Call, user: User): Any {
        val node = file(user, call.p("fileId"))
        if (node.type != 1) throw Fail(0, "不是视频文件")
        val day = SimpleDateFormat("yyyy-MM-dd").format(Date())
        val plays = user.plays[day] ?: 0
        if (plays >= accounts.level(user).video_preview) throw Fail(0, "视频播放配额已经用完", mapOf("code" to 1001))
        verified(call, user)
        user.plays[day] = plays + 1
        opened(user, call)
        val siblings = children(user, node.parent)
        val videos = siblings.filter { it.type == 1 }.sortedWith(order(call.p("sort")))
        val next = videos.getOrNull(videos.indexOf(node) + 1)
        // Subtitles are the subtitle files beside the video whose names start with its name.
        val base = node.name.substringBeforeLast('.')
        val subtitles = siblings.filter { it.ext in listOf("srt", "vtt", "ass") && it.name.startsWith(base) }
            .map { mapOf("id" to it.id, "title" to it.name, "url" to link(it), "create_date" to it.created) }
        return mapOf(
            // Nothing is transcoded: each quality is the original's bytes under its own URL.
            "url" to listOf("YH", "SD").map { mapOf("type" to it, "url" to link(node) + "?q=$it", "length" to size(node)) },
            "subtitles" to subtitles, "next_vid" to (next?.id ?: 0), "ctime" to node.ctime
        )
    }

    /** A user who is due a captcha (PanServer.askVideoCaptcha) gets video_verification until a call brings a ticket. */
    private fun verified(call: Call, user: User) {
        if (!user.videoCaptcha) return
        if (call.p("ticket") == null || call.p("randstr") == null) throw Fail(0, "video_verification")
        user.videoCaptcha = false
    }

    private fun addUrls(call: Call, user: User): Any {
        val urls = call.all("urlList").flatMap { it.lines() }.map { it.trim() }.filter { it.isNotEmpty() }
        if (urls.isEmpty()) throw Fail(0, "请输入链接")
        val used = user.offline[month()] ?: 0
        if (used + urls.size > accounts.level(user).max_offline_url) throw Fail(0, "本月离线下载配额不足")
        user.offline[month()] = used + urls.size
        for (url in urls) {
            val task = Offline(++ids, user.id, url)
            tasks.add(task)
            if (url.startsWith("http://") || url.startsWith("https://")) fetch(task, user) else task.status = "1"
        }
        return Ok(null, "添加成功")
    }

    /** Downloads the link in the background and adds it to the user's root folder. */
    private fun fetch(task: Offline, user: User) = thread(isDaemon = true, name = "pan-offline") {
        val result = runCatching {
            val conn = URL(task.url).openConnection() as HttpURLConnection
            conn.connectTimeout = 10_000
            conn.readTimeout = 30_000
            if (conn.responseCode !in 200..299) error("HTTP ${conn.responseCode}")
            val name = conn.getHeaderField("Content-Disposition")?.let { Regex("filename=\"?([^\";]+)").find(it)?.groupValues?.get(1) }
            synchronized(server) {
                task.length = conn.contentLengthLong.coerceAtLeast(0)
                name?.let { task.name = URLDecoder.decode(it, "UTF-8") }
            }
            val out = ByteArrayOutputStream()
            conn.inputStream.use { input ->
                val buffer = ByteArray(64 * 1024)
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    out.write(buffer, 0, n)
                    synchronized(server) { task.completed = out.size().toLong() }
                }
            }
            out.toByteArray()
        }
        synchronized(server) {
            task.status = "1"
            val bytes = result.getOrNull() ?: return@synchronized
            task.length = bytes.size.toLong()
            if (task in tasks && runCatching { store(user, 0, URLDecoder.decode(task.name, "UTF-8"), bytes) }.isSuccess) task.status = "2"
        }
    }

    /** Handles the upload: multipart with sid, folderId and the file in files[0]. */
    fun upload(call: Call): Any {
        val user = accounts.user(call)
        val part = call.parts.firstOrNull { it.name == "files[0]" } ?: call.parts.firstOrNull() ?: throw Fail(0, "没有收到文件")
        val parent = folder(user, call.p("folderId"))?.id ?: 0
        val level = accounts.level(user)
        if (level.can_upload == 0) throw Fail(0, "当前等级不能上传")
        if (part.bytes.size > level.max_upload_size) throw Fail(0, "文件超过上传大小限制")
        val name = part.fileName?.substringAfterLast('/')?.ifBlank { null } ?: "file"
        val ext = name.substringAfterLast('.', "").lowercase()
        if (ext.isNotEmpty() && ext in level.blocked_file_types.split(',')) throw Fail(0, "不允许上传该类型的文件")
        return Ok(bean(store(user, parent, name, part.bytes)), "上传成功")
    }

    /** Sends the bytes behind a file URL, by its key, at the owner's level's download speed. */
    fun serve(call: Call) {
        val key = call.path.removePrefix("/f/").substringBefore('/')
        val node = synchronized(server) { nodes.values.firstOrNull { it.key == key && !it.folder } }
            ?: return call.send(404, "not found".toByteArray(), "text/plain")
        val speed = synchronized(server) { accounts.level(accounts.byId(node.uid)).download_speed }
        call.sendBytes(node.bytes!!, mime(node.name), node.name, speed)
    }

    /** The offline download page, for the user named by _token. */
    fun offlinePage(call: Call): String {
        val user = accounts.byToken(call.p("_token")) ?: return PanServer.page("离线下载", "请先登录")
        val rows = tasks.filter { it.uid == user.id }.joinToString("") {
            "<li>${PanServer.esc(it.name)} " + when (it.status) { "2" -> "已完成"; "1" -> "失败"; else -> "${it.completed}/${it.length}" } + "</li>"
        }
        return PanServer.page("离线下载", "<form method=\"post\" action=\"/index/offline/add_url?format=api\">" +
            "<input type=\"hidden\" name=\"_token\" value=\"${PanServer.esc(call.p("_token")!!)}\"><textarea name=\"urlList\">${PanServer.esc(call.p("url").orEmpty())}</textarea><button>添加</button></form><ul>$rows</ul>")
    }

    fun add(user: User, path: String, bytes: ByteArray, age: Long = 0): Int {
        var parent = 0
        for (name in path.split('/').dropLast(1).filter { it.isNotEmpty() }) {
            parent = children(user, parent).firstOrNull { it.folder && it.name == name }?.id
                ?: Node(++ids, user.id, parent, name, null).also { nodes[it.id] = it }.id
        }
        if (path.endsWith("/")) return parent
        return store(user, parent, path.substringAfterLast('/'), bytes).also { it.updated -= age }.id
    }

    fun of(user: User): Map<String, ByteArray> =
        nodes.values.filter { it.uid == user.id && !it.folder && visible(it) }.associate { n -> path(n).joinToString("/") { it.name } to n.bytes!! }

    fun folders(user: User): List<String> =
        nodes.values.filter { it.uid == user.id && it.folder && visible(it) }.map { n -> path(n).joinToString("/") { it.name } }

    fun trash(user: User): List<String> = nodes.values.filter { it.uid == user.id && it.trashed > 0 }.map { it.name }

    fun videoTime(user: User, path: String) =
        nodes.values.first { it.uid == user.id && !it.folder && visible(it) && path(it).joinToString("/") { n -> n.name } == path }.ctime

    /** Bytes the user keeps, the trash included. */
    fun used(user: User) = nodes.values.filter { it.uid == user.id }.sumOf { it.bytes?.size?.toLong() ?: 0L }

    /** Adds a file, within the user's storage, renamed when its name is taken. */
    private fun store(user: User, parent: Int, name: String, bytes: ByteArray): Node {
        if (used(user) + bytes.size > accounts.total(user)) throw Fail(0, "存储空间不足")
        val node = Node(++ids, user.id, parent, name, bytes)
        moveTo(user, node, parent)
        nodes[node.id] = node
        return node
    }

    private fun delete(node: Node) {
        nodes.values.filter { n -> path(n).any { it === node } }.forEach { nodes.remove(it.id) }
        logs.entries.removeIf { nodes[it.value.second] == null }
    }

    /** The folder named by [id]; null for the root ("-1", "0" or none). */
    private fun folder(user: User, id: String?): Node? {
        if (id == null || id == "-1" || id == "0") return null
        return nodes[id.toIntOrNull()]?.takeIf { it.uid == user.id && it.folder && visible(it) } ?: throw Fail(0, "文件夹不存在")
    }

    private fun file(user: User, id: String?): Node =
        nodes[id?.toIntOrNull()]?.takeIf { it.uid == user.id && !it.folder && visible(it) } ?: throw Fail(0, "文件不存在")

    /** The file of the call's fileId, noted in the user's log of opened files. */
    private fun opened(user: User, call: Call): Node {
        val node = file(user, call.p("fileId"))
        logs.entries.removeIf { it.value.first == user.id && it.value.second == node.id }
        logs[++ids] = Triple(user.id, node.id, System.currentTimeMillis())
        return node
    }

    private fun picked(call: Call, user: User) = (call.all("folderIds[]") + call.all("fileIds[]"))
        .map { id -> nodes[id.toIntOrNull()]?.takeIf { it.uid == user.id } ?: throw Fail(0, "文件不存在") }

    private fun children(user: User, parent: Int) = nodes.values.filter { it.uid == user.id && it.parent == parent && it.trashed == 0L }

    /** The node and its folders up to the root, root side first. */
    private fun path(node: Node): List<Node> = generateSequence(node) { nodes[it.parent] }.toList().reversed()

    private fun visible(node: Node) = path(node).all { it.trashed == 0L } && (node.parent == 0 || nodes[node.parent] != null)

    private fun size(node: Node): Long = node.bytes?.size?.toLong() ?: nodes.values.filter { it.parent == node.id }.sumOf { size(it) }

    /** Folders first, then by filterOrderBy: 0 earliest (the default), 1 newest, 2 name A-Z, 3 Z-A, 4 largest, 5 smallest. */
    private fun order(tag: String?): Comparator<Node> {
        val by: Comparator<Node> = when (tag) {
            "1" -> compareBy<Node>({ it.updated }, { it.id }).reversed()
            "2" -> compareBy(String.CASE_INSENSITIVE_ORDER) { it.name }
            "3" -> compareByDescending(String.CASE_INSENSITIVE_ORDER) { it.name }
            "4" -> compareByDescending { size(it) }
            "5" -> compareBy { size(it) }
            else -> compareBy<Node>({ it.updated }, { it.id })
        }
        return compareBy<Node> { !it.folder }.then(by)
    }

    private fun <T> page(call: Call, list: List<T>): List<T> {
        val size = call.int("pagesize", 20).coerceAtLeast(1)
        return list.drop((call.int("pageStart", 1).coerceAtLeast(1) - 1) * size).take(size)
    }

    private fun link(node: Node) = "${server.url}/f/${node.key}/${URLEncoder.encode(node.name, "UTF-8").replace("+", "%20")}"

    private fun bean(node: Node): Map<String, Any?> = mapOf(
        "id" to node.id.toString(), "file_id" to node.id.toString(), "name" to node.name,
        (if (node.folder) "folder_name" else "file_name") to node.name,
        "file_type" to node.type, "type" to if (node.folder) 1 else 0, "length" to size(node),
        "create_date" to node.created, "update_date" to date(node.updated), "ctime" to node.ctime,
        "preview" to if (node.type == 2) link(node) else null, "img_url" to if (node.type == 2) link(node) else null
    )

    private fun offlineBean(task: Offline) = mapOf(
        "id" to task.id.toString(), "file_id" to task.id.toString(), "url" to task.url, "status" to task.status,
        "completed_length" to task.completed, "length" to task.length, "file_name" to task.name, "name" to task.name,
        "create_date" to task.created, "update_date" to date(task.created)
    )

    private fun mime(name: String) = URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream"

    /** A date as the app reads it: Beijing time. */
    private fun date(seconds: Long) =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("Asia/Shanghai") }.format(Date(seconds * 1000))

    private fun month() = SimpleDateFormat("yyyy-MM").format(Date())
}
