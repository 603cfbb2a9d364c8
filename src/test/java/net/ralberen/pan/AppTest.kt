package net.ralberen.pan

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.nio.file.Files
import com.arialyy.aria.core.Aria
import com.zenrofen.base.net.RetrofitFactory
import com.zenrofen.base.utils.LiveDataEventBus
import net.ralberen.pan.app.App
import net.ralberen.pan.ui.SplashActivity
import net.ralberen.pan.ui.main.MainActivity
import net.ralberen.pan.ui.user.login.LoginAct
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import panserver.PanServer

/**
 * Base of the app's tests: the app runs against the server stand-in, which the `pan.server`
 * setting points it at, as the README's start command does.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTest {

    companion object {
        val server: PanServer by lazy {
            AndroidHttp.install()
            PanServer.start().also { System.setProperty("pan.server", it.url) }
        }

        /** The device's shared storage: one folder for the JVM, as the app keeps its path in a static (FileHelper). */
        val storage: File by lazy { Files.createTempDirectory("storage").toFile() }
    }

    init {
        server
        // RetrofitFactory outlives each test's App in this JVM: drop the services it made on an
        // earlier test's client, whose cookies went to that test's storage.
        (RetrofitFactory::class.java.getDeclaredField("retrofitMap").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Native graphics that first reach NIO buffers on a background thread (Glide's) abort the
        // JVM: reach them here first.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4))
    }

    val app: App get() = RuntimeEnvironment.getApplication() as App

    /** Runs the main looper until [done] holds, while the app's calls reach the server. */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits for the next activity the app starts and starts it as Android would. */
    fun <T : Activity> next(type: Class<T>): T {
        var intent: Intent? = null
        idleUntil { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        assertNotNull(intent)
        // An implicit intent goes to the activity whose filter takes it.
        val component = intent!!.component ?: intent!!.resolveActivity(app.packageManager)
        check(component?.className == type.name) { "started $component" }
        val controller = Robolectric.buildActivity(type, intent!!.setComponent(component)).setup()
        // Activities that finished meanwhile are destroyed, as Android does once the next one shows.
        started.removeAll { it.get().isFinishing.also { done -> if (done) it.pause().stop().destroy() } }
        started.add(controller)
        return controller.get()
    }

    private val started = ArrayList<ActivityController<out Activity>>()

    /**
     * Destroys the test's activities, so that none of them hears later tests through the app's
     * static event bus, Room or night-mode settings.
     */
    @After
    fun destroyActivities() {
        started.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        shadowOf(Looper.getMainLooper()).idle()
        // Activities that the app recreated, or that a test built itself, are not in [started]:
        // the next test starts on a bus that they are not registered on.
        listOf("channels", "registrations").forEach {
            (LiveDataEventBus::class.java.getDeclaredField(it).apply { isAccessible = true }.get(LiveDataEventBus) as MutableMap<*, *>).clear()
        }
    }

    /**
     * A device for transfers: its shared [storage], empty and mounted, on a volume with room on it,
     * which the all-files access check and Aria look at; no Aria download left from an earlier test
     * of this JVM; the network and storage permissions granted on installing.
     */
    fun device() {
        Aria.download(this).removeAllTask(true)
        idleUntil { Aria.download(this).taskList.isNullOrEmpty() }
        storage.listFiles()!!.forEach { it.deleteRecursively() }
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath())
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        ShadowEnvironment.addExternalDir("storage")
        ShadowStatFs.registerStats(storage, 100_000, 100_000, 100_000)
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.MANAGE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Registers [mobile] on the server, starts the app from its launcher and signs in through
     * LoginAct's password page; returns the MainActivity the app opens.
     */
    fun signIn(mobile: String = "13800000001", password: String = "abc12345", data: Uri? = null): MainActivity {
        // An earlier test in this JVM may have registered the same user.
        runCatching { server.addUser(mobile, password) }
        // [data] is a link the app is started with.
        started.add(Robolectric.buildActivity(SplashActivity::class.java, Intent(app, SplashActivity::class.java).setData(data)).setup())
        val login = next(LoginAct::class.java)
        login.findViewById<View>(R.id.gotoLoginBtn).performClick()
        idleUntil { login.findViewById<View>(R.id.btnLogin)?.isShown == true }
        val page = login.findViewById<View>(R.id.dialogContainer)
        val fields = views(page, EditText::class.java)
        fields[0].setText(mobile)
        fields[1].setText(password)
        views(page, CheckBox::class.java).first { it.text.isNotEmpty() }.isChecked = true
        login.findViewById<View>(R.id.btnLogin).performClick()
        captcha()
        return next(MainActivity::class.java)
    }

    /** Answers the captcha stand-in's dialog, if one is showing, by tapping its verify button. */
    fun captcha() {
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() ?: return
        if (!dialog.isShowing) return
        views(dialog.window!!.decorView, TextView::class.java).first { it.text == "验证" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the view that handles clicks on the shown text [text] under [root]. */
    fun tap(root: View, text: String) {
        var view: View = views(root, TextView::class.java).first { it.isShown && it.text.toString() == text }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The text of the latest toast, the app's own (its toast layout) or a plain one. */
    fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvToast)?.text?.toString()
        ?: ShadowToast.getTextOfLatestToast()

    /** The views of [type] under [view], in layout order. */
    fun <T : View> views(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { views(view.getChildAt(it), type) }
        else -> emptyList()
    }

    /** The texts a user sees on the activity's screen. */
    fun texts(activity: Activity): List<String> = visibleTexts(activity.window.decorView)

    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        else -> emptyList()
    }

    /** Saves what the activity's window shows as target/screens/<name>.png. */
    fun screenshot(activity: Activity, name: String): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
