/*
 * Drives the login screens end to end under Robolectric against the test server. LoginPages finds
 * pages inside LoginAct's dialogContainer by their visible texts, fills fields by hint and ticks
 * the agreement box, and LoginTest chains these into sign-in, SMS sign-in, sign-up, password
 * reset, third-party and bind flows. Each step taps a control, passes the captcha where one
 * appears, then waits with idleUntil for the next page's title before touching its fields, since
 * pages swap after the tap returns. Codes the server sends are read back with server.lastCode, and
 * every read or change of server accounts here is done inside synchronized(server). Flows end by
 * waiting for MainActivity and checking the stored user id.
 */
package net.ralberen.pan.account

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.sina.weibo.sdk.auth.sso.SsoHandler
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.tauth.Tencent
import com.zenrofen.base.utils.SPUtils
import net.ralberen.pan.AppTest
import net.ralberen.pan.R
import net.ralberen.pan.ui.SplashActivity
import net.ralberen.pan.ui.main.MainActivity
import net.ralberen.pan.ui.user.login.LoginAct
import net.ralberen.pan.wxapi.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Helpers for the login pages that LoginAct shows in its dialog container. */
abstract class LoginPages : AppTest() {

    /** Starts the app from its launcher and returns the LoginAct it opens. */
    fun openLogin(): LoginAct {
        // The splash screen is built only to start the launch, so its controller is dropped; next
        // then hands back the LoginAct that the launch opened.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        return next(LoginAct::class.java)
    }

    /** Opens the password sign-in page from LoginAct's 登录 button. */
    fun openSignIn(): LoginAct = openLogin().also {
        // The click swaps the page into the container later, so this waits for the sign-in page's
        // title before returning; callers can fill its fields only after that.
        it.findViewById<View>(R.id.gotoLoginBtn).performClick()
        idleUntil { has(it, "账号密码登录") }
    }

    /**
     * Every page helper searches from this container, so texts elsewhere on LoginAct or in its
     * separate dialogs are not matched.
     */
    fun page(login: LoginAct): View = login.findViewById(R.id.dialogContainer)

    /**
     * Only shown views with exactly this text count, so a hidden page left in the container, or a
     * longer label that contains the text, does not match.
     */
    fun has(login: LoginAct, text: String) = views(page(login), TextView::class.java).any { it.isShown && it.text.toString() == text }

    /**
     * Takes the first shown EditText whose hint equals hint; first throws NoSuchElementException
     * when none matches, which fails the test at the step that expected the field.
     */
    fun fill(root: View, hint: String, text: String) =
        views(root, EditText::class.java).first { it.isShown && it.hint == hint }.setText(text)

    /**
     * The agreement box is taken as the first shown CheckBox that has label text, so check boxes
     * with no text are skipped.
     */
    fun agree(root: View) = views(root, CheckBox::class.java).first { it.isShown && it.text.isNotEmpty() }.setChecked(true)


    /**
     * Reads the stored current user id with an empty default, so an empty string means no user is
     * stored; tests check it after sign-in and sign-out.
     */
    fun userId(): String = SPUtils[SPUtils.currentUserId, ""]

    /** On the shown bind page, asks a code for [mobile], binds with it and checks that QQ's [openid] is bound. */
    fun bindQq(login: LoginAct, mobile: String, openid: String) {
        // The caller must already have filled the phone field on the bind page.
        tap(page(login), "获取验证码")
        captcha()
        // The code arrives after the tap, so this waits until the server holds one for this phone;
        // the !! on the next line relies on that wait.
        idleUntil { server.lastCode(mobile, 6) != null }
        fill(page(login), "请输入验证码", server.lastCode(mobile, 6)!!)
        tap(page(login), "绑定")
        // A successful bind also signs in, so the flow ends on MainActivity.
        next(MainActivity::class.java)
        // The bind is checked on the server's record of the phone: its QQ entry in oauth must
        // equal the openid that was primed for the QQ sign-in.
        assertEquals(openid, synchronized(server) { server.accounts.byMobile(mobile).oauth["QQ"] })
    }
}

/** Signing in, registering and resetting the password from the app's start. */
class LoginTest : LoginPages() {

    /** Opens the sign-up page, asks a code for [mobile] and returns LoginAct on the password step. */
    private fun openPasswordStep(mobile: String): LoginAct {
        // Sign-up is two pages: the phone and agreement page, then the password page that only
        // appears once a code has been requested.
        val login = openLogin()
        login.findViewById<View>(R.id.gotoRegisterBtn).performClick()
        idleUntil { has(login, "注册") }
        fill(page(login), "请输入手机号", mobile)
        agree(page(login))
        tap(page(login), "获取验证码")
        captcha()
        // Reaching the password page means the code request went through, so callers can read it
        // at once with server.lastCode(mobile, 1).
        idleUntil { has(login, "设置密码") }
        return login
    }

    @Test
    fun passwordLoginOpensMain() {
        val main = signIn("13800000101")
        assertFalse(main.isFinishing)
        assertTrue(userId().isNotBlank())
        // The text 文件 is looked for among the main screen's texts to show the user landed there.
        assertTrue(texts(main).contains("文件"))
    }

    @Test
    fun smsLoginWhenTheServerAsksForIt() {
        val mobile = "13800000102"
        server.addUser(mobile, "abc12345")
        // Flagging the account makes the server answer the password sign-in with a demand for SMS
        // verification, which the app shows as the SMS sign-in page waited for below.
        synchronized(server) { server.accounts.byMobile(mobile).smsCheck = true }
        val login = openSignIn()
        fill(page(login), "请输入手机号", mobile)
        fill(page(login), "请输入密码", "abc12345")
        agree(page(login))
        tap(page(login), "登录")
        // The password sign-in passes through the captcha before the server is called.
        captcha()
        idleUntil { has(login, "短信验证码登录") }
        tap(page(login), "获取验证码")
        captcha()
        // The code is sent after the tap, so the wait must see it before the !! read.
        idleUntil { server.lastCode(mobile, 7) != null }
        fill(page(login), "请输入验证码", server.lastCode(mobile, 7)!!)
        tap(page(login), "登录")
        next(MainActivity::class.java)
        assertTrue(userId().isNotBlank())
    }

    @Test
    fun registerInTwoStepsAndListTheEmptyRoot() {
        val mobile = "13800000103"
        val login = openPasswordStep(mobile)
        // The code is already stored here, since openPasswordStep waited for the page that only
        // follows the code request.
        fill(page(login), "请输入验证码", server.lastCode(mobile, 1)!!)
        fill(page(login), "请输入密码", "abc12345")
        fill(page(login), "请再次输入密码", "abc12345")
        tap(page(login), "注册")
        val main = next(MainActivity::class.java)
        // The file list loads after MainActivity opens, so this waits for the empty-list text
        // before taking the screenshot.
        idleUntil { texts(main).contains("暂无文件~") }
        screenshot(main, "account-registered")
        assertTrue(server.files(mobile).isEmpty())
    }

    @Test
    fun forgotPasswordInTwoStepsThenSignIn() {
        val mobile = "13800000104"
        server.addUser(mobile, "abc12345")
        val login = openSignIn()
        tap(page(login), "忘记密码")
        idleUntil { has(login, "找回密码") }
        fill(page(login), "请输入手机号", mobile)
        tap(page(login), "获取验证码")
        captcha()
        // The reset, like sign-up, takes two pages: the code request leads to the page for the
        // code and the new password.
        idleUntil { has(login, "设置新密码") }
        fill(page(login), "请输入验证码", server.lastCode(mobile, 2)!!)
        fill(page(login), "请输入新密码", "new12345")
        tap(page(login), "确定")
        // A finished reset returns to the password sign-in page; the phone is not typed again, so
        // the sign-in relies on the page still holding it.
        idleUntil { has(login, "账号密码登录") }
        fill(page(login), "请输入密码", "new12345")
        agree(page(login))
        tap(page(login), "登录")
        captcha()
        // Reaching MainActivity with new12345 is the check that the reset took effect.
        next(MainActivity::class.java)
    }

    /** Opens the other-ways dialog from the sign-in page and taps [button] there. */
    private fun thirdParty(login: LoginAct, button: Int) {
        tap(page(login), "其他方式登录：微信 / QQ / 微博")
        // The other-ways dialog is a DialogFragment found by its tag, and its buttons are looked
        // up in its own view, not in the login page.
        val more = login.supportFragmentManager.findFragmentByTag("signInMoreDialog") as DialogFragment
        more.requireView().findViewById<View>(button).performClick()
        // Runs the queued main-thread work so the click's result, an SDK call or a new page, is
        // done before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun weChatQqAndWeiboReachTheServer() {
        val mobile = "13800000105"
        server.addUser(mobile, "abc12345")
        // The WeChat code is linked to this account on the server in advance, so WeChat sign-in
        // goes straight to MainActivity instead of the bind page.
        synchronized(server) { server.accounts.byMobile(mobile).oauth["Weixin"] = "wx-code-105" }
        val login = openSignIn()
        // Weibo and QQ accounts that no phone has yet lead to the bind page.
        SsoHandler.signInNextForTest(Oauth2AccessToken("wb-uid-105", "wb-token"))
        thirdParty(login, R.id.btnWBLogin)
        idleUntil { has(login, "微博登录") }
        // Back leaves the bind page so the next attempt starts again from the sign-in page.
        login.onBackPressed()
        Tencent.signInNextForTest("qq-openid-105", "qq-token")
        thirdParty(login, R.id.btnQQLogin)
        idleUntil { has(login, "QQ登录") }
        login.onBackPressed()
        // WeChat is installed; the app asks it, and it answers through WXEntryActivity.
        val signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
            .getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null) as String
        // A fake com.tencent.mm package is installed with the signature the SDK holds, read by
        // reflection above, so the SDK treats WeChat as installed.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(signature))
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
        })
        thirdParty(login, R.id.btnWXLogin)
        // The app's auth request shows up as an activity start aimed at the WeChat package.
        assertEquals("com.tencent.mm", shadowOf(app).nextStartedActivity.component?.packageName)
        // The reply carries errCode 0 and the code linked to this account on the server.
        val resp = SendAuth.Resp().apply { errCode = 0; code = "wx-code-105"; state = "login" }
        // Delivers the reply the way WeChat does, addressed to the app's own package, where
        // WXEntryActivity receives it.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp?appid=" + "YOUR_WECHAT_APP_ID"
            bundle = Bundle().also { resp.toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
        })
        // WXEntryActivity finishes once it has handled the reply, and the sign-in then opens
        // MainActivity.
        assertTrue(next(WXEntryActivity::class.java).isFinishing)
        next(MainActivity::class.java)
        // The signed-in user must be the account that owns the WeChat code; both ids are compared
        // as strings.
        assertEquals(synchronized(server) { server.accounts.byMobile(mobile).id.toString() }, userId())
    }

    @Test
    fun bindAPhoneToANewQqAccount() {
        val mobile = "13800000106"
        val login = openSignIn()
        // No account holds this openid yet, so QQ sign-in lands on the bind page, where a phone is
        // entered.
        Tencent.signInNextForTest("qq-openid-106", "qq-token")
        thirdParty(login, R.id.btnQQLogin)
        idleUntil { has(login, "QQ登录") }
        fill(page(login), "请输入手机号", mobile)
        bindQq(login, mobile, "qq-openid-106")
    }

    @Test
    fun signInPageChecksItsFields() {
        val login = openSignIn()
        fill(page(login), "请输入手机号", "12345678901")
        fill(page(login), "请输入密码", "abc12345")
        agree(page(login))
        tap(page(login), "登录")
        // The phone has eleven digits but fails the app's phone check, so the first toast is about
        // its format.
        assertEquals("手机号格式不正确", toast())
        fill(page(login), "请输入手机号", "13800000107")
        fill(page(login), "请输入密码", "abc")
        tap(page(login), "登录")
        // A three-letter password breaks the 6-30 length rule.
        assertEquals("密码为6-30位字母、数字或符号", toast())
        // Field errors stop the sign-in before any dialog opens.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
        // Without the agreement ticked, the agreement dialog asks for it first.
        views(page(login), CheckBox::class.java).first { it.text.isNotEmpty() }.isChecked = false
        fill(page(login), "请输入密码", "abc12345")
        tap(page(login), "登录")
        // With the box unticked, the agreement is asked for in the userAgreeDialog fragment, and
        // the captcha dialog is not shown while it is open.
        assertTrue(login.supportFragmentManager.findFragmentByTag("userAgreeDialog")?.isAdded == true)
        assertTrue(ShadowDialog.getShownDialogs().none { it.javaClass.simpleName == "TCaptchaDialog" })
    }

    @Test
    fun aWrongSmsCodeIsRefused() {
        val mobile = "13800000108"
        val login = openPasswordStep(mobile)
        val code = server.lastCode(mobile, 1)!!
        // Picks a six-digit code that is sure to differ from the real one, whatever that is.
        fill(page(login), "请输入验证码", if (code == "000000") "111111" else "000000")
        fill(page(login), "请输入密码", "abc12345")
        tap(page(login), "注册")
        idleUntil { toast() == "验证码错误" }
        // The refused code keeps the user on the password step.
        assertTrue(has(login, "设置密码"))
        // files throws for a phone with no account, so a failure shows that the account was never
        // created.
        assertTrue(runCatching { server.files(mobile) }.isFailure)
    }
}
