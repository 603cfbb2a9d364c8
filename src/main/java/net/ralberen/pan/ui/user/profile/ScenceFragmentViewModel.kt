/*
 * Backs the dark mode screen. The choice is held in mode (0 follow system, 1 light, 2 dark),
 * applied through AppCompatDelegate and persisted under "scencemode", while followSystem mirrors
 * whether mode is 0. afterInited restores the stored mode when the view model starts.
 */
package net.ralberen.pan.ui.user.profile

import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.Bindable
import com.zenrofen.base.binding.command.BaseCommand
import com.zenrofen.base.utils.SPUtils
import com.zenrofen.base.utils.extend.command
import net.ralberen.pan.BR
import net.ralberen.pan.base.BaseViewModel

class ScenceFragmentViewModel : BaseViewModel() {
    @get:Bindable
    var followSystem: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                if (field) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                    mode = 0
                } else if (mode == 0) {
                    // Turning off follow-system falls back to light mode. A mode chosen while
                    // following stays: afterInited turns follow-system off after the recreate
                    // that the choice brings, on this same view model.
                    normalCommond.execute(null)
                }
                notifyPropertyChanged(BR.followSystem)
            }
        }

    /**
     * Each change is saved at once, so the stored value tracks every switch between follow-system,
     * light and dark.
     */
    @get:Bindable
    var mode: Int = 0
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.mode)
                SPUtils.put("scencemode", mode)
            }
        }

    val normalCommond: BaseCommand<Any> by lazy {
        command {
            // 设置为非夜间模式
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            mode = 1
        }
    }
    val darkCommond: BaseCommand<Any> by lazy {
        command {
            // 设置为夜间模式
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            mode = 2
        }
    }

    /**
     * Example: a stored 2 sets mode to 2 and followSystem stays false, so nothing else runs. A
     * stored 0 leaves mode unchanged and flips followSystem to true, which reapplies follow-system
     * night mode.
     */
    override fun afterInited() {
        super.afterInited()
        mode = SPUtils.get("scencemode", 0)
        followSystem = mode == 0
    }

}
