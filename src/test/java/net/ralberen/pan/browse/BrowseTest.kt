package net.ralberen.pan.browse

import android.view.View
import android.widget.TextView
import net.ralberen.pan.R
import net.ralberen.pan.ui.common.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import panserver.PanServer
import java.net.ServerSocket

/** Browsing the cloud folders from the files tab and the home tip above them. */
class BrowseTest : BrowseBase() {

    /** Runs [block] while the app can't reach its server. */
    fun offline(block: () -> Unit) {
        val url = System.getProperty("pan.server")
        System.setProperty("pan.server", "http://127.0.0.1:" + ServerSocket(0).use { it.localPort })
        try {
            block()
        } finally {
            System.setProperty("pan.server", url)
        }
    }

    @Test
    fun browseFolders() {
        files("13900000101")
        val main = signIn("13900000101")
        val root = top(main)
        assertEquals(listOf("Docs", "Empty", "b.txt"), names(root))

        // A folder opens as a page of its own, with one page of 20, and the rest on scrolling on.
        open(root, "Docs")
        val docs = top(main)
        assertTrue(docs !== root)
        assertEquals(20, names(docs).size)
        assertTrue(texts(main).containsAll(listOf("全部文件", "Docs")))
        pullUp(list(docs))
        idleUntil { docs.viewModel.mList.size == 25 }
        assertEquals((1..25).map { "d%02d.txt".format(it) }, names(docs))

        // The path bar's "all files" leads up again; an empty folder says so.
        docs.requireView().findViewById<View>(R.id.rootBtn).performClick()
        idle()
        assertTrue(top(main) === root)
        open(root, "Empty")
        val empty = top(main)
        assertEquals(emptyList<String>(), names(empty))
        assertTrue(texts(main).contains("暂无文件~"))

        // Without the server, a page with nothing loaded shows the error.
        offline {
            pullDown(list(empty))
            idleUntil { texts(main).contains("加载失败~") }
        }
    }

    @Test
    fun pagingRules() {
        files("13900000103")
        val main = signIn("13900000103")
        open(top(main), "Docs")
        val docs = top(main)
        assertEquals(20, names(docs).size)

        // A page that doesn't come keeps the rows shown, and is asked for again on the next pull.
        offline {
            pullUp(list(docs))
            idleUntil { ShadowToast.shownToastCount() > 0 }
        }
        assertEquals(20, docs.viewModel.mList.size)
        assertFalse(texts(main).contains("加载失败~"))
        pullUp(list(docs))
        idleUntil { docs.viewModel.mList.size == 25 }

        // Pull to refresh starts again from the first page, with what came in meanwhile.
        server.addFile("13900000103", "Docs/new.txt", ByteArray(1))
        pullDown(list(docs))
        idleUntil { docs.viewModel.fileCount == 26 }
        assertEquals((1..20).map { "d%02d.txt".format(it) }, names(docs))
    }

    @Test
    fun homeTip() {
        server.homeTip = PanServer.Ad(null, "${server.url}/faq.html", "新功能上线")
        try {
            val main = signIn("13900000102")
            idleUntil { texts(main).contains("新功能上线") }
            val tip = views(main.window.decorView, TextView::class.java).first { it.text == "新功能上线" }
            (tip.parent as View).performClick()
            next(WebActivity::class.java)
        } finally {
            server.homeTip = null
        }
    }
}
