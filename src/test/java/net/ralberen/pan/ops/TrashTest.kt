/*
 * Checks the trash page. Each test deletes files from the root list with trashOf(), opens the
 * trash from the Me tab, and then restores items, deletes them for good or empties the trash. The
 * server is checked after each step. trashOf() reads the mobile field, so every test sets it
 * before calling.
 */
package net.ralberen.pan.ops

import android.view.View
import android.widget.TextView
import net.ralberen.pan.R
import net.ralberen.pan.ui.file.folder.FolderActivity
import net.ralberen.pan.ui.file.trash.TrashActivity
import net.ralberen.pan.ui.main.MainActivity
import net.ralberen.pan.ui.main.MeFragment
import org.junit.Assert.assertEquals
import org.junit.Test

/** The trash, reached from the Me tab, with items the user deleted in the file list. */
class TrashTest : OpsTest() {

    /** Deletes [names] from the root list and opens the trash. */
    private fun trashOf(main: MainActivity, vararg names: String): TrashActivity {
        select({ row(main, it) }, *names)
        tap(main, R.id.llDelete)
        // Waiting on the server's trash count makes sure every delete has landed before the trash
        // is opened.
        idleUntil { server.trash(mobile).size == names.size }
        // Tab 4 shows the Me page, whose fragment is looked up once its view holds the trash
        // entry.
        tab(main, 4)
        var page: View? = null
        idleUntil {
            page = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().firstOrNull()?.view
            page?.let { views(it, TextView::class.java).any { t -> t.text == "回收站" } } == true
        }
        var item: View = views(page!!, TextView::class.java).first { it.text == "回收站" }
        // The label itself may take no clicks, so the loop climbs to the first ancestor that has a
        // listener.
        while (!item.hasOnClickListeners()) item = item.parent as View
        item.performClick()
        return next(TrashActivity::class.java)
    }

    private var mobile = ""

    @Test
    fun restoreIntoAChosenFolderAndDeleteForGood() {
        mobile = "13900000030"
        val main = start(mobile, "a.txt", "b.txt", "c.txt", "docs/x.txt")
        val trash = trashOf(main, "a.txt", "b.txt", "c.txt")
        select({ row(trash, it) }, "a.txt", "b.txt")
        // The restore button shows the count of ticked items, 2.
        assertEquals("还原到（2）", trash.findViewById<TextView>(R.id.reductionBtn).text.toString())
        tap(trash, R.id.reductionBtn)
        val picker = next(FolderActivity::class.java)
        assertEquals("还原(2)", picker.findViewById<TextView>(R.id.tvOp).text.toString())
        row(picker, "docs").performClick()
        tap(picker, R.id.tvOp)
        idleUntil { picker.isFinishing }
        // a.txt and b.txt were restored into docs, the folder that was picked.
        assertEquals(setOf("docs/x.txt", "docs/a.txt", "docs/b.txt"), server.files(mobile).keys)
        assertEquals(listOf("c.txt"), server.trash(mobile))
        select({ row(trash, it) }, "c.txt")
        tap(trash, R.id.deleteBtn)
        idleUntil { server.trash(mobile).isEmpty() }
        // Deleting c.txt for good empties the trash and leaves every file in place.
        assertEquals(setOf("docs/x.txt", "docs/a.txt", "docs/b.txt"), server.files(mobile).keys)
    }

    @Test
    fun emptyTheTrashAfterConfirming() {
        mobile = "13900000031"
        val main = start(mobile, "a.txt", "b.txt", "keep.txt")
        val trash = trashOf(main, "a.txt", "b.txt")
        // Only a.txt is ticked, yet confirming the clear below empties both items.
        select({ row(trash, it) }, "a.txt")
        tap(trash, R.id.clearBtn)
        val confirm = dialog()
        assertEquals("确定删除回收站所有文件吗？\n删除后将无法恢复", confirm.findViewById<TextView>(R.id.content).text.toString())
        confirm.findViewById<View>(R.id.cancel).performClick()
        // Cancel leaves both items in the trash.
        assertEquals(2, server.trash(mobile).size)
        tap(trash, R.id.clearBtn)
        dialog().findViewById<View>(R.id.sure).performClick()
        idleUntil { server.trash(mobile).isEmpty() }
        assertEquals(setOf("keep.txt"), server.files(mobile).keys)
    }
}
