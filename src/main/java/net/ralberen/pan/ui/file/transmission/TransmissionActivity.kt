/*
 * Shows download, upload and offline transfer lists behind a three-item indicator and swaps the
 * page in a fragment container when the indicator changes. An INTENT_TYPE extra can open the
 * screen on a later tab. While a child page is in select mode, it hands over a SelectSwitch; the
 * indicator is then hidden and back closes select mode first.
 */
package net.ralberen.pan.ui.file.transmission

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.zenrofen.base.extension.showFrageMent
import com.zenrofen.base.widget.NavNormalTitle
import net.ralberen.pan.R
import net.ralberen.pan.base.GNAct
import net.ralberen.pan.ui.file.base.SelectListener
import net.ralberen.pan.ui.file.base.SelectSwitch
import net.ralberen.pan.ui.file.base.TitleNavProvider
import net.ralberen.pan.ui.file.transmission.view.TransmissionIndicator

@Deprecated(message = "废弃,放到首页导航")
class TransmissionActivity :
    GNAct<ViewDataBinding, TransmissionActivityViewModel>(R.layout.activity_file_transmission),
    SelectListener, TitleNavProvider {
    var mSelectSwitch: SelectSwitch? = null

    /**
     * Tags in indicator order: index 0 is download, 1 upload and 2 offline.
     */
    val fragTag = listOf("download", "upload", "offline")

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        findViewById<NavNormalTitle>(R.id.navNormalTitle).apply {
            this.elevation = 0F
            setBackListener {
                onBackPressed()
            }
            setTitle("文件传输")
        }

        val transmissionIndicator =
            findViewById<TransmissionIndicator>(R.id.transmissionIndicator).apply {
                // Each index is passed to showFrageMent with this tag list. The lambda builds the
                // page for that index, and any index other than 0 or 1 gives a new
                // OfflineDownloadFragment.
                this.onIndicatorChangeListener = {
                    this@TransmissionActivity.showFrageMent(it, R.id.fragContainer, fragTag) {
                        if (it == 0) TransmissionFragment.downLoadPage
                        else if (it == 1) TransmissionFragment.upLoadPage
                        else OfflineDownloadFragment()
                    }
                }

                this.setCurrentItem(0)
            }

        // A missing extra reads as -1. Types 0, 1 and 2 open the upload tab and 4 opens the
        // offline tab. Any other value, such as -1 or 3, keeps the download tab selected above.
        val type = intent.getIntExtra("INTENT_TYPE", -1)
        when (type) {
            0, 1, 2 -> {
                transmissionIndicator.setCurrentItem(1)
            }
            4 -> {
                transmissionIndicator.setCurrentItem(2)
            }
        }

    }

    override fun onSelect(selectSwitch: SelectSwitch) {
        this.mSelectSwitch = selectSwitch
        findViewById<TransmissionIndicator>(R.id.transmissionIndicator).apply {
            visibility = View.GONE
        }
    }

    override fun onDisSelect(selectSwitch: SelectSwitch) {
        this.mSelectSwitch = null
        findViewById<TransmissionIndicator>(R.id.transmissionIndicator).apply {
            visibility = View.VISIBLE
        }
    }

    override val mNav: View? get() {
        return null
    }

    override val mTitle: View? get() {
        return findViewById(R.id.navNormalTitle) as View?
    }

    override fun onBackPressed() {
        // A null switch, or one not in select mode, means normal back; otherwise back only leaves
        // select mode and the screen stays open.
        if (mSelectSwitch == null || mSelectSwitch?.isSelectMode() == false) {
            super.onBackPressed()
        } else {
            mSelectSwitch?.closeSelectMode()
        }
    }
}
