/*
 * Covers the two ways of reaching files by type: the album tab, which pages photos and groups them
 * by day, and the sort window on the files root. Each of the sort window's four links opens a scan
 * screen listing one kind of file. categories() seeds the server so that each check has a known
 * answer: 55 photos over two days, plus one file each of video, document, music and an unknown
 * type in Mixed.
 */
package net.ralberen.pan.browse

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.ralberen.pan.R
import net.ralberen.pan.ui.file.base.BaseFileFragment
import net.ralberen.pan.ui.file.scan.PhotoScanFragment
import net.ralberen.pan.ui.file.scan.WebScanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Browsing by category: the album tab and the title's sort window. */
class CategoryTest : BrowseBase() {

    fun categories(mobile: String) {
        server.addUser(mobile, "abc12345")
        // The three old photos are given an age of 86 400, which puts them a day behind the rest.
        // They sort last and form a day group of their own.
        for (i in 1..3) server.addFile(mobile, "Photos/old$i.png", ByteArray(i), age = 86_400)
        for (i in 1..52) server.addFile(mobile, "Photos/p%02d.png".format(i), ByteArray(i))
        for (name in listOf("v.mp4", "d.pdf", "m.mp3", "x.bin")) server.addFile(mobile, "Mixed/$name", ByteArray(4))
    }

    @Test
    fun albumByDay() {
        categories("13900000121")
        val main = signIn("13900000121")
        tab(main, 1)
        val album = main.supportFragmentManager.findFragmentByTag("album") as PhotoScanFragment
        // Photos come 50 a page, newest first; the next page goes on with the same day's group,
        // and the day before starts a group of its own.
        idleUntil { album.viewModel.mList.size == 50 }
        // The first page of 50 holds only today's photos, so there is one group of 50.
        assertEquals(listOf(50), album.viewModel.groupList.map { it.childList.size })
        pullUp(album.requireView().findViewById(R.id.recyclerView))
        idleUntil { album.viewModel.mList.size == 55 }
        // The two remaining photos of today join the existing group (50 + 2 = 52), and the three
        // older ones open a second group: 55 in all.
        assertEquals(listOf(52, 3), album.viewModel.groupList.map { it.childList.size })
    }

    @Test
    fun sortWindow() {
        categories("13900000122")
        val main = signIn("13900000122")
        val root = top(main)
        names(root)
        // Each link is paired with its expected first row: the newest photo p52, then the only
        // file of each other type. x.bin falls under none of the four links.
        val entries = listOf(R.id.linkImages to "p52.png", R.id.linkVideos to "v.mp4", R.id.linkDocuments to "d.pdf", R.id.linkMisic to "m.mp3")
        for ((entry, name) in entries) {
            root.requireView().findViewById<View>(R.id.uiSort).performClick()
            idle()
            root.fileSortWindow.contentView.findViewById<View>(entry).performClick()
            val scan = next(WebScanActivity::class.java)
            // The scan screen holds exactly one file page; single() fails if it holds none or more
            // than one.
            val page = scan.supportFragmentManager.fragments.filterIsInstance<BaseFileFragment<*, *, *>>().single()
            idleUntil { page.viewModel.mList.isNotEmpty() }
            assertEquals(name, page.viewModel.mList.first().file_name)
            if (entry == R.id.linkVideos) {
                // A video row's hint enters select mode with that row selected, and the count follows.
                val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
                idleUntil { list.findViewHolderForAdapterPosition(0) != null }
                // The tap goes to the row's check hint, not the row itself, so it selects the row
                // instead of opening it.
                list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.checkHint).performClick()
                idle()
                assertEquals(1, page.viewModel.selectCount)
                assertTrue(page.viewModel.mList.first().isSelected)
            }
            // Finishing the scan screen returns to MainActivity, so the next pass taps the sort
            // button on the same root page.
            scan.finish()
        }
    }
}
