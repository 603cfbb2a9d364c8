package net.ralberen.pan.transfer

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.upload.UploadEntity
import com.arialyy.aria.orm.DbEntity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import net.ralberen.pan.AppTest
import net.ralberen.pan.R
import net.ralberen.pan.ui.common.WebActivity
import net.ralberen.pan.ui.controls.CircleProgressBar
import net.ralberen.pan.ui.file.other.OtherFormatActivity
import net.ralberen.pan.ui.file.transmission.TransmissionActivity
import net.ralberen.pan.ui.main.MainActivity
import net.ralberen.pan.ui.main.WebFileActivity
import net.ralberen.pan.ui.main.WebFileFragment
import net.ralberen.pan.ui.main.view.NavMenuView
import net.ralberen.pan.utils.getBeforeRunningTaskLength
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.time.Duration

/**
 * Upload, download, the transfer list and offline links, from a signed-in start against the
 * server stand-in, with Aria moving the bytes over HTTP.
 */
class TransferTest : AppTest() {

    @Before
    fun setUp() {
        // Aria cancels no upload whose file is gone (the earlier tests' are): drop them from its
        // database.
        DbEntity.clean(UploadEntity::class.java)
        device()
    }

    /** Taps [view], or the nearest view around it that takes taps. */
    private fun tap(view: View) {
        var target = view
        while (!target.hasOnClickListeners()) target = target.parent as View
        target.performClick()
        idleUntil { true }
    }

    /** The shown text [text] under [root], once it shows. */
    private fun shown(root: View, text: String): TextView {
        var found: TextView? = null
        idleUntil { views(root, TextView::class.java).firstOrNull { it.isShown && it.text.toString() == text }.also { found = it } != null }
        return found!!
    }

    private fun shown(activity: Activity, text: String) = shown(activity.window.decorView, text)

    private fun tab(main: MainActivity, index: Int) {
        main.findViewById<NavMenuView>(R.id.navMenuView).mRootView.getChildAt(index).performClick()
        idleUntil { true }
    }

    /** The row of [name] in the file list on top in the Files tab. */
    private fun fileRow(main: MainActivity, name: String): View {
        var found: View? = null
        idleUntil {
            val root = main.supportFragmentManager.findFragmentByTag(WebFileFragment.ROOT_TAG) as WebFileFragment
            val list = root.getRootChildFragmentManager()!!.fragments.lastOrNull { it.isVisible } ?: root
            val recycler = list.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            found = views(recycler, TextView::class.java).firstOrNull { it.id == R.id.tvName && it.text == name }
                ?.let { recycler.findContainingItemView(it) }
            found != null
        }
        return found!!
    }

    /** The view of the Transfers tab's "download" or "upload" page. */
    private fun page(main: MainActivity, tag: String): View {
        var found: View? = null
        idleUntil {
            found = main.supportFragmentManager.findFragmentByTag("transport")?.childFragmentManager
                ?.findFragmentByTag(tag)?.takeIf { it.isVisible }?.view
            found != null
        }
        return found!!
    }

    /** The file names under each group of a transfers page, by the group's label. */
    private fun groups(page: View): Map<String, Set<String>> {
        val recycler = page.findViewById<RecyclerView>(R.id.recyclerView)
        val groups = LinkedHashMap<String, MutableSet<String>>()
        var group = ""
        for (i in 0 until recycler.childCount) {
            val row = recycler.getChildAt(i)
            row.findViewById<TextView>(R.id.leftText)?.let { group = it.text.toString(); groups[group] = mutableSetOf() }
            row.findViewById<TextView>(R.id.fileNameView)?.let { groups[group]!!.add(it.text.toString()) }
        }
        return groups
    }

    /** The row of [name] on a transfers page. */
    private fun transferRow(page: View, name: String): View {
        val recycler = page.findViewById<RecyclerView>(R.id.recyclerView)
        return recycler.findContainingItemView(views(recycler, TextView::class.java).first { it.id == R.id.fileNameView && it.text == name })!!
    }

    /** Drags [row] toward the start by half the list's width and lets go, then draws the list as it settles. */
    private fun swipe(recycler: RecyclerView, row: View) {
        val y = row.top + row.height / 2f
        val x = recycler.width - 20f
        val start = SystemClock.uptimeMillis()
        val canvas = Canvas(Bitmap.createBitmap(recycler.width, recycler.height, Bitmap.Config.ARGB_8888))
        (0..12).forEach {
            val action = when (it) { 0 -> MotionEvent.ACTION_DOWN; 12 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            MotionEvent.obtain(start, start + it * 16L, action, x - it * recycler.width / 24f, y, 0).also { e -> recycler.dispatchTouchEvent(e); e.recycle() }
            recycler.draw(canvas)
        }
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            recycler.draw(canvas)
        }
    }

    /** The pause and resume control of [name]'s row. */
    private fun circle(page: View, name: String) = views(transferRow(page, name), CircleProgressBar::class.java).first()

    /** Puts [names] in the storage folder [dir] and uploads them through "+", 上传文件 and the folder. */
    private fun upload(main: MainActivity, dir: String, vararg names: String) {
        val folder = File(storage, dir).apply { mkdirs() }
        names.forEach { File(folder, it).writeText("content of $it") }
        tab(main, NavMenuView.MENU_ADD_INDEX)
        tap(shown(main, "上传文件"))
        tap(shown(main, dir))
        shown(main, names.first())
        tap(shown(main, "全选"))
        tap(shown(main, "上传"))
    }

    @Test
    fun uploadsPickedFilesAndListsTheRefusedOneAsUnfinished() {
        val mobile = "13700000021"
        val main = signIn(mobile)
        // Two files, as many as Aria runs at once: Aria starts the tasks of one pick on several
        // threads, and a task that finds its two places taken stops the first one running.
        upload(main, "docs", "a.txt", "run.exe")
        idleUntil { server.files(mobile).size == 1 }
        assertEquals(mapOf("a.txt" to "content of a.txt"), server.files(mobile).mapValues { String(it.value) })
        val page = page(main, "upload")
        // Both are listed. (Aria 3.8.16 ends an HTTP upload as failed even when the server
        // took it: its record holds no file length, so a.txt stays unfinished too.)
        idleUntil { groups(page).values.flatten().toSet() == setOf("a.txt", "run.exe") }
        // Refused by the stand-in, run.exe stays unfinished with the server's reason.
        assertTrue(groups(page).toString(), groups(page).entries.first { it.key.startsWith("正在上传") }.value.contains("run.exe"))
        idleUntil(30_000) { transferRow(page, "run.exe").findViewById<TextView>(R.id.speedView).text == "不允许上传该类型的文件" }
    }

    @Test
    fun uploadsPhotosFromTheMediaStoreIntoTheOpenFolder() {
        val mobile = "13700000022"
        server.addUser(mobile, "abc12345")
        server.addFile(mobile, "album/readme.txt", "photos".toByteArray())
        server.addFile(mobile, "album/trip/t.txt", "trip".toByteArray())
        Robolectric.setupContentProvider(DeviceMediaStore::class.java, MediaStore.AUTHORITY)
        val camera = File(storage, "DCIM").apply { mkdirs() }
        File(camera, "p1.jpg").apply { writeText("jpeg 1") }.setLastModified(1_599_998_400_000)
        File(camera, "p2.jpg").apply { writeText("jpeg 2") }.setLastModified(1_600_171_200_000)
        File(camera, "clip.mp4").writeText("not a photo")
        val main = signIn(mobile)
        tap(fileRow(main, "album"))
        // A subfolder opened and left again hands the open folder back to the page beneath.
        tap(fileRow(main, "trip"))
        fileRow(main, "t.txt")
        main.onBackPressed()
        fileRow(main, "readme.txt")
        tab(main, NavMenuView.MENU_ADD_INDEX)
        tap(shown(main, "上传图片"))
        // Grouped by the day each photo was taken.
        shown(main, "2020年09月13日")
        shown(main, "2020年09月15日")
        tap(shown(main, "全选"))
        tap(shown(main, "上传"))
        idleUntil { server.files(mobile).size == 4 }
        assertEquals(setOf("album/readme.txt", "album/trip/t.txt", "album/p1.jpg", "album/p2.jpg"), server.files(mobile).keys)
    }

    @Test
    fun downloadsFilesAndOpensThem() {
        val mobile = "13700000023"
        // Camera and other devices often name files in capitals.
        val files = mapOf("a.zip" to ByteArray(3000) { 1 }, "B.ZIP" to ByteArray(5000) { 2 })
        server.addUser(mobile, "abc12345")
        files.forEach { (name, bytes) -> server.addFile(mobile, name, bytes) }
        val main = signIn(mobile)
        for ((name, bytes) in files) {
            tap(fileRow(main, name))
            val other = next(OtherFormatActivity::class.java)
            val button = other.findViewById<TextView>(R.id.btnDownload)
            tap(button)
            idleUntil { button.text == "已下载，选择打开方式" }
            tap(button)
            val open = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, open.action)
            assertEquals("net.ralberen.pan.fileProvider", open.data!!.authority)
            assertEquals("application/zip", open.type)
            assertArrayEquals(bytes, app.contentResolver.openInputStream(open.data!!)!!.readBytes())
            other.finish()
        }
        assertEquals(setOf("a.zip", "B.ZIP"), File(storage, "GNY").list()!!.toSet())
        // Once downloaded, the list opens the file at once.
        tap(fileRow(main, "a.zip"))
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun downloadListLimitsPausesResumesCancelsDeletesAndOpens() {
        val mobile = "13700000024"
        // The free level downloads at 100 KB/s, so these run for a while.
        val big = (1..3).associate { "big$it.zip" to ByteArray(1_500_000) { i -> (i % 251 + it).toByte() } }
        server.addUser(mobile, "abc12345")
        big.forEach { (name, bytes) -> server.addFile(mobile, name, bytes) }
        server.addFile(mobile, "small.zip", ByteArray(3000))
        val main = signIn(mobile)
        for ((i, name) in (big.keys + "small.zip").withIndex()) {
            tap(fileRow(main, name))
            val other = next(OtherFormatActivity::class.java)
            tap(other.findViewById(R.id.btnDownload))
            other.finish()
            // Each request reaches Aria (its URL comes from the server first) before the next tap.
            idleUntil { Aria.download(this).getBeforeRunningTaskLength() == minOf(i + 1, 3) }
        }
        // Three run or wait at most; the fourth is refused.
        assertEquals("只能同时下载3个文件，请移除后重试", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tvToast).text)
        assertEquals(big.keys, Aria.download(this).taskList.map { it.fileName }.toSet())
        tab(main, 3)
        val page = page(main, "download")
        idleUntil { groups(page)["正在下载(3)"] == big.keys }
        assertEquals(3, main.transmissionNotCompleteCount.value)
        // Rows and group headers span the list; a row swipes open by its 80dp menu, and big3 is cancelled there.
        val recycler = page.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue((0 until recycler.childCount).all { recycler.getChildAt(it).width == recycler.width })
        val row = transferRow(page, "big3.zip") as ViewGroup
        swipe(recycler, row)
        assertEquals(-80 * app.resources.displayMetrics.density, row.getChildAt(1).translationX)
        tap(shown(row, "删除"))
        idleUntil { groups(page)["正在下载(2)"] == setOf("big1.zip", "big2.zip") }
        // Paused, then resumed with the group's 全部下载.
        idleUntil { Aria.download(this).taskList.first { it.fileName == "big1.zip" }.state == 4 }
        tap(circle(page, "big1.zip"))
        idleUntil { Aria.download(this).taskList.first { it.fileName == "big1.zip" }.state == 2 }
        tap(shown(page, "全部下载"))
        idleUntil(60_000) { groups(page) == mapOf("正在下载(0)" to emptySet(), "下载成功(2)" to setOf("big1.zip", "big2.zip")) }
        assertArrayEquals(big["big1.zip"], File(storage, "GNY/big1.zip").readBytes())
        idleUntil { main.transmissionNotCompleteCount.value == 0 }
        // A done item is selected and deleted from the list, then another opens on the device.
        tap(transferRow(page, "big2.zip").findViewById<CheckBox>(R.id.checkBox))
        tap(shown(page, "删除（1）"))
        idleUntil { groups(page)["下载成功(1)"] == setOf("big1.zip") }
        assertEquals(listOf("big1.zip"), Aria.download(this).taskList.map { it.fileName })
        tap(transferRow(page, "big1.zip").findViewById(R.id.fileNameView))
        val open = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertArrayEquals(big["big1.zip"], app.contentResolver.openInputStream(open.data!!)!!.readBytes())
    }

    @Test
    fun offlinePageOpensWithTheSessionTokenFromALinkTheTabAndPlus() {
        val mobile = "13700000026"
        // A link that starts the app leads, past the sign-in, to the offline page.
        val main = signIn(mobile, data = Uri.parse("magnet:?xt=urn:btih:abc"))
        val fromLink = next(WebActivity::class.java).webData.link
        assertTrue(fromLink, fromLink.startsWith("${server.url}/?cid=offline&inframe=1&url=magnet:?xt=urn:btih:abc&_token="))
        assertTrue(URL(fromLink).readText().contains("<form"))
        // The Transfers tab's 离线 page and the "+" overlay's 离线下载 open it too.
        tap(shown(main, "离线"))
        assertTrue(URL(next(WebActivity::class.java).webData.link).readText().contains("<form"))
        tab(main, NavMenuView.MENU_ADD_INDEX)
        tap(shown(main, "离线下载"))
        assertTrue(next(WebActivity::class.java).webData.link.contains("&_token="))
    }

    @Test
    fun nativeOfflineScreensAddLinksListThemAndOpenADoneOne() {
        val mobile = "13700000027"
        val main = signIn(mobile)
        // Started as BaseTransmissionFragment.downLoadSelected starts it; no route leads there.
        main.startActivity(Intent(main, TransmissionActivity::class.java))
        val transfers = next(TransmissionActivity::class.java)
        tap(shown(transfers, "离线"))
        tap(transfers.findViewById(R.id.floatingActionButton))
        shown(transfers, "离线下载 0/5")
        views(transfers.window.decorView, EditText::class.java).first { it.isShown }.setText("${server.url}/faq.html\nmagnet:?xt=urn:btih:abc")
        tap(shown(transfers, "开始下载"))
        idleUntil { "faq.html" in server.files(mobile) }
        shadowOf(app).clearNextStartedActivities()
        transfers.findViewById<SmartRefreshLayout>(R.id.viewRefresh).autoRefresh()
        tap(shown(transfers, "faq.html"))
        shown(transfers, "magnet:?xt=urn:btih:abc")
        val files = next(WebFileActivity::class.java)
        shown(files, "faq.html")
        // A long press selects; 全部删除 then empties the list.
        files.finish()
        val done = shown(transfers, "faq.html")
        generateSequence(done.parent) { it.parent }.filterIsInstance<RecyclerView>().first().findContainingItemView(done)!!.performLongClick()
        tap(shown(transfers, "全部删除"))
        idleUntil { views(transfers.window.decorView, TextView::class.java).none { it.isShown && it.text.startsWith("magnet:") } }
    }
}
