package net.ralberen.pan.browse

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.ralberen.pan.R
import net.ralberen.pan.ui.file.filter.FileFilterActivity
import net.ralberen.pan.ui.main.MainActivity
import net.ralberen.pan.ui.main.WebFileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The order popup and the filter screen, which reload the list in the order chosen. */
class SortTest : BrowseBase() {

    /** Three files whose orders by time, name and size all differ. */
    fun sortable(mobile: String) {
        server.addUser(mobile, "abc12345")
        server.addFile(mobile, "b.txt", ByteArray(3))
        server.addFile(mobile, "c.txt", ByteArray(1))
        server.addFile(mobile, "a.txt", ByteArray(2))
    }

    fun shows(page: WebFileFragment, vararg names: String) =
        idleUntil { page.viewModel.mList.map { it.file_name } == names.toList() }

    @Test
    fun orderPopup() {
        sortable("13900000141")
        val main = signIn("13900000141")
        val root = top(main)
        // The default is the earliest first.
        shows(root, "b.txt", "c.txt", "a.txt")
        fun tap(row: Int) {
            pause()
            root.requireView().findViewById<View>(R.id.uiOrder).performClick()
            frames()
            val rows = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recyclerView)
            idleUntil { rows.findViewHolderForAdapterPosition(row) != null }
            rows.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        }
        // Tapping the chosen order again turns it round; another starts from its first way.
        tap(0)
        shows(root, "a.txt", "c.txt", "b.txt")
        tap(1)
        shows(root, "c.txt", "b.txt", "a.txt")
        tap(1)
        shows(root, "a.txt", "b.txt", "c.txt")
        tap(2)
        shows(root, "b.txt", "a.txt", "c.txt")
    }

    @Test
    fun filterScreen() {
        sortable("13900000142")
        val main = signIn("13900000142")
        val root = top(main)
        shows(root, "b.txt", "c.txt", "a.txt")

        // Thumbnails and the smallest first, then reset to the list and the earliest first.
        filter(main, root, "缩略图", "最小")
        shows(root, "c.txt", "a.txt", "b.txt")
        assertEquals(3, (list(root).layoutManager as GridLayoutManager).spanCount)
        filter(main, root, "重置")
        shows(root, "b.txt", "c.txt", "a.txt")
        assertTrue(list(root).layoutManager !is GridLayoutManager && list(root).layoutManager is LinearLayoutManager)
    }

    /** Opens the filter screen from the title's more button, taps [choices] and then OK. */
    fun filter(main: MainActivity, root: WebFileFragment, vararg choices: String) {
        pause()
        root.requireView().findViewById<View>(R.id.ivMore).performClick()
        val asked = shadowOf(main).nextStartedActivityForResult
        val screen = next(FileFilterActivity::class.java)
        frames()
        for (choice in choices) {
            val view = views(screen.window.decorView, TextView::class.java).first { it.text == choice }
            (if (view.id == R.id.ivName) view.parent as View else view).performClick()
            frames()
        }
        screen.findViewById<View>(R.id.tvSure).performClick()
        assertTrue(screen.isFinishing)
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(screen).resultIntent)
        idle()
    }
}
