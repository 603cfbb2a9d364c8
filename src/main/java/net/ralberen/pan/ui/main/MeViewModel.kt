/*
 * Holds the profile data shown on the "me" screen as data-binding observable properties.
 * afterInited subscribes to the current user row in AppDataBase. Each emission sets the nickname,
 * the storage sizes and the member level, derives a used-storage percentage, and animates the
 * bound progress from zero to that percentage. Each setter notifies binding under its BR id. The
 * menu entries are built lazily on first access.
 */
package net.ralberen.pan.ui.main

import android.animation.ValueAnimator
import android.view.animation.BounceInterpolator

import androidx.databinding.Bindable
import androidx.databinding.InverseMethod

import com.zenrofen.base.utils.formatFileSize

import net.ralberen.pan.BR
import net.ralberen.pan.R
import net.ralberen.pan.base.BaseViewModel
import net.ralberen.pan.bean.UserMenu
import net.ralberen.pan.common.helper.observe
import net.ralberen.pan.data.db.AppDataBase
import net.ralberen.pan.utils.ResourseTransformUtils

class MeViewModel : BaseViewModel() {
    @get:Bindable
    var avatorUrl: String? = null
        set(value) {
            // The inequality check skips notifyPropertyChanged when the same value is assigned
            // again, so bound views are not refreshed needlessly; the other bindable setters
            // follow the same pattern.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.avatorUrl)
            }
        }

    @get:Bindable
    var nickName: String = "用户名"
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.nickName)
            }
        }

    @get:Bindable
    var usedSize: Long = 0L
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.usedSize)
            }
        }

    @get:Bindable
    var totalSize: Long = 0L
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.totalSize)
            }
        }


    /**
     * Builds the "used/total" label by formatting each byte count with formatFileSize and joining
     * the two with a slash.
     */
    @InverseMethod("usedSizeFormat")
    fun usedSizeFormat(usedSize: Long, totalSize: Long) = usedSize.formatFileSize() + "/" + totalSize.formatFileSize()

    /**
     * Percent of storage used, 0 to 100, set in afterInited; it is not bindable, so it only feeds
     * animProgress.
     */
    var usedProgress = 0f

    /**
     * The value the bound progress view reads; animProgress steps it from 0 toward usedProgress.
     */
    @get:Bindable
    var usedAnimProgress = 0
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.usedAnimProgress)
            }
        }

    /**
     * Stays -1 until the first user row arrives.
     */
    @get:Bindable
    var memberLevel: Int = -1
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.memberLevel)
            }
        }

    /**
     * Maps the level to an icon resource id through ResourseTransformUtils.
     */
    @InverseMethod("memberLevelIcon")
    fun memberLevelIcon(memberLevel: Int): Int {
        return ResourseTransformUtils.getMemberIcon(memberLevel)
    }


    fun animProgress() {
        // A percentage of zero or less starts no animation, leaving usedAnimProgress at its last
        // value.
        if (usedProgress > 0) {
            val animator = ValueAnimator
                    .ofFloat(0f, usedProgress)
                    .setDuration(500)
            animator.interpolator = BounceInterpolator()
            animator.addUpdateListener {
                // toInt truncates, so a usedProgress of 37.9 ends at 37.
                usedAnimProgress = (it.animatedValue as Float).toInt()
            }
            animator.start()
        }
    }

    override fun afterInited() {
        super.afterInited()
        // The block reruns on every emission of the current user, so the animation replays on each
        // update.
        AppDataBase.db.userDao.getCurrentUser().observe(lifecycleOwner) {
            nickName = it.nickname
            // Null storage fields count as 0.
            totalSize = it.total_storage?.toLong() ?: 0
            usedSize = it.used_storage?.toLong() ?: 0
            // Multiplying by 100f first makes the division floating-point: 3 used of 10 total
            // gives 30f. A zero total yields 0 instead of dividing by zero.
            usedProgress = if (totalSize > 0) (usedSize * 100f / totalSize) else 0f
            animProgress()
            memberLevel = it.level_id
        }
    }

    /**
     * Each UserMenu gets an id string, an icon resource and a label.
     */
    val menuList by lazy {
        mutableListOf(
                UserMenu("0",R.mipmap.icon_file_stash, "回收站"),
                UserMenu("1",R.mipmap.icon_user_info, "个人资料"),
                UserMenu("5",R.mipmap.icon_feedback, "用户反馈"),
                UserMenu("6",R.mipmap.icon_tg, "推广联盟"),
                UserMenu("4", R.mipmap.icon_set, "设置"))
    }
}
