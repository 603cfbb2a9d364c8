/*
 * Hosts SearchFragment in containerId and routes the back press through whichever SelectSwitch
 * last reported onSelect. While that switch is in select mode, back only closes select mode;
 * otherwise, or with no switch, the activity handles back as usual.
 */
package net.ralberen.pan.ui.file.search

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import net.ralberen.pan.R
import net.ralberen.pan.base.GNAct
import net.ralberen.pan.ui.file.base.SelectListener
import net.ralberen.pan.ui.file.base.SelectSwitch

class SearchActivity : GNAct<ViewDataBinding, SearchActivityViewModel>(R.layout.activity_file_search),
    SelectListener {

    var mSelectSwitch: SelectSwitch? = null

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        val transaction = supportFragmentManager.beginTransaction()
        // After recreation the fragment manager restores the tagged fragment, so adding only when
        // none is found avoids a second copy.
        val fragment = supportFragmentManager.findFragmentByTag("search")
        if (fragment == null) {
            transaction.add(R.id.containerId, SearchFragment(), "search")
        }
        transaction.commit()
    }


    override fun onSelect(selectSwitch: SelectSwitch) {
        mSelectSwitch = selectSwitch
    }

    override fun onDisSelect(selectSwitch: SelectSwitch) {
        mSelectSwitch = null
    }

    override fun onBackPressed() {
        mSelectSwitch?.let {
            if (it.isSelectMode()) it.closeSelectMode()
            else super.onBackPressed()
        } ?: super.onBackPressed()
    }
}
