/*
 * Holds the signed-in state and the clock used to sign requests. signIn saves the server time
 * together with the local time. Later, getSyncServerTimestamp estimates server time by adding the
 * local time elapsed since then. getTK encodes that estimate with Hashids, and getSK takes the MD5
 * of tk, token and the key. signout clears the user id, token, cookies and both timestamps, after
 * which getTK returns null.
 */
package net.ralberen.pan.manager

import android.text.TextUtils
import com.zenrofen.base.net.RetrofitFactory
import com.zenrofen.base.utils.SPUtils
import com.zenrofen.base.utils.extend.logI
import com.tencent.smtt.utils.Md5Utils
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean
import net.ralberen.pan.data.db.AppDataBase
import net.ralberen.pan.data.db.user.UserBean
import org.hashids.Hashids

object AccountManager {
    private var timestamp = 0L//服务器同步时间
    private var systemStartTimestamp = 0L//登录时的本地时间
    const val TOKEN_KEY="YOUR_TOKEN_KEY"

    private val isLogin = AtomicBoolean(false)

    /**
     * Returns the AtomicBoolean itself, which callers can also change; isLogin_2 returns only its
     * current value.
     */
    fun isLogin() = isLogin

    fun signIn(userBean: UserBean) {
        "signIn".logI("AccountManager")
        SPUtils.put(SPUtils.currentUserId, userBean.id)
        AppDataBase.db.userDao.insertUser(userBean)
        // The server time arrives in seconds and is kept in milliseconds, for example 1000 becomes
        // 1000000.
        timestamp = userBean.timestamp * 1000
        systemStartTimestamp = System.currentTimeMillis()
        isLogin.set(true)
    }

    /**
     * Nothing is cleared until the returned Completable is subscribed; the work then runs on the
     * io scheduler, and onComplete fires before the timestamps are reset.
     */
    fun signout() = Completable.create {
        "signout".logI("AccountManager")
        isLogin.set(false)
        SPUtils.put(SPUtils.currentUserId, "")
        SPUtils.put("_token", "")
        RetrofitFactory.cookiesManager.cookieStore.removeAll()//清除cookie
        it.onComplete()
        timestamp = 0L
        systemStartTimestamp = 0L
    }.subscribeOn(Schedulers.io())


    fun isLogin_2():Boolean{
        return isLogin.get()
    }

    /**
     * 服务器同步时间,秒级,加5秒.
     */
    fun getSyncServerTimestamp(): Long {
        // Example: timestamp 1000000 ms and 3000 ms elapsed locally gives 1003000 / 1000 + 5 =
        // 1008 seconds.
        return (timestamp + (System.currentTimeMillis() - systemStartTimestamp)) / 1000 + 5
    }

    /**
     * 利用hashid库对同步时间戳加密,用作token校验.
     */
    fun getTK(): String? {
        // Zero means no signIn since start or since signout, so there is no server time to sign
        // with.
        return if (timestamp == 0L) {
            null
        } else {
            Hashids(TOKEN_KEY).encode(getSyncServerTimestamp())
        }
    }

    fun getSK(
        tk: String,
        token: String
    ):String {
        return Md5Utils.getMD5("$tk&$token&$TOKEN_KEY")
    }

    /**
     * 给url动态增加验证.
     */
    fun getAuthUrl(url: String): String {
        var url = url
        val token = SPUtils.get("_token", "")
        val tk = getTK()
        if (tk != null && !TextUtils.isEmpty(token)) {
            val sk = getSK(tk, token)
            // Joins with & when the url already has a query and with ? otherwise, so "a?x=1"
            // becomes "a?x=1&tk=…&sk=…".
            url = url + (if (url.contains("?")) "&" else "?") + "tk=" + tk + "&sk=" + sk
        }
        url.logI("AccountManager")
        return url
    }

    fun getTokenUrl(url: String): String {
        var url = url
        val token = SPUtils.get("_token", "")
        if (!TextUtils.isEmpty(token)) {
            // Unlike getAuthUrl, this adds only the plain token, without tk or sk.
            url = addParamsToUrl(url, "_token", token)
        }
        return url
    }

    fun addParamsToUrl(url: String, key: String, value: String): String {
        val params = "$key=$value"
        return if (url.contains("?")) {
            "$url&$params"
        } else {
            "$url?$params"
        }
    }
}
