/*
 * Checks what the app keeps across a restart. After sign-in, the current user id is written to the
 * shared-preferences XML, and a fresh SplashActivity goes straight to MainActivity with that user
 * read from Room. Search tags are stored under the current user id, so changing the id in SPUtils
 * changes which tags the live query returns.
 */
package net.ralberen.pan.base

import android.view.View
import androidx.lifecycle.Observer
import com.zenrofen.base.utils.SPUtils
import java.io.File
import net.ralberen.pan.AppTest
import net.ralberen.pan.R
import net.ralberen.pan.data.db.AppDataBase
import net.ralberen.pan.data.db.UserDataBase
import net.ralberen.pan.data.db.user.SearchTagEntity
import net.ralberen.pan.ui.SplashActivity
import net.ralberen.pan.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** What the app keeps on the device: the signed-in user's id and record, and search tags per user. */
class StoreTest : AppTest() {

    @Test
    fun theSignedInUserIsKeptAcrossARestart() {
        val mobile = "13800000071"
        signIn(mobile).finish()
        // Read under the server's monitor, the same lock MeTest's user() takes, so the account
        // isn't read while a request is changing it.
        val id = synchronized(server) { server.accounts.byMobile(mobile).id }.toString()
        // The id reaches the settings file that the next process reads.
        val settings = File(app.dataDir, "shared_prefs/sp_data.xml")
        // Matches the value as it appears in the XML, the key's name attribute followed by the id
        // as element text. A file that holds the id under another key doesn't pass.
        idleUntil { settings.exists() && settings.readText().contains("\"${SPUtils.currentUserId}\">$id<") }

        // A new SplashActivity with no sign-in step acts as the next launch. Reaching MainActivity
        // shows it found the stored user.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val main = next(MainActivity::class.java)
        listOf(R.id.fragContainer, R.id.navMenuView).forEach { assertTrue(main.findViewById<View>(it).isShown) }
        // Read synchronously from Room, so this is the stored record rather than anything the
        // screen holds.
        assertEquals(mobile, AppDataBase.db.userDao.getCurrentUserSync().mobile)
    }

    @Test
    fun searchTagsBelongToTheCurrentUserNewestFirst() {
        // Reads the LiveData once. It attaches a forever observer, runs the main looper until a
        // value arrives, then detaches, so each call starts with no observer left over.
        fun tags(): List<String> {
            var tags: List<SearchTagEntity>? = null
            val live = UserDataBase.db.dao.currentSearchTags
            val observer = Observer<List<SearchTagEntity>> { tags = it }
            live.observeForever(observer)
            idleUntil { tags != null }
            live.removeObserver(observer)
            return tags!!.map { it.label }
        }
        fun add(label: String, time: Long) = UserDataBase.db.dao.insertSearchTag(SearchTagEntity(time).apply { this.label = label })

        SPUtils.put(SPUtils.currentUserId, "901")
        add("a", 1)
        add("b", 2)
        // Adding "a" again with time 3 replaces its row instead of adding a second one, and makes
        // it the newest. The list is therefore a, b rather than a, b, a.
        add("a", 3)
        assertEquals(listOf("a", "b"), tags())
        SPUtils.put(SPUtils.currentUserId, "902")
        // Under another user id the same query sees none of user 901's rows. Switching back shows
        // them again, unchanged.
        assertEquals(emptyList<String>(), tags())
        SPUtils.put(SPUtils.currentUserId, "901")
        assertEquals(listOf("a", "b"), tags())
    }
}
