package net.ralberen.pan.ops

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.ralberen.pan.AppTest
import net.ralberen.pan.R
import net.ralberen.pan.ui.main.MainActivity
import net.ralberen.pan.ui.main.WebFileFragment
import net.ralberen.pan.ui.main.view.NavMenuView
import org.junit.Before
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Steps of the file operation tests: a signed-in start, rows, select mode, dialogs. */
abstract class OpsTest : AppTest() {

    @Before
    fun setUp() = device()

    /** Signs in [mobile] with the files of [paths] (each holding its own path as bytes) on the server. */
    fun start(mobile: String, vararg paths: String): MainActivity {
        runCatching { server.addUser(mobile, "abc12345") }
        paths.forEach { server.addFile(mobile, it, it.toByteArray()) }
        return signIn(mobile)
    }

    /** The file list on top: the root's, or that of the folder last opened in it. */
    private fun list(main: MainActivity): View {
        val root = main.supportFragmentManager.findFragmentByTag(WebFileFragment.ROOT_TAG) as WebFileFragment
        return (root.getRootChildFragmentManager()!!.fragments.lastOrNull { it.isVisible } ?: root).requireView()
    }

    /** The row of [name] in the list under [root], once it shows. */
    fun row(root: () -> View, name: String): View {
        var found: View? = null
        idleUntil { rowOrNull(root(), name).also { found = it } != null }
        return found!!
    }

    private fun rowOrNull(root: View, name: String) = views(root, RecyclerView::class.java).filter { it.id == R.id.recyclerView }
        .firstNotNullOfOrNull { list -> views(list, TextView::class.java).firstOrNull { it.text == name }?.let { list.findContainingItemView(it) } }

    fun row(main: MainActivity, name: String) = row({ list(main) }, name)

    fun row(activity: Activity, name: String) = row({ activity.window.decorView }, name)

    /** Waits until the list on top has no row of [name]. */
    fun gone(main: MainActivity, name: String) = idleUntil { rowOrNull(list(main), name) == null }

    /** Long-presses the first of [names] and ticks the others, as a user enters select mode. */
    fun select(rows: (String) -> View, vararg names: String) {
        rows(names.first()).performLongClick()
        idleUntil { true }
        names.drop(1).forEach { rows(it).findViewById<CheckBox>(R.id.checkBox).performClick() }
        idleUntil { true }
    }

    fun tap(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idleUntil { true }
    }

    fun tab(main: MainActivity, index: Int) = main.findViewById<NavMenuView>(R.id.navMenuView).mRootView.getChildAt(index).performClick()

    /** The dialog on show, once one shows. */
    fun dialog(): Dialog {
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    /** Types [text] into the input dialog on show and taps its sure button. */
    fun input(text: String): Dialog = dialog().apply {
        findViewById<EditText>(R.id.inputName).setText(text)
        findViewById<View>(R.id.sure).performClick()
        idleUntil { true }
    }

    /** Taps item [position] of the "more" list. */
    fun more(main: MainActivity, position: Int) {
        tap(main, R.id.llMore)
        dialog().findViewById<ListView>(R.id.listview).performItemClick(null, position, position.toLong())
        idleUntil { true }
    }


    /** The folder that the app downloads into. */
    val downloads get() = File(storage, "GNY")
}
