package net.ralberen.pan.browse

import android.Manifest
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import net.ralberen.pan.AppTest
import net.ralberen.pan.R
import net.ralberen.pan.ui.main.MainActivity
import net.ralberen.pan.ui.main.WebFileFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.time.Duration

/** What the tests of folder browsing share: a user's files and the ways a finger moves through them. */
abstract class BrowseBase : AppTest() {

    /** The user of [mobile] with the folder Docs of [n] files, an empty folder and a file at the root. */
    fun files(mobile: String, n: Int = 25) {
        server.addUser(mobile, "abc12345")
        for (i in 1..n) server.addFile(mobile, "Docs/d%02d.txt".format(i), ByteArray(i))
        server.addFile(mobile, "Empty/", ByteArray(0))
        server.addFile(mobile, "b.txt", ByteArray(3))
    }

    /** A device whose user let the app use its storage, which opening a file asks for. */
    fun grantStorage() {
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the next frames lay out and draw what has changed. */
    fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * A second goes by, as between two taps of a user: the app ignores a second tap on a button
     * within one second by the wall clock (ClickProxy).
     */
    fun pause() {
        val end = System.currentTimeMillis() + 1000
        idleUntil { System.currentTimeMillis() >= end }
    }

    /** Taps the bottom bar's item [index]: files, album, "+", transfers, me. */
    fun tab(main: MainActivity, index: Int) {
        (main.findViewById<ViewGroup>(R.id.navMenuView).getChildAt(0) as ViewGroup).getChildAt(index).performClick()
        idle()
    }

    /** The folder page on top: the root's newest child page, or the root. */
    fun top(main: MainActivity): WebFileFragment {
        val root = main.supportFragmentManager.findFragmentByTag(WebFileFragment.ROOT_TAG) as WebFileFragment
        return root.childFragmentManager.fragments.filterIsInstance<WebFileFragment>().lastOrNull() ?: root
    }

    fun list(page: WebFileFragment): RecyclerView = page.requireView().findViewById(R.id.recyclerView)

    /** The names the page's list holds, once it has loaded. */
    fun names(page: WebFileFragment): List<String> {
        idleUntil { page.viewModel.mList.isNotEmpty() || page.requireView().findViewById<View>(R.id.loadHelperView).isShown }
        return page.viewModel.mList.map { if (it.isFolder) it.folder_name!! else it.file_name!! }
    }

    /** Taps the row of [name]. */
    fun open(page: WebFileFragment, name: String) = tapRow(list(page), names(page).indexOf(name))

    fun tapRow(list: RecyclerView, i: Int) {
        list.scrollToPosition(i)
        idleUntil { list.findViewHolderForAdapterPosition(i) != null }
        list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        idle()
    }

    /** Pulls the list down from its top, as a finger asks to refresh it. */
    fun pullDown(list: RecyclerView) {
        list.scrollToPosition(0)
        frames()
        drag(list, 400f)
    }

    /** Scrolls the list to its end and pulls further up, as a finger asks for more. */
    fun pullUp(list: RecyclerView) {
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        frames()
        while (list.canScrollVertically(1)) list.scrollBy(0, list.height)
        drag(list, -400f)
    }

    /** Drags a finger [dy] pixels down (or up) over the pull-to-refresh layout around [list]. */
    private fun drag(list: View, dy: Float) {
        var refresh: View = list
        while (refresh !is SmartRefreshLayout) refresh = refresh.parent as View
        val x = refresh.width / 2f
        val y = refresh.height / 2f
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, by: Float) = refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y + by, 0))
        touch(MotionEvent.ACTION_DOWN, 0f)
        for (i in 1..10) touch(MotionEvent.ACTION_MOVE, dy * i / 10)
        touch(MotionEvent.ACTION_UP, dy)
    }
}
