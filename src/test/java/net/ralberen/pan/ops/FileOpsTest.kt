/*
 * Drives the file list's operations end to end for a signed-in user. Each test seeds the server
 * through start(), then acts mostly through the select-mode bottom panel, the "more" dialog or the
 * "+" overlay. It checks both the rows the app shows and what the server holds afterwards. Rows
 * are found with row() and gone(), which wait on the main looper, so each step runs only once the
 * screen before it has loaded.
 */
package net.ralberen.pan.ops

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.arialyy.aria.core.Aria
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import net.ralberen.pan.R
import net.ralberen.pan.ui.file.detail.DetailActivity
import net.ralberen.pan.ui.file.folder.FolderActivity
import net.ralberen.pan.ui.file.other.OtherFormatActivity
import net.ralberen.pan.ui.main.view.NavMenuView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/**
 * The file operations: select mode's bottom panel and the "+" overlay, from a signed-in start
 * against the server stand-in.
 */
class FileOpsTest : OpsTest() {

    @Test
    fun createFolderFromPlusInCurrentFolder() {
        val mobile = "13900000015"
        // The folder docs exists on the server only as the parent of a.txt.
        val main = start(mobile, "docs/a.txt")
        row(main, "docs").performClick()
        // Waiting for a.txt shows that the docs list has loaded, so the new folder is made inside
        // docs and not at the root.
        row(main, "a.txt")
        tab(main, NavMenuView.MENU_ADD_INDEX)
        idleUntil { main.findViewById<View>(R.id.viewFolder) != null }
        tap(main, R.id.viewFolder)
        idleUntil { main.findViewById<View>(R.id.viewSure) != null }
        // The name field is the single EditText under tiLayout, and single() fails if there is
        // none or more than one.
        views(main.findViewById(R.id.tiLayout), EditText::class.java).single().setText("plans")
        tap(main, R.id.viewSure)
        row(main, "plans")
        // sorted() keeps the check from depending on the order in which the server lists folders.
        assertEquals(listOf("docs", "docs/plans"), server.folders(mobile).sorted())
    }

    @Test
    fun moveSelectionIntoAFolderMadeInThePicker() {
        val mobile = "13900000017"
        val main = start(mobile, "a.txt", "b.txt", "docs/x.txt")
        // Long-pressing a.txt enters select mode, and ticking b.txt brings the selection to two,
        // the count the picker's label shows next.
        select({ row(main, it) }, "a.txt", "b.txt")
        tap(main, R.id.llMove)
        val picker = next(FolderActivity::class.java)
        assertEquals("移动(2)", picker.findViewById<TextView>(R.id.tvOp).text.toString())
        // The picker is an Activity, so row() searches its whole window rather than the main list
        // on top.
        row(picker, "docs").performClick()
        // docs holds no folder: its list hides once loaded, and a refresh then runs no more.
        idleUntil { !picker.findViewById<View>(R.id.recyclerView).isShown }
        tap(picker, R.id.tvNewFolder)
        // The new folder inbox is made inside docs, the folder open in the picker.
        input("inbox")
        row(picker, "inbox").performClick()
        tap(picker, R.id.tvOp)
        idleUntil { picker.isFinishing }
        // Both files now sit under docs/inbox, while docs/x.txt is untouched.
        assertEquals(setOf("docs/x.txt", "docs/inbox/a.txt", "docs/inbox/b.txt"), server.files(mobile).keys)
        gone(main, "a.txt")
        gone(main, "b.txt")
    }

    @Test
    fun renameAFileKeepsItsSuffix() {
        val mobile = "13900000016"
        val main = start(mobile, "report.txt", "old/x.txt")
        select({ row(main, it) }, "report.txt")
        // Item 1 of the more list opens the name dialog, and only the base name is typed.
        more(main, 1)
        input("summary")
        // The row reads summary.txt, so the app keeps the .txt suffix that the typed name lacks.
        row(main, "summary.txt")
        assertEquals(setOf("summary.txt", "old/x.txt"), server.files(mobile).keys)
    }

    @Test
    fun moreActsOnExactlyOneItemAndRenameRejectsABlankName() {
        val mobile = "13900000116"
        val main = start(mobile, "a.txt", "old/x.txt")
        // With one item selected, the more button shows.
        select({ row(main, it) }, "old")
        val moreButton = main.findViewById<View>(R.id.llMore)
        assertTrue(moreButton.isShown)
        row(main, "a.txt").findViewById<CheckBox>(R.id.checkBox).performClick()
        // With two items ticked the more button hides, and unticking one brings it back.
        assertFalse(moreButton.isShown)
        row(main, "a.txt").findViewById<CheckBox>(R.id.checkBox).performClick()
        assertTrue(moreButton.isShown)
        more(main, 1)
        // A name made only of spaces leaves the dialog open, shows the toast and changes nothing
        // on the server.
        val dialog = input("   ")
        assertTrue(dialog.isShowing)
        assertEquals("请输入内容", toast())
        assertEquals(listOf("old"), server.folders(mobile))
        // input() picks up the same dialog again, since it is still the latest one showing.
        input("new")
        row(main, "new")
        // Renaming the folder moves its file as well: old/x.txt becomes new/x.txt.
        assertEquals(setOf("a.txt", "new/x.txt"), server.files(mobile).keys)
    }

    @Test
    fun detailsOfAFolder() {
        val mobile = "13900000019"
        val main = start(mobile, "docs/sub/y.txt", "docs/sub/deep/z.txt")
        row(main, "docs").performClick()
        select({ row(main, it) }, "sub")
        // A first request that fails shows the error view; pulling down again loads the details.
        server.broken = "file/stats"
        val detail = try {
            // Item 0 of the more list opens the details page.
            more(main, 0)
            next(DetailActivity::class.java).also { idleUntil { "加载失败~" in texts(it) } }
        } finally {
            server.broken = null
        }
        detail.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
        idleUntil { "包含" in texts(detail) }
        val texts = texts(detail)
        // Each file holds its own path as bytes, so 33B adds docs/sub/y.txt (14 bytes) and
        // docs/sub/deep/z.txt (19 bytes). The counts are one folder (deep) and two files. texts
        // goes into the failure message.
        listOf("sub", "33B", "文件夹", "根目录>docs", "文件夹1，文件2").forEach { assertTrue(texts.toString(), it in texts) }
    }

    @Test
    fun deleteSelectionToTheTrash() {
        val mobile = "13900000018"
        val main = start(mobile, "a.txt", "docs/x.txt", "keep.txt")
        select({ row(main, it) }, "a.txt", "docs")
        tap(main, R.id.llDelete)
        gone(main, "a.txt")
        gone(main, "docs")
        // The trash holds docs as a single item, not its file x.txt, and toSet() ignores order.
        assertEquals(setOf("a.txt", "docs"), server.trash(mobile).toSet())
        // docs/x.txt has left the file list together with its folder.
        assertEquals(setOf("keep.txt"), server.files(mobile).keys)
    }

    @Test
    fun deleteFromTheFilePageAlsoDeletesTheLocalCopy() {
        val mobile = "13900000118"
        val main = start(mobile, "c.zip")
        row(main, "c.zip").performClick()
        val page = next(OtherFormatActivity::class.java)
        val button = page.findViewById<TextView>(R.id.btnDownload)
        button.performClick()
        // The button's label changes only once the download has finished, and only then is the
        // local file checked.
        idleUntil { button.text == "已下载，选择打开方式" }
        assertTrue(File(downloads, "c.zip").exists())
        // single() also checks that exactly one view on the page reads 删除.
        views(page.window.decorView, TextView::class.java).single { it.text == "删除" }.performClick()
        val dialog = dialog()
        val check = dialog.findViewById<CheckBox>(R.id.checkBox)
        // The box for deleting the local copy is already shown and ticked, so confirming removes
        // both copies.
        assertTrue(check.isShown && check.isChecked && check.text == "同时删除本地文本")
        dialog.findViewById<View>(R.id.sure).performClick()
        idleUntil { page.isFinishing }
        assertEquals(listOf("c.zip"), server.trash(mobile))
        // The server's copy is now in the trash and the downloaded file is gone.
        assertFalse(File(downloads, "c.zip").exists())
    }

    @Test
    fun downloadSelectionSavesEachFile() {
        val mobile = "13900000020"
        val main = start(mobile, "a.zip", "b.zip", "docs/x.txt")
        // The folder docs is part of the selection, yet only the two files download.
        select({ row(main, it) }, "a.zip", "b.zip", "docs")
        tap(main, R.id.llDownLoad)
        // Two completed Aria tasks means both zips have finished.
        idleUntil { Aria.download(this).allCompleteTask?.size == 2 }
        assertEquals(setOf("a.zip", "b.zip"), downloads.list()!!.toSet())
        // The saved bytes are the file's path text, as start() stored them.
        assertArrayEquals("b.zip".toByteArray(), File(downloads, "b.zip").readBytes())
    }
}
