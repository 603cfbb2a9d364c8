// Stand-in for the app's own server: accounts, SMS codes, sessions, third-party logins and
// membership levels, kept in memory.
package panserver

import java.text.SimpleDateFormat
import java.util.Date

/** One membership level, with the fields of premium/index and of the user's level. */
internal class Level(
    val id: Int, val label: String, val pricing: Number, val o_pricing: Number, val vip_day: Int,
    val max_storage_bytes: Long, val award_storage: Long, val max_upload_size: Long, val video_preview: Int,
    val max_offline_url: Int, val download_speed: Int, val days_to_keep_trashed_files: Int
) {
    val level_id = id
    val can_upload = 1
    val max_download_filesize_allowed = max_upload_size
    val max_uploads_per_day = 0
    val downloads_per_day = 0
    val concurrent_uploads = 3
    val concurrent_downloads = 3
    val show_site_adverts = if (id == 1) 1 else 0
    val accepted_file_type = ""
    /** Extensions the free level may not upload. */
    val blocked_file_types = if (id == 1) "exe,bat" else ""
    val update_date = "2021-01-01 00:00:00"
}

internal class User(val id: Int, var mobile: String, var password: String) {
    var nickname = "用户" + mobile.takeLast(4)
    var gender = 0
    var address = ""
    var wechat = ""
    var signature = ""
    var levelId = 1
    var vipOverdue = 0L
    var award = 0L
    /** Third-party type (QQ, Weixin, Weibo) to openid. */
    val oauth = HashMap<String, String>()
    /** Video plays per day, and offline links added per month. */
    val plays = HashMap<String, Int>()
    val offline = HashMap<String, Int>()
    /** Whether the next video play asks for a captcha first. */
    var videoCaptcha = false
    /** Password sign-ins also need an SMS code, until one is given. */
    var smsCheck = false
}

/** A PHP-style session: PHPSESSID, the user once signed in, and a checked old mobile. */
internal class Session(val id: String) {
    var uid: Int? = null
    var oldMobileChecked = false
}

internal class Accounts(private val server: PanServer) {
    private val users = ArrayList<User>()
    private val sessions = HashMap<String, Session>()
    /** Sign-in tokens (the token response header) to user ids. */
    private val tokens = HashMap<String, Int>()
    /** Sessions and tokens ended by a password change, which then answer code 3. */
    private val ended = HashSet<String>()
    private val codes = HashMap<String, Pair<String, Long>>()
    private val lastCodes = HashMap<String, String>()
    /** Third-party logins waiting for a mobile: type + openid to access token. */
    private val pending = HashMap<String, String>()
    private var orders = 0

    val levels = listOf(
        Level(1, "普通用户", 0, 0, 0, 1_000_000_000, 0, 100_000_000, 3, 5, 1, 10),
        Level(2, "月会员", 15, 20, 30, 1_500_000_000, 100_000_000, 1_000_000_000, 50, 50, 10, 30),
        Level(3, "半年会员", 78, 108, 183, 1_800_000_000, 500_000_000, 1_500_000_000, 100, 100, 20, 30),
        Level(4, "年会员", 138, 198, 365, 2_000_000_000, 1_000_000_000, 2_000_000_000, 500, 300, 50, 60)
    )

    fun byMobile(mobile: String) = users.firstOrNull { it.mobile == mobile } ?: throw Fail(0, "用户不存在")

    fun byId(id: Int) = users.first { it.id == id }

    fun create(mobile: String, password: String): User {
        if (users.any { it.mobile == mobile }) throw Fail(0, "该手机号已注册")
        return User(users.size + 1, mobile, password).also { users.add(it) }
    }

    /** The user's level; an expired membership falls back to level 1. */
    fun level(user: User): Level {
        if (user.levelId > 1 && user.vipOverdue < now()) user.levelId = 1
        return levels[user.levelId - 1]
    }

    fun total(user: User) = level(user).max_storage_bytes + user.award

    fun lastCode(mobile: String, type: Int?) =
        if (type == null) lastCodes[mobile] else codes["$mobile#$type"]?.first

    fun upgrade(mobile: String, levelId: Int) {
        val user = byMobile(mobile)
        val level = levels.getOrNull(levelId - 1)?.takeIf { it.id > 1 } ?: throw Fail(0, "会员等级不存在")
        val from = if (level(user).id == levelId) user.vipOverdue else now()
        user.levelId = levelId
        user.vipOverdue = from + level.vip_day * 86_400L
        user.award += level.award_storage
    }

    /** The call's session, made (with a new PHPSESSID) when the call has none. */
    fun session(call: Call): Session {
        call.session?.let { return it }
        val sid = call.cookies["PHPSESSID"] ?: call.p("sid")
        val session = sid?.let { sessions[it] } ?: Session(PanServer.token()).also {
            sessions[it.id] = it
            call.setCookie = it.id
        }
        if (session.uid == null) (call.header("Token") ?: call.p("_token"))?.let { tokens[it] }?.let { session.uid = it }
        call.session = session
        return session
    }

    /** The signed-in user, else code 2, or 3 when a password change ended the session. */
    fun user(call: Call): User {
        val session = session(call)
        session.uid?.let { uid -> return users.first { it.id == uid } }
        val old = listOfNotNull(call.cookies["PHPSESSID"], call.p("sid"), call.header("Token"), call.p("_token"))
        if (old.any { it in ended }) throw Fail(3, "登录已失效，请重新登录")
        throw Fail(2, "请先登录")
    }

    /** The user named by a web page's _token, if any. */
    fun byToken(token: String?) = tokens[token]?.let { uid -> users.first { it.id == uid } }

    fun handle(call: Call, route: String): Any? = when (route) {
        "login/get_code" -> getCode(call)
        "login/runlogin" -> {
            val user = users.firstOrNull { it.mobile == call.p("mobile") && it.password == call.p("password") }
                ?: throw Fail(0, "手机号或密码错误")
            if (user.smsCheck) throw Fail(0, "sms_verification")
            signIn(call, user)
        }
        "login/loginbycode" -> {
            val mobile = call.need("mobile")
            check(mobile, 7, call.p("code"))
            signIn(call, byMobile(mobile).also { it.smsCheck = false })
        }
        "login/runregister" -> {
            val mobile = mobile(call)
            val password = password(call.p("password"))
            if (users.any { it.mobile == mobile }) throw Fail(0, "该手机号已注册")
            check(mobile, 1, call.p("code"))
            signIn(call, create(mobile, password))
        }
        "login/runpasswd" -> {
            val user = byMobile(call.need("mobile"))
            val password = password(call.p("password"))
            check(user.mobile, 2, call.p("code"))
            setPassword(call, user, password)
        }
        "login/logout" -> {
            session(call).uid = null
            call.header("Token")?.let { tokens.remove(it) }
            Ok(null, "已退出")
        }
        "login/auth_info" -> authInfo(call)
        "login/auth_bind" -> {
            val type = oauthType(call.p("oauth_type"))
            val openid = call.need("openid")
            if (pending[type + openid] == null || pending[type + openid] != call.p("access_token")) throw Fail(0, "授权已失效，请重新授权")
            val mobile = mobile(call)
            check(mobile, 6, call.p("code"))
            val user = users.firstOrNull { it.mobile == mobile } ?: create(mobile, "")
            if (user.oauth[type] != null) throw Fail(0, "该手机号已绑定其他${type}账号")
            pending.remove(type + openid)
            user.oauth[type] = openid
            signIn(call, user)
        }
        else -> account(call, route, user(call))
    }

    private fun account(call: Call, route: String, user: User): Any? = when (route) {
        "account/index" -> userBean(user)
        "account/profile" -> {
            call.p("nickname")?.let { user.nickname = it }
            call.p("gender")?.let { user.gender = it.toIntOrNull()?.takeIf { g -> g in 0..2 } ?: throw Fail(0, "性别错误") }
            call.p("address")?.let { user.address = it }
            call.p("wechat")?.let { user.wechat = it }
            call.p("signature")?.let { user.signature = it }
            Ok(null, "保存成功")
        }
        "account/passwd" -> {
            if (user.password.isNotEmpty() && user.password != call.p("opassword")) throw Fail(0, "原密码错误")
            setPassword(call, user, password(call.p("password")))
        }
        "account/unbind_mobile" -> {
            check(user.mobile, 4, call.p("code"))
            session(call).oldMobileChecked = true
            Ok(null, "验证成功")
        }
        "account/bind_mobile" -> {
            val session = session(call)
            if (!session.oldMobileChecked) throw Fail(0, "请先验证原手机号")
            val mobile = mobile(call)
            if (users.any { it.mobile == mobile }) throw Fail(0, "该手机号已注册")
            check(mobile, 5, call.p("code"))
            user.mobile = mobile
            session.oldMobileChecked = false
            Ok(null, "绑定成功")
        }
        "account/oauth" -> user.oauth.mapValues { (_, openid) -> mapOf("openid" to openid, "name" to openid) }
        "account/oauth_unbind" -> {
            user.oauth.remove(oauthType(call.p("type"))) ?: throw Fail(0, "未绑定该账号")
            Ok(null, "解绑成功")
        }
        "premium/index" -> levels
        "premium/pay" -> {
            val level = levels.firstOrNull { it.id.toString() == call.p("level") && it.id > 1 } ?: throw Fail(0, "会员等级不存在")
            if (call.p("type") != "alipay") throw Fail(0, "不支持的支付方式")
            // The order string takes the form of an Alipay app-pay order but has no sign or
            // sign_type. Alipay needs those before it will accept a real payment, so this string
            // cannot start one.
            val no = "%s%06d".format(SimpleDateFormat("yyyyMMddHHmmss").format(Date()), ++orders)
            "app_id=pan&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=$no&buyer=${user.id}" +
                "&subject=${level.label}&level=${level.id}&total_amount=${level.pricing}"
        }
        else -> throw Fail(0, "未知接口")
    }

    private fun getCode(call: Call): Any {
        val mobile = mobile(call)
        val type = call.p("type")?.toIntOrNull() ?: 0
        val known = users.any { it.mobile == mobile }
        when (type) {
            1, 5 -> if (known) throw Fail(0, "该手机号已注册")
            2, 7 -> if (!known) throw Fail(0, "该手机号未注册")
            4 -> if (user(call).mobile != mobile) throw Fail(0, "不是当前绑定的手机号")
            6 -> {}
            else -> throw Fail(0, "验证码类型错误")
        }
        val code = "%06d".format(PanServer.random.nextInt(1_000_000))
        codes["$mobile#$type"] = code to System.currentTimeMillis()
        lastCodes[mobile] = code
        // No SMS is sent: the code is only printed to standard output, and the caller must read it
        // from there. A real SMS service would deliver the code to the phone instead.
        println("[pan-server] SMS to $mobile: your code is $code (type $type)")
        return Ok("", "验证码已发送")
    }

    /** Checks and uses up the code sent to [mobile] for [type]; codes last ten minutes. */
    private fun check(mobile: String, type: Int, code: String?) {
        val sent = codes["$mobile#$type"]
        if (sent == null || sent.first != code || System.currentTimeMillis() - sent.second > 600_000) throw Fail(0, "验证码错误")
        codes.remove("$mobile#$type")
    }

    private fun mobile(call: Call) = call.need("mobile").takeIf { Regex("^1\\d{10}$").matches(it) } ?: throw Fail(0, "手机号格式错误")

    private fun password(password: String?) =
        password?.takeIf { Regex("^[a-zA-Z0-9.,_?!@#%&*]{6,30}$").matches(it) } ?: throw Fail(0, "密码为6-30位字母、数字或符号")

    private fun oauthType(type: String?) = type?.takeIf { it in listOf("QQ", "Weixin", "Weibo") } ?: throw Fail(0, "登录类型错误")

    /** Binds the session to [user] and hands out a sign-in token in the token header. */
    private fun signIn(call: Call, user: User): Any {
        session(call).uid = user.id
        val token = PanServer.token()
        tokens[token] = user.id
        call.setToken = token
        return Ok(null, "登录成功")
    }

    /** Sets the password and ends the user's other sessions and tokens. */
    private fun setPassword(call: Call, user: User, password: String): Any {
        user.password = password
        val current = session(call)
        sessions.values.filter { it.uid == user.id && it !== current }.forEach { it.uid = null; ended.add(it.id) }
        val keep = call.header("Token").takeIf { current.uid == user.id }
        tokens.entries.removeIf { (t, uid) -> (uid == user.id && t != keep).also { if (it) ended.add(t) } }
        return Ok("", "密码已修改")
    }

    /** QQ and Weibo send openid and access_token; WeChat's code stands for its openid. */
    private fun authInfo(call: Call): Any? {
        val type = oauthType(call.p("type"))
        val openid = if (type == "Weixin") call.need("code") else call.need("openid")
        val accessToken = call.p("access_token") ?: PanServer.token()
        val owner = users.firstOrNull { it.oauth[type] == openid }
        val current = session(call).uid?.let { uid -> users.first { it.id == uid } }
        return when {
            current != null -> {
                if (owner != null && owner !== current) throw Fail(0, "该账号已绑定其他用户")
                if (current.oauth[type] != null && owner == null) throw Fail(0, "已绑定其他${type}账号，请先解绑")
                current.oauth[type] = openid
                Ok(null, "绑定成功")
            }
            owner != null -> signIn(call, owner)
            else -> {
                pending[type + openid] = accessToken
                throw Fail(0, "请绑定手机号", mapOf("openid" to openid, "access_token" to accessToken, "type" to type))
            }
        }
    }

    private fun userBean(user: User): Map<String, Any?> {
        val level = level(user)
        return mapOf(
            "id" to user.id.toString(), "mobile" to user.mobile, "nickname" to user.nickname, "gender" to user.gender,
            "email" to "", "address" to user.address, "wechat" to user.wechat, "signature" to user.signature,
            "profile" to "", "level_id" to level.id, "group_id" to level.id, "status" to 1, "timestamp" to now(),
            "total_storage" to total(user).toString(), "used_storage" to server.files.used(user).toString(),
            "vip_overdue" to user.vipOverdue, "level" to level
        )
    }

    companion object {
        fun now() = System.currentTimeMillis() / 1000
    }
}
