package net.ralberen.pan.browse

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import net.ralberen.pan.R
import net.ralberen.pan.data.net.AppRetrofit
import net.ralberen.pan.data.net.DataRepository
import net.ralberen.pan.ui.file.base.BaseFileFragment
import net.ralberen.pan.ui.file.scan.WebScanActivity
import net.ralberen.pan.ui.main.HomeFileFragment
import net.ralberen.pan.ui.main.MeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The deprecated home page's history of opened files. Nothing in the app starts the page, so
 * the test lays it into MainActivity, the activity it is written for.
 */
class HomeFileTest : BrowseBase() {

    @Test
    fun recentFiles() {
        val mobile = "13900000131"
        server.addUser(mobile, "abc12345")
        val ids = listOf("a.txt", "b.txt", "c.txt", "d.txt", "x.bin").map { server.addFile(mobile, it, ByteArray(2)) }
        val main = signIn(mobile)
        runBlocking { ids.take(4).forEach { DataRepository.getDownloadUrl(it.toString()) } }
        val home = HomeFileFragment()
        main.supportFragmentManager.beginTransaction().add(R.id.fragContainer, home).commitNow()
        idleUntil { home.viewModel.mList.size == 4 }
        val list = home.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("d.txt", "c.txt", "b.txt", "a.txt"), home.viewModel.mList.map { it.file_name })

        // The row's delete action (shown by a swipe) drops that entry on the server and the list.
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        (list.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup).getChildAt(0).performClick()
        idleUntil { home.viewModel.mList.size == 3 }
        assertEquals(3, AppRetrofit.fileApi.getHomeFileLog(1).blockingFirst().data!!.count)

        // Selected entries go, then clearing empties the history.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        idle()
        main.selectViewPannel.findViewById<View>(R.id.removeSelected).performClick()
        idleUntil { home.viewModel.mList.map { it.file_name } == listOf("b.txt", "a.txt") }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        idle()
        main.selectViewPannel.findViewById<View>(R.id.removeAll).performClick()
        idleUntil { texts(main).contains("暂无浏览记录~") }
        assertEquals(0, AppRetrofit.fileApi.getHomeFileLog(1).blockingFirst().data!!.count)

        // Its category links reach the "other" files, and the user title the "me" tab.
        home.requireView().findViewById<View>(R.id.linkOthers).performClick()
        val scan = next(WebScanActivity::class.java)
        val other = scan.supportFragmentManager.fragments.filterIsInstance<BaseFileFragment<*, *, *>>().single()
        idleUntil { other.viewModel.mList.isNotEmpty() }
        assertEquals(listOf("x.bin"), other.viewModel.mList.map { it.file_name })
        home.requireView().findViewById<View>(R.id.userTitle).performClick()
        idle()
        assertTrue(main.supportFragmentManager.findFragmentByTag("mine") is MeFragment)
    }
}
