package net.ralberen.pan.browse

import android.view.View
import android.widget.TextView
import net.ralberen.pan.ui.common.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import panserver.PanServer
import java.net.ServerSocket

/** Browsing the cloud folders from the files tab (J9) and the home tip above them (J10). */
class BrowseTest : BrowseBase() {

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

        // Pull to refresh starts again from the first page, with what came in meanwhile.
        server.addFile("13900000101", "Docs/new.txt", ByteArray(1))
        refresh(docs)
        idleUntil { docs.viewModel.fileCount == 26 }
        assertEquals(20, docs.viewModel.mList.size)

        // Back leads up again; an empty folder says so.
        main.onBackPressed()
        idle()
        assertTrue(top(main) === root)
        open(root, "Empty")
        val empty = top(main)
        assertEquals(emptyList<String>(), names(empty))
        assertTrue(texts(main).contains("暂无文件~"))

        // Without the server, a page with nothing loaded shows the error.
        val url = System.getProperty("pan.server")
        System.setProperty("pan.server", "http://127.0.0.1:" + ServerSocket(0).use { it.localPort })
        try {
            refresh(empty)
            idleUntil { texts(main).contains("加载失败~") }
        } finally {
            System.setProperty("pan.server", url)
        }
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
