/*
 * Runs a music screen. On start it makes the status bar translucent, passes the launching intent
 * to the view model, then asks the view model for the music URL. After that it forwards user drags
 * of the seek bar to the view model as seek positions.
 */
package net.ralberen.pan.ui.file.music

import android.os.Bundle
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.databinding.ViewDataBinding

import com.zenrofen.base.statubar.StatusBarCompat

import net.ralberen.pan.R
import net.ralberen.pan.base.GNAct

class MusicActivity : GNAct<ViewDataBinding, MusicViewModel>(R.layout.activity_music) {
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this)
        viewModel.setData(intent)
        // The lambda only finishes this activity, whenever the view model invokes it.
        viewModel.getMusicUrl {
            finish()
        }
        findViewById<AppCompatSeekBar>(R.id.musicSeekBar).setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Only user drags seek. Progress set from code is ignored, so moving the bar
                    // programmatically does not trigger a seek back into the player.
                    if (fromUser) {
                        viewModel.seekTo(progress)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            }
        )
    }
}
