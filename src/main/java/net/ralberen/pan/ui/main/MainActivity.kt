/*
 * Main screen that switches between four pages from a bottom menu, opens an add page from a button
 * in that menu, and counts unfinished upload and download tasks. Menu changes, event-bus events
 * and incoming intents all end in NavMenuView.setCurrentItem, whose listener builds or shows the
 * page and records it in mFolderRecord. onBackPressed reads mFolderRecord and mSelectSwitch, set
 * by page switches and selection callbacks. Aria and VersionHelper are registered in initData and
 * must be released in onDestroy.
 */
package net.ralberen.pan.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.arialyy.annotations.Download
import com.arialyy.annotations.Upload
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.arialyy.aria.core.task.UploadTask
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenrofen.base.extension.showFrageMent
import com.zenrofen.base.utils.LiveDataEventBus
import com.zenrofen.base.utils.Weak
import com.zenrofen.base.utils.extend.logI
import com.zenrofen.base.utils.post
import com.zenrofen.base.utils.extend.startActivity
import net.ralberen.pan.R
import net.ralberen.pan.base.BaseViewModel
import net.ralberen.pan.base.GNAct
import net.ralberen.pan.common.helper.AppRouter
import net.ralberen.pan.common.helper.startFragment
import net.ralberen.pan.helper.VersionHelper
import net.ralberen.pan.model.messageEvent.FileAddedEvent
import net.ralberen.pan.model.messageEvent.PushEvent
import net.ralberen.pan.model.messageEvent.SignOutEvent
import net.ralberen.pan.ui.addition.AddFragment
import net.ralberen.pan.ui.file.base.FolderRecord
import net.ralberen.pan.ui.file.base.SelectListener
import net.ralberen.pan.ui.file.base.SelectSwitch
import net.ralberen.pan.ui.file.base.TitleNavProvider
import net.ralberen.pan.ui.file.scan.PhotoScanFragment
import net.ralberen.pan.ui.file.transmission.TransmissionContainerFragment
import net.ralberen.pan.ui.main.view.NavMenuView
import net.ralberen.pan.ui.user.login.LoginAct

class MainActivity : GNAct<ViewDataBinding, BaseViewModel>(
    R.layout.activity_main
), SelectListener, TitleNavProvider {

    /**
     * The shown page when it is a FolderRecord, else null; onBackPressed uses it to go up one
     * folder.
     */
    var mFolderRecord: FolderRecord? = null
    /**
     * Non-null only between onSelect and onDisSelect, while a page is in selection mode.
     */
    var mSelectSwitch: SelectSwitch? = null
    override val mNav: View? get() = findViewById<NavMenuView>(R.id.navMenuView)
    override val mTitle: View? get() = null

    /**
     * Tags by page position 0 to 3, which is the menu index with the add button taken out;
     * fragTag[2] is the Transfers page.
     */
    val fragTag = listOf(
        WebFileFragment.ROOT_TAG, "album", "transport", "mine"
    )

    override fun onCreateViewModel(): BaseViewModel? {
        return null
    }

    /**
     * The menu is set up before the handlers and parseIntent runs last, so a page exists and the
     * FileAddedEvent it posts reaches the handler registered here.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        setupBottomNavigationBar()
        LiveDataEventBus.register<SignOutEvent>(this, true) {
            finish()
            startActivity<LoginAct>()
        }
        LiveDataEventBus.register<FileAddedEvent>(this, false) {
            // Type 3 goes to menu index 0, the file page; any other type, including 4 from
            // parseIntent, goes to menu index 3, the Transfers page.
            if (it.type != 3) {
                // Read before switching, since the switch creates the page under fragTag[2] if it
                // is missing.
                val made = supportFragmentManager.findFragmentByTag(fragTag[2]) == null
                findViewById<NavMenuView>(R.id.navMenuView)
                    .setCurrentItem(3, false)
                // A Transfers page made by this switch registered after the event went out, so it
                // gets the event again.
                if (made) LiveDataEventBus.post(it)
            } else {
                findViewById<NavMenuView>(R.id.navMenuView)
                    .setCurrentItem(0, false)
            }
        }

        LiveDataEventBus.register<PushEvent>(this, true) {
            // A push of type "vip" is routed as "#vip"; any other type is passed to AppRouter
            // unchanged.
            startActivity(
                AppRouter.getIntent(
                    when (it.type) {
                        "vip" -> "#vip"
                        else -> it.type
                    }, this
                )
            )
        }

        // Registration lets Aria call the annotated task methods below; onDestroy undoes it.
        Aria.upload(this).register()
        Aria.download(this).register()
        versionHelper.registerReceiver()
        versionHelper.checkVersion()
        parseIntent()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // parseIntent reads intent, so without this the old launch intent would be parsed again.
        setIntent(intent)
        parseIntent()
    }

    private fun parseIntent() {
        // An intent carrying a data URI is forwarded as a type 4 FileAddedEvent holding the URI
        // string.
        if (intent.data != null) {
            val intent1 = intent
            val data = intent1.data.toString()
            LiveDataEventBus.post(FileAddedEvent(4, data))
        }
    }

    override fun onDestroy() {
        Aria.upload(this).unRegister()
        Aria.download(this).unRegister()
        versionHelper.unregisterReceiver()
        super.onDestroy()
    }

    private fun setupBottomNavigationBar() {
        val navMenuView = findViewById<NavMenuView>(R.id.navMenuView)
        // Tapping the file item again by user and manually returns that page to its root folder;
        // the add item opens AddFragment; any other non-manual change shows a page. A manual
        // change to any other item does nothing.
        navMenuView.onMenuChangeListener = { index, byUser, manual ->
            if (index == NavMenuView.MENU_FILE_INDEX && byUser && manual) {
                val fragment = supportFragmentManager.findFragmentByTag(WebFileFragment.ROOT_TAG)
                if (fragment is WebFileFragment && fragment.hasParent()) {
                    // Pops every child entry, with POP_BACK_STACK_INCLUSIVE, so the file page is
                    // left at its root.
                    fragment.getRootChildFragmentManager()?.popBackStackImmediate(
                        null, FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                    "触发返回根目录".logI()
                }
            } else if (index == NavMenuView.MENU_ADD_INDEX) {
                val fragmentManager = supportFragmentManager
                // The AddFragment is reused while the Weak reference still holds it, otherwise a
                // new one is made and stored.
                val fragment = addFragment ?: AddFragment.newInstance().also { addFragment = it }
                fragmentManager.startFragment(
                    fragment,
                    params = *arrayOf("nodeId" to (WebFileFragment.currentFileBan?.id ?: "-1")))
            } else if (!manual) {

                // 中间的添加按钮不对应页面，其后的下标需减一
                val selected = when {
                    // For example menu index 4, used by showMeFragment, becomes page 3, which the
                    // factory below builds as MeFragment.
                    index > NavMenuView.MENU_ADD_INDEX -> {
                        index - 1
                    }
                    else -> index
                }
                showFrageMent(selected, R.id.fragContainer, fragTag) {
                    when (it) {
                        0 -> WebFileFragment.newInstance()
                        1 -> PhotoScanFragment.newInstance(false)
                        2 -> TransmissionContainerFragment.newInstance()
                        else -> MeFragment.newInstance()
                    }
                }.also {
                    // A page that is not a FolderRecord clears the field, so back on it goes
                    // straight to moveTaskToBack.
                    mFolderRecord = if (it is FolderRecord) it else null
                }
            }
        }
        // Shows the file page at start, before any event or intent can switch pages.
        navMenuView.setCurrentItem(0, false)
    }

    override fun onSelect(selectSwitch: SelectSwitch) {
        mSelectSwitch = selectSwitch
        // The bar is hidden by alpha, so it keeps its place in the layout.
        findViewById<BottomNavigationView>(R.id.bnve).alpha = 0f
    }

    override fun onDisSelect(selectSwitch: SelectSwitch) {
        mSelectSwitch = null
        findViewById<BottomNavigationView>(R.id.bnve).alpha = 1f
    }

    override fun onBackPressed() {
        // Order matters: selection mode closes first, then a folder level is left, and only at the
        // root is the task sent to the back; the activity is never finished here.
        when {
            mSelectSwitch?.isSelectMode() == true -> {
                mSelectSwitch?.closeSelectMode()
            }

            mFolderRecord?.hasParent() == true -> {
                mFolderRecord?.back()
            }
            else -> moveTaskToBack(true)
        }
    }

    /**
     * Read only by the add-item branch, which creates a new AddFragment whenever this gives null.
     */
    private var addFragment: Fragment? by Weak()

    val versionHelper: VersionHelper by lazy { VersionHelper(this) }

    /**
     * Recounts on every resume, not only on Aria callbacks.
     */
    override fun onResume() {
        super.onResume()
        updateTaskCount()
    }

    fun showMeFragment() {
        findViewById<NavMenuView>(R.id.navMenuView).setCurrentItem(4, false)
    }

    /**
     * Starts at 0 and changes only through updateTaskCount.
     */
    val transmissionNotCompleteCount: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>().also { it.value = 0 }
    }

    @Upload.onTaskComplete
    fun taskComplete(task: UploadTask) {
        updateTaskCount()
    }

    @Upload.onTaskFail
    fun taskFail(task: UploadTask) {
        updateTaskCount()
    }

    @Upload.onWait
    fun taskWait(task: UploadTask) {
        updateTaskCount()
    }

    @Upload.onTaskStart
    fun taskStart(task: UploadTask) {
        updateTaskCount()
    }

    @Download.onTaskComplete
    fun taskDownloadComplete(task: DownloadTask) {
        updateTaskCount()
    }

    @Download.onTaskFail
    fun taskDownloadFail(task: DownloadTask?) {
        "Download taskFail $task".logI()
        // A null task skips the recount.
        task?.let { updateTaskCount() }
    }

    @Download.onWait
    fun taskDownloadWait(task: DownloadTask) {
        updateTaskCount()
    }

    @Download.onTaskStart
    fun taskDownloadStart(task: DownloadTask) {
        updateTaskCount()
    }

    private fun updateTaskCount() {
        // Downloads plus uploads not complete, a null list counting as 0: 2 downloads and 1 upload
        // give 3; a null download list and 1 upload give 1, since + binds before ?:.
        transmissionNotCompleteCount.value =
            Aria.download(this).allNotCompleteTask?.size?.let {
                it + (Aria.upload(this).allNotCompleteTask?.size ?: 0)
            } ?: 0 + (Aria.upload(this).allNotCompleteTask?.size ?: 0)
    }
}
