package net.ralberen.pan.browse

import android.view.View
import net.ralberen.pan.R
import net.ralberen.pan.ui.addition.AddFragment
import net.ralberen.pan.ui.file.scan.PhotoScanFragment
import net.ralberen.pan.ui.file.transmission.TransmissionContainerFragment
import net.ralberen.pan.ui.main.MainActivity
import net.ralberen.pan.ui.main.MeFragment
import net.ralberen.pan.ui.main.WebFileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** MainActivity's bottom bar and its back key. */
class MainTest : BrowseBase() {

    /** The page the bar shows: the one of the four tab pages that isn't hidden. */
    fun shown(main: MainActivity) = main.supportFragmentManager.fragments.single { it.tag in main.fragTag && !it.isHidden }

    @Test
    fun bottomBar() {
        files("13900000111")
        val main = signIn("13900000111")
        assertTrue(shown(main) is WebFileFragment)
        tab(main, 1)
        assertTrue(shown(main) is PhotoScanFragment)
        tab(main, 3)
        assertTrue(shown(main) is TransmissionContainerFragment)
        tab(main, 4)
        assertTrue(shown(main) is MeFragment)

        // "+" lays its overlay over the page, for the folder shown, and leaves the bar where it was.
        tab(main, 0)
        open(top(main), "Docs")
        tab(main, 2)
        val add = main.supportFragmentManager.fragments.filterIsInstance<AddFragment>().single()
        assertEquals(top(main).viewModel.nodeId, add.viewModel.nodeId)
        assertTrue(shown(main) is WebFileFragment)
        add.requireView().findViewById<View>(R.id.viewCancel).performClick()
        idle()
        assertTrue(main.supportFragmentManager.fragments.none { it is AddFragment })

        // The files tab tapped again leads back to the root.
        val docs = top(main)
        tab(main, 0)
        assertTrue(top(main) !== docs && top(main).viewModel.nodeId == "-1")
    }

    @Test
    fun backKey() {
        files("13900000112")
        val main = signIn("13900000112")
        val root = top(main)
        open(root, "Docs")
        val docs = top(main)
        names(docs)
        list(docs).findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        idle()
        assertTrue(docs.isSelectMode())

        // Select mode closes first, then the folder, then the app goes to the background.
        main.onBackPressed()
        idle()
        assertFalse(docs.isSelectMode())
        assertTrue(top(main) === docs)
        main.onBackPressed()
        idle()
        assertTrue(top(main) === root)
        main.onBackPressed()
        idle()
        assertFalse(main.isFinishing)
    }
}
