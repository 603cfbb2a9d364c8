/*
 * Shows a casting screen that cannot be left with Back. Only its exit button closes it, after
 * first stopping playback through LelinkHelper.
 */
package net.ralberen.pan.ui.file.video

import android.os.Bundle
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import net.ralberen.pan.R
import net.ralberen.pan.base.GNAct
import net.ralberen.pan.common.helper.cast.LelinkHelper

class VideoCastDialogActivity : GNAct<ViewDataBinding, VideoCastDialogViewModel>(R.layout.activity_video_cast) {

    /**
     * Obtained with the application context on first access, which here is the exit click.
     */
    private val mLelinkHelper: LelinkHelper by lazy {
        LelinkHelper.getInstance(applicationContext)
    }

    override fun onBackPressed() {
        // Back is ignored; the screen is left through the exit button only
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        findViewById<TextView>(R.id.exitCastBtn).setOnClickListener {
            mLelinkHelper.stop()
            finish()
        }
    }
}
