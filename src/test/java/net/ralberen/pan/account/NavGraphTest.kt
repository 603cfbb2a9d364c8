package net.ralberen.pan.account

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.tencent.tauth.Tencent
import net.ralberen.pan.R
import org.junit.Assert.assertEquals
import org.junit.Test

/** The nav-graph variants of the login pages, on their graph (res/xml/login) in LoginAct. */
class NavGraphTest : LoginPages() {

    @Test
    fun graphPagesResetAPasswordAndBindAQqAccount() {
        val mobile = "13800000121"
        server.addUser(mobile, "abc12345")
        val login = openLogin()
        val host = NavHostFragment.create(R.xml.login)
        login.supportFragmentManager.beginTransaction().replace(R.id.dialogContainer, host).commitNow()
        val nav = host.navController
        // The sign-up and second sign-in pages show on the graph.
        nav.navigate(R.id.signUpFragment)
        idleUntil { has(login, "我已阅读并同意") }
        nav.navigate(R.id.signIn2Fragment)
        idleUntil { login.findViewById<View>(R.id.gotoRegisterBtn)?.isShown == true }
        // Forgot password: the first page's event leads to step two, which sets the password.
        nav.navigate(R.id.forgotPwdFragment)
        idleUntil { has(login, "找回密码") }
        fill(page(login), "请输入手机号", mobile)
        tap(page(login), "下一步")
        idleUntil { has(login, "确定") }
        assertEquals(R.id.forgotPwdStep2Fragment, nav.currentDestination?.id)
        tap(page(login), "获取验证码")
        captcha()
        idleUntil { server.lastCode(mobile, 2) != null }
        fill(page(login), "请输入验证码", server.lastCode(mobile, 2)!!)
        fill(page(login), "请输入新密码", "new12345")
        tap(page(login), "确定")
        idleUntil { synchronized(server) { server.accounts.byMobile(mobile).password } == "new12345" }
        // A QQ account no phone has yet: the code's action opens BindFragment, which binds it.
        nav.popBackStack(R.id.signInFragment, false)
        Tencent.signInNextForTest("qq-openid-121", "qq-token")
        idleUntil { login.findViewById<View>(R.id.btnQQLogin)?.isShown == true }
        login.findViewById<View>(R.id.btnQQLogin).performClick()
        idleUntil { has(login, "绑定QQ账号") }
        assertEquals(R.id.bindFragment, nav.currentDestination?.id)
        bindQq(login, mobile, "qq-openid-121")
    }
}
