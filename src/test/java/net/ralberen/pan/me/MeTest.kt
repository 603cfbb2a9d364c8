/*
 * Drives the Me tab and the ProfileActivity it opens, signing in through AppTest and checking each
 * change against the server's account record. A test taps a Me row through meTab, open or setting,
 * then waits with on<T> for the navigation graph's page of the wanted type. It fills that page's
 * fields, taps by label, and waits on the server record, a toast or the page's texts. Flows that
 * send a code wait for server.lastCode and type that code back, with captcha() answering the check
 * where one shows. Payment and third-party sign-in give outcomes the test sets or expects.
 */
package net.ralberen.pan.me

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.alipay.sdk.app.PayTask
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.zenrofen.base.utils.SPUtils
import com.zenrofen.base.utils.formatFileSize
import com.zenrofen.base.widget.BoxEditText
import com.zenrofen.base.widget.EditAbleText
import net.ralberen.pan.AppTest
import net.ralberen.pan.R
import net.ralberen.pan.bean.WebData
import net.ralberen.pan.ui.common.WebActivity
import net.ralberen.pan.ui.file.trash.TrashActivity
import net.ralberen.pan.ui.main.MainActivity
import net.ralberen.pan.ui.main.MeFragment
import net.ralberen.pan.ui.main.view.NavMenuView
import net.ralberen.pan.ui.user.profile.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The Me tab and the profile, settings and membership pages it opens, against the server stand-in. */
class MeTest : AppTest() {

    /** The server's record of the account. */
    private fun user(mobile: String) = synchronized(server) { server.accounts.byMobile(mobile) }

    /** Taps the Me tab and returns the Me page once it shows the user. */
    private fun meTab(main: MainActivity): View {
        // Child 4 of the menu's root is the fifth entry, the Me tab. The page is looked up again
        // on every pass, because the fragment and its view may only appear after several looper
        // turns.
        main.findViewById<NavMenuView>(R.id.navMenuView).mRootView.getChildAt(4).performClick()
        var page: View? = null
        idleUntil {
            page = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().firstOrNull()?.view
            // A text starting with 用户 marks the user as loaded. The default nickname is 用户 plus
            // the mobile's last four digits, so a mobile ending in 0032 shows 用户0032.
            page?.let { views(it, TextView::class.java).any { t -> t.text.startsWith("用户") } } == true
        }
        return page!!
    }

    /** Signs [mobile] in, opens the Me tab and taps [item] there; returns the ProfileActivity it opens. */
    private fun open(mobile: String, item: String): ProfileActivity {
        // Sign-in comes first because the Me page needs a current user. The tapped row then starts
        // the ProfileActivity that next() returns.
        tap(meTab(signIn(mobile)), item)
        return next(ProfileActivity::class.java)
    }

    /** Signs [mobile] in and taps [row] on the settings page; returns the ProfileActivity. */
    private fun setting(mobile: String, row: String): ProfileActivity =
        open(mobile, "设置").also { tap(on<SetFragment>(it).view!!, row) }

    /** The page the profile navigation graph shows, once it is a [T] with its view. */
    private inline fun <reified T : Fragment> on(profile: ProfileActivity): T {
        var page: Fragment? = null
        idleUntil {
            // The !! fails at once if the nav host is missing. The last child of its manager is
            // taken as the page shown.
            page = profile.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.lastOrNull()
            // Requiring a view keeps the wait going until the page has created it, so callers can
            // use view!! safely.
            page is T && page!!.view != null
        }
        return page as T
    }

    /** Opens an editable text for editing, as a tap does, and types [text]. */
    private fun edit(field: EditAbleText, text: String) {
        field.performClick()
        // Runs the work the click posted before typing, so the text goes into the field the click
        // opened.
        shadowOf(Looper.getMainLooper()).idle()
        field.setText(text)
    }

    /**
     * This is the newest dialog shown by anything; each caller opens one just before calling it.
     */
    private fun dialogRoot(): View = ShadowDialog.getLatestDialog().window!!.decorView

    private fun title(profile: ProfileActivity) = profile.findViewById<View>(R.id.navNormalTitle).let { views(it, TextView::class.java).map { t -> t.text.toString() } }

    /**
     * Used to assert that a refused step left the graph on the same page.
     */
    private fun destination(profile: ProfileActivity) = Navigation.findNavController(profile, R.id.nav_host_fragment).currentDestination!!.id

    @Test
    fun mePageShowsTheUserAndOpensItsMenu() {
        val mobile = "13900000032"
        // runCatching ignores a failing addUser, so the test runs whether or not the account
        // already exists.
        runCatching { server.addUser(mobile, "abc12345") }
        server.addFile(mobile, "a.txt", ByteArray(2048))
        val main = signIn(mobile)
        val me = meTab(main)
        val texts = views(me, TextView::class.java).map { it.text.toString() }
        // The first message lists the texts found if the check fails. The size text is 2048 bytes
        // used over the 1 000 000 000 total, both through formatFileSize, so it matches the app's
        // own formatting.
        assertTrue(texts.toString(), texts.containsAll(listOf("用户0032", 2048L.formatFileSize() + "/" + 1_000_000_000L.formatFileSize(),
            "回收站", "个人资料", "用户反馈", "推广联盟", "设置")))
        assertEquals(1, main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().first().viewModel.memberLevel)

        fun opened(text: String): Intent {
            tap(me, text)
            // nextStartedActivity takes the oldest intent not yet read, so each row's intent is
            // read right after its tap.
            return shadowOf(app).nextStartedActivity
        }
        assertEquals(TrashActivity::class.java.name, opened("回收站").component!!.className)
        assertEquals("1", opened("个人资料").getStringExtra("page"))
        assertEquals("4", opened("设置").getStringExtra("page"))
        assertEquals("2", opened("开通会员").getStringExtra("page"))
        // Both membership rows lead to the same page extra, "2".
        assertEquals("2", opened("扩容").getStringExtra("page"))
        val feedback = opened("用户反馈").getSerializableExtra("data") as WebData
        // Only the prefix is checked, so any query the app adds to the link doesn't matter.
        assertTrue(feedback.link, feedback.link!!.startsWith(server.url + "/faq.html"))
        val partner = opened("推广联盟")
        assertEquals(WebActivity::class.java.name, partner.component!!.className)
        assertTrue((partner.getSerializableExtra("data") as WebData).link!!.startsWith(server.url + "/index/partner/index"))
    }

    @Test
    fun profileEditsReachTheServerAndTheStoredUser() {
        val mobile = "13900000033"
        val profile = open(mobile, "个人资料")
        val page = on<UserInfoFragment>(profile).view!!
        assertTrue(title(profile).contains("个人资料"))
        // The page's editable fields in view order: nickname, address, one not used here, and
        // signature. The destructuring throws if there are fewer than four.
        val (nickname, address, _, signature) = views(page, EditAbleText::class.java)
        assertTrue(texts(profile).containsAll(listOf("头像", "昵称", "性别", "地址", "微信", "个性签名")))
        edit(nickname, "小明")
        edit(address, "杭州")
        tap(page, "保存")
        // The app's answer closes the fields; a field opened before that would close again.
        idleUntil { user(mobile).nickname == "小明" && !nickname.isFocusable }
        // The address went in the same save as the nickname, so by now it has reached the server
        // too.
        assertEquals("杭州", user(mobile).address)
        // Only the signature is opened now: the nickname and address stay, here and in Room.
        edit(signature, "你好")
        tap(page, "保存")
        idleUntil { user(mobile).signature == "你好" && !signature.isFocusable }
        // The success toast comes only from the second save, the one that opened just the
        // signature.
        assertEquals("保存成功", toast())
        // What the page shows comes from the stored user.
        idleUntil { listOf(nickname, address, signature).map { it.text.toString() } == listOf("小明", "杭州", "你好") }

        tap(page, "性别")
        // Clicks child 1 of the dialog's list, the second choice. The server then stores gender 1
        // and the page shows the matching label.
        views(dialogRoot(), ListView::class.java).first().let { it.performItemClick(it.getChildAt(1), 1, 1) }
        idleUntil { views(page, TextView::class.java).any { it.text == "女" } }
        assertEquals(1, user(mobile).gender)

        // The picker hands back a local picture, which becomes the avatar shown.
        val picked = Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(LocalMedia().apply { cutPath = "/sdcard/a.jpg" }))
        // The selection goes to the activity under the picker's request code, as the picker would
        // send it back. The cut path is what the page takes as the avatar.
        shadowOf(profile).callOnActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, picked)
        // The page is looked up again with on(), so the check reads the view model of the page now
        // shown.
        assertEquals("/sdcard/a.jpg", on<UserInfoFragment>(profile).viewModel.getAvatorUrl())
    }

    @Test
    fun aBlankNicknameIsRefused() {
        val mobile = "13900000133"
        val profile = open(mobile, "个人资料")
        val page = on<UserInfoFragment>(profile).view!!
        // A single space counts as blank. The save is refused with a toast and the server keeps
        // the default nickname, 用户 plus 0133.
        edit(views(page, EditAbleText::class.java)[0], " ")
        tap(page, "保存")
        assertEquals("昵称不能为空", toast())
        assertEquals("用户0133", user(mobile).nickname)
    }

    @Test
    fun passwordChangesWithTheOldOne() {
        val mobile = "13900000034"
        val profile = setting(mobile, "修改密码")
        val page = on<SetNewPwd2Fragment>(profile).view!!
        // The old, new and repeated password fields, in view order.
        val (old, new, again) = views(page, EditText::class.java)
        old.setText("abc12345")
        new.setText("xyz67890")
        again.setText("xyz67890")
        tap(page, "确定")
        // Reaching SetFragment again means the app went back after the server accepted the change;
        // only then is the stored password checked.
        on<SetFragment>(profile)
        assertEquals("xyz67890", user(mobile).password)
    }

    @Test
    fun passwordChecks() {
        val mobile = "13900000134"
        val profile = setting(mobile, "修改密码")
        val page = on<SetNewPwd2Fragment>(profile).view!!
        val (old, new, again) = views(page, EditText::class.java)
        // A confirmation that differs is refused before any request.
        old.setText("abc12345")
        new.setText("xyz67890")
        again.setText("xyz67891")
        tap(page, "确定")
        // The mismatch message comes from the app's string resource, so the test doesn't repeat
        // its text.
        assertEquals(profile.getString(R.string.password_unsame_check), toast())
        // A wrong old password is refused by the server.
        old.setText("abc99999")
        // The new field keeps xyz67890 from the first try; only the old password and the
        // confirmation change.
        again.setText("xyz67890")
        tap(page, "确定")
        idleUntil { toast() == "原密码错误" }
        assertEquals(R.id.setNewPwd2Fragment, destination(profile))
        // The refused attempt leaves both the page and the server's password as they were.
        assertEquals("abc12345", user(mobile).password)
    }

    @Test
    fun passwordResetsWithAnSmsCode() {
        val mobile = "13900000234"
        val profile = open(mobile, "设置")
        on<SetFragment>(profile)
        // No row of the app opens the check with type 1, so the test navigates as SetFragment does.
        Navigation.findNavController(profile, R.id.nav_host_fragment).navigate(SetFragmentDirections.actionSetFragmentToCheckMobileFragment(UPDATEPWD))
        val check = on<CheckMobileFragment>(profile).view!!
        // A captcha dialog shows before any code is sent. captcha() answers it, and the server's
        // latest code of type 2 for this mobile is then typed in.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        captcha()
        idleUntil { server.lastCode(mobile, 2) != null }
        // The code goes into the first box field on the check page.
        views(check, BoxEditText::class.java)[0].setText(server.lastCode(mobile, 2))
        tap(check, "下一步")
        val page = on<SetNewPwdFragment>(profile).view!!
        views(page, EditText::class.java)[0].setText("new12345")
        tap(page, "确定")
        on<SetFragment>(profile)
        assertEquals("new12345", user(mobile).password)
    }

    @Test
    fun mobileChangesWithBothCodes() {
        val mobile = "13900000035"
        val profile = setting(mobile, "手机号")
        val check = on<CheckMobileFragment>(profile).view!!
        assertTrue(title(profile).contains("更换手机号"))
        // The old mobile's code is sent as the page opens, with no captcha step. The new mobile's
        // code needs the captcha after tapping the code button.
        idleUntil { server.lastCode(mobile, 4) != null }
        views(check, BoxEditText::class.java)[0].setText(server.lastCode(mobile, 4))
        tap(check, "下一步")
        val page = on<SetNewMobileFragment>(profile).view!!
        val (phone, code) = views(page, EditText::class.java)
        phone.setText("13900000036")
        tap(page, "获取验证码")
        captcha()
        idleUntil { server.lastCode("13900000036", 5) != null }
        code.setText(server.lastCode("13900000036", 5))
        tap(page, "确定")
        on<SetFragment>(profile)
        // The account is looked up by its new number, which only works once the server has moved
        // it there.
        assertEquals("13900000036", user("13900000036").mobile)
    }

    @Test
    fun aWrongCodeForTheOldMobileIsRefused() {
        val mobile = "13900000135"
        val profile = setting(mobile, "手机号")
        val check = on<CheckMobileFragment>(profile).view!!
        idleUntil { server.lastCode(mobile, 4) != null }
        // Picks whichever of two codes differs from the one sent, so the typed code never matches.
        val wrong = if (server.lastCode(mobile, 4) == "000000") "111111" else "000000"
        views(check, BoxEditText::class.java)[0].setText(wrong)
        tap(check, "下一步")
        idleUntil { toast() == "验证码错误" }
        // The refusal keeps the graph on the check page.
        assertEquals(R.id.checkMobileFragment, destination(profile))
    }

    @Test
    fun secretKeyPageAsTheCodeHasIt() {
        val mobile = "13900000037"
        val profile = setting(mobile, "二级密码")
        val check = on<CheckMobileFragment>(profile).view!!
        assertTrue(title(profile).contains("修改密钥"))
        // No code is sent for this check and, with no captcha ticket, its button stays off.
        views(check, BoxEditText::class.java)[0].setText("123456")
        shadowOf(Looper.getMainLooper()).idle()
        // lastCode without a type finds no code of any kind for this mobile.
        assertNull(server.lastCode(mobile))
        assertFalse(views(check, TextView::class.java).first { it.text == "下一步" }.isEnabled)
        // The key page itself takes 6 to 20 characters and goes back to the settings.
        Navigation.findNavController(profile, R.id.nav_host_fragment).navigate(R.id.action_checkMobileFragment_to_setNewSecrectKeyFragment)
        val page = on<SetNewSecrectKeyFragment>(profile).view!!
        val key = views(page, EditText::class.java)[0]
        val ok = page.findViewById<View>(R.id.btnUpdateSecrectKey)
        key.setText("12345")
        // Idling after each setText runs any posted update of the button before it is checked: 5
        // characters keep it off and 6 turn it on.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ok.isEnabled)
        key.setText("123456")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ok.isEnabled)
        ok.performClick()
        // Reaching SetFragment shows the key page returned to the settings after the tap.
        on<SetFragment>(profile)
    }

    @Test
    fun thirdPartyAccountsUnbindAndBindThroughTheLoginStandIns() {
        val mobile = "13900000038"
        runCatching { server.addUser(mobile, "abc12345") }
        // The QQ binding is written onto the server record before sign-in, so the page loads it.
        // Its id ends in 7, which the page shows as *7.
        user(mobile).oauth["QQ"] = "qq-openid-7"
        val profile = setting(mobile, "第三方账号绑定")
        val page = on<UnbindFragment>(profile).view!!
        idleUntil { views(page, TextView::class.java).map { it.text.toString() }.containsAll(listOf("QQ绑定", "*7", "微信绑定", "微博绑定")) }
        tap(page, "*7")
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Item 0 of the dialog's list removes the binding. Afterwards all three rows read 未绑定, and
        // the server has no QQ entry.
        views(dialogRoot(), ListView::class.java).first().let { it.performItemClick(it.getChildAt(0), 0, 0) }
        idleUntil { views(page, TextView::class.java).count { it.text == "未绑定" } == 3 }
        assertNull(user(mobile).oauth["QQ"])
        // Binding Weibo goes through its sign-in, whose stand-in always cancels.
        tap(page, "微博绑定")
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        views(dialogRoot(), ListView::class.java).first().let { it.performItemClick(it.getChildAt(0), 0, 0) }
        idleUntil { toast() == "取消登录" }
        // The cancelled sign-in adds no binding, so the account's map stays empty.
        assertTrue(user(mobile).oauth.isEmpty())
    }

    @Test
    fun cacheIsCleared() {
        val mobile = "13900000039"
        // 4096 bytes in the cache directory make the 4.00KB the size row waits for.
        File(app.cacheDir, "x.bin").writeBytes(ByteArray(4096))
        val profile = open(mobile, "设置")
        val page = on<SetFragment>(profile).view!!
        idleUntil { views(page, TextView::class.java).any { it.text == "4.00KB" } }
        tap(page, "清理缓存")
        // Confirms in the dialog the clear row opened.
        tap(dialogRoot(), "确定")
        idleUntil { views(page, TextView::class.java).none { it.text == "4.00KB" } }
        // The directory itself remains, so listFiles is not null; the files in it are gone.
        assertTrue(app.cacheDir.listFiles()!!.isEmpty())
    }

    @Test
    @Config(qualifiers = "notnight")
    fun preferencesAndSceneMode() {
        val mobile = "13900000040"
        val profile = open(mobile, "设置")
        val page = on<SetFragment>(profile).view!!
        // The mobile-data warning, which the video player reads, is on until switched off.
        val flow = page.findViewById<CompoundButton>(R.id.switchFlow)
        idleUntil { flow.isChecked }
        flow.performClick()
        // The flag is read with a default of true, so an unset flag counts as on. The wait ends
        // once the switch has written false.
        idleUntil { !SPUtils.get("FolwWarn", true) }
        tap(page, "深色模式")
        val scene = on<ScenceFragment>(profile).view!!
        assertTrue(title(profile).contains("黑暗模式"))
        tap(scene, "深色模式")
        // The dark choice stores 2 under scencemode and sets the process-wide default night mode.
        assertEquals(2, SPUtils.get<Int>("scencemode", 0))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The recreated page is drawn in the theme's night colours.
        val dark = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<ProfileActivity>().single()
        // The cast holds only if the decor background is a plain colour drawable.
        assertEquals(0xff121212.toInt(), (dark.window.decorView.background as ColorDrawable).color)
    }

    @Test
    fun cancelAccountOpensItsWebPage() {
        val profile = open("13900000041", "设置")
        tap(on<SetFragment>(profile).view!!, "注销账号")
        val data = next(WebActivity::class.java).intent.getSerializableExtra("data") as WebData
        assertEquals("账号注销", data.title)
        // The link carries a tk query parameter after the page path.
        assertTrue(data.link, data.link!!.startsWith(server.url + "/faq.html?tk="))
    }

    @Test
    fun membershipIsPaidThroughAlipay() {
        val mobile = "13900000042"
        val profile = open(mobile, "开通会员")
        val page = on<MemberFragment>(profile).view!!
        val levels = page.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerViewMemberType)
        // The four levels load from the server first; the open button stays off until one is
        // picked.
        idleUntil { levels.adapter!!.itemCount == 4 }
        val open = views(page, TextView::class.java).first { it.text == "立即开通" }
        assertFalse(open.isEnabled)
        // Scrolling and idling lay out row 2, so its view holder exists before it is clicked.
        levels.scrollToPosition(2)
        shadowOf(Looper.getMainLooper()).idle()
        levels.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(open.isEnabled)
        // Alipay's stand-in answers unpaid: the level stays.
        open.performClick()
        idleUntil { toast() == "支付失败" }
        idleUntil { views(page, TextView::class.java).any { it.text.startsWith("您当前为光鸟云普通会员") } }
        // Paid, and the server's notice applied: the level and expiry follow account/index.
        PayTask.setPaidForTest(true)
        try {
            // The server records level 3 for the account before the payment, so the refresh after
            // it finds the new level and expiry.
            server.upgrade(mobile, 3)
            open.performClick()
            idleUntil { toast() == "支付成功" }
        } finally {
            PayTask.setPaidForTest(false)
        }
        // vipOverdue is multiplied by 1000 because the formatter takes milliseconds, so it is read
        // as seconds. The date uses the JVM's default time zone.
        val expiry = java.text.SimpleDateFormat("yyyy年MM月dd日").format(user(mobile).vipOverdue * 1000)
        idleUntil { views(page, TextView::class.java).any { it.text == "您当前为光鸟云半年会员，${expiry}到期" } }
    }

    @Test
    fun messageListIsEmpty() {
        signIn("13900000043")
        // As the home page's bell does; the Me page has no entry to it.
        app.startActivity(Intent(app, ProfileActivity::class.java).putExtra("page", PAGE_MESSAGE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        val profile = next(ProfileActivity::class.java)
        val page = on<MessageFragment>(profile).view!!
        assertTrue(title(profile).contains("消息通知"))
        // The page shows its empty-list text once the server's message list comes back with no
        // entries.
        idleUntil { views(page, TextView::class.java).any { it.text == "暂无消息~" } }
    }
}
