package net.ralberen.pan.browse

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.zenrofen.base.utils.SPUtils
import net.ralberen.pan.R
import net.ralberen.pan.data.db.UserDataBase
import net.ralberen.pan.ui.file.other.OtherFormatActivity
import net.ralberen.pan.ui.file.search.SearchActivity
import net.ralberen.pan.ui.file.search.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Searching the files by name, with the history of words kept per user. */
class SearchTest : BrowseBase() {

    fun search(screen: SearchActivity, word: String) {
        val field = screen.findViewById<EditText>(R.id.editTextView)
        field.setText(word)
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
    }

    /** The words in the current user's history table, newest first. */
    fun tags(): List<String> = UserDataBase.db.openHelper.readableDatabase
        .query("SELECT label FROM tb_searchTag ORDER BY lastTime DESC").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }

    @Test
    fun searchWithHistory() {
        files("13900000151")
        grantStorage()
        val main = signIn("13900000151")
        names(top(main))
        top(main).requireView().findViewById<View>(R.id.uiSearch).performClick()
        val screen = next(SearchActivity::class.java)
        val page = screen.supportFragmentManager.findFragmentByTag("search") as SearchFragment

        // "d" finds the folder Docs and its 25 files: 20 at first, the rest on scrolling on.
        search(screen, "d")
        idleUntil { page.viewModel.mList.size == 20 }
        assertTrue(texts(screen).contains("搜索结果（26）"))
        pullUp(screen.findViewById(R.id.recyclerView))
        idleUntil { page.viewModel.mList.size == 26 }
        assertEquals(listOf("Docs") + (1..25).map { "d%02d.txt".format(it) }, page.viewModel.mList.map { it.folder_name ?: it.file_name })
        // Paging ends on the first empty page, which keeps what is shown.
        pullUp(screen.findViewById(R.id.recyclerView))
        idleUntil { page.viewModel.hasMore.value == false }
        assertEquals(26, page.viewModel.mList.size)

        // A file opens; a folder among the results doesn't.
        val results = screen.findViewById<RecyclerView>(R.id.recyclerView)
        tapRow(results, 0)
        assertEquals(null, shadowOf(app).nextStartedActivity)
        tapRow(results, 1)
        var started: Intent? = null
        idleUntil { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        assertEquals(OtherFormatActivity::class.java.name, started!!.component!!.className)

        // Cancel leads back to the history, where the word stands; a tap on it searches again.
        search(screen, "d2")
        idleUntil { page.viewModel.mList.size == 6 }
        assertEquals(listOf("d2", "d"), tags())
        screen.findViewById<View>(R.id.cancelView).performClick()
        idleUntil { texts(screen).contains("历史搜索") && texts(screen).contains("d") }
        tapRow(results, 1)
        idleUntil { page.viewModel.mList.size == 20 }
        assertEquals(listOf("d", "d2"), tags())

        // The history is the user's own, and stays for the next search, where it can be cleared.
        val me = SPUtils[SPUtils.currentUserId, ""]
        SPUtils.put(SPUtils.currentUserId, "$me-other")
        assertEquals(emptyList<String>(), tags())
        SPUtils.put(SPUtils.currentUserId, me)
        screen.findViewById<View>(R.id.cancelView).performClick()
        idle()
        screen.findViewById<View>(R.id.cancelView).performClick()
        assertTrue(screen.isFinishing)
        pause()
        top(main).requireView().findViewById<View>(R.id.uiSearch).performClick()
        val again = next(SearchActivity::class.java)
        idleUntil { texts(again).containsAll(listOf("历史搜索", "d", "d2")) }
        again.findViewById<View>(R.id.ivClear).performClick()
        idleUntil { tags().isEmpty() && !again.findViewById<View>(R.id.titlePannel).isShown }
    }
}
