/*
 * Hosts the recycle-bin screen: it sets the title bar text and back action, then adds a
 * TrashFragment into the fragment container. It also tracks whichever SelectSwitch last registered
 * through onSelect, until onDisSelect clears it. Back presses first close an active select mode on
 * that switch, and leave the screen only when no switch is held or it is not in select mode.
 */
package net.ralberen.pan.ui.file.trash

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.zenrofen.base.widget.NavNormalTitle
import net.ralberen.pan.R
import net.ralberen.pan.base.BaseViewModel
import net.ralberen.pan.base.GNAct
import net.ralberen.pan.ui.file.base.SelectListener
import net.ralberen.pan.ui.file.base.SelectSwitch
import net.ralberen.pan.ui.file.base.TitleNavProvider

/**
 * @Description: 回收站
 */
class TrashActivity : GNAct<ViewDataBinding, BaseViewModel>(R.layout.activity_trash),SelectListener,
    TitleNavProvider {

    /**
     * Set by onSelect and cleared to null by onDisSelect, so back handling falls through to normal
     * behaviour once no switch is registered.
     */
    var mSelectSwitch: SelectSwitch? = null
    override val mTitle: View? get() {
        return findViewById<NavNormalTitle>(R.id.navNormalTitle)
    }

    /**
     * This screen has no navigation view, so the TitleNavProvider value is null.
     */
    override val mNav: View? get() {
        return null
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        val title = findViewById<NavNormalTitle>(R.id.navNormalTitle)
        title.setTitle("回收站")
        title.setBackListener {
            onBackPressed()
        }
        val tra = supportFragmentManager.beginTransaction()
        tra.add(R.id.fragContainer, TrashFragment(), "trash")
        tra.commit()
    }

    override fun onBackPressed() {
        // If a switch is held and in select mode, back only exits select mode; a second press,
        // with select mode closed, finishes the activity.
        if (mSelectSwitch != null && mSelectSwitch!!.isSelectMode()) {
            if (mSelectSwitch != null) {
                mSelectSwitch!!.closeSelectMode()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateViewModel(): BaseViewModel? {
        return null
    }

    override fun onSelect(selectSwitch: SelectSwitch) {
        this.mSelectSwitch = selectSwitch
    }

    override fun onDisSelect(selectSwitch: SelectSwitch) {
        this.mSelectSwitch = null
    }
}
