/*
 * Shows a placeholder for an empty or failed list: an icon above a hint text, either of which can
 * be hidden. The String form of setIconAndHint does all the work and rewrites both views on every
 * call, so the last call wins. The Int form only resolves a string resource first. The load
 * methods are fixed icon and hint pairs passed to the String form.
 */
package com.zenrofen.base.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.zenrofen.base.R
import com.zenrofen.base.utils.DensityUtil

private const val NORES = -1

class LoadHelperView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    private var ivIcon: ImageView
    private var ivHint: TextView

    init {
        // attachToRoot is true, so the layout's children become children of this view and the two
        // lookups below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_load_helper, this, true)
        ivIcon = findViewById(R.id.empty_icon)
        ivHint = findViewById(R.id.empty_hint)
    }

    fun setIconAndHint(iconRes: Int, hintRes: Int) {
        // NORES becomes an empty string, which the String form treats as no hint and hides the
        // text view.
        val s = if (hintRes != NORES) resources.getString(hintRes) else ""
        setIconAndHint(iconRes, s, false)
    }

    fun setIconAndHint(@DrawableRes iconRes: Int, hintRes: String, isWrap: Boolean = false) {
        if (iconRes == NORES) {
            ivIcon.visibility = View.GONE
        } else {
            ivIcon.visibility = View.VISIBLE
            ivIcon.setImageResource(iconRes)
            // In wrap mode the drawable's own size decides; otherwise the icon is forced to a
            // square of dip2px(110f) pixels, which every load method below gets because none
            // passes isWrap.
            if (isWrap) {
                ivIcon.layoutParams.apply {
                    this.width = LayoutParams.WRAP_CONTENT
                    this.height = LayoutParams.WRAP_CONTENT
                    // Assigning the params back through the setter triggers a new layout; editing
                    // the fields alone would not.
                    ivIcon.layoutParams = this
                }
            } else {
                ivIcon.layoutParams.apply {
                    this.width = DensityUtil.dip2px(110f)
                    this.height = DensityUtil.dip2px(110f)
                    ivIcon.layoutParams = this
                }
            }
        }
        // An empty hint hides the text view instead of leaving a blank line under the icon.
        if (TextUtils.isEmpty(hintRes)) {
            ivHint.visibility = View.GONE
        } else {
            ivHint.visibility = View.VISIBLE
            ivHint.text = hintRes
        }
    }

    /**
     * Only loadEmptyLastList uses the folder placeholder; every other preset uses
     * placeholder_no_data, and all error presets share one failure text.
     */
    fun loadEmptyNotifyList() {
        setIconAndHint(R.mipmap.placeholder_no_data, "暂无消息~")
    }

    fun loadErrorHotList() {
        setIconAndHint(R.mipmap.placeholder_no_data, "加载失败~")
    }

    fun loadEmptyLastList() {
        setIconAndHint(R.mipmap.placeholder_folder_empty, "暂无浏览记录~")
    }

    fun loadErrorLastList() {
        setIconAndHint(R.mipmap.placeholder_no_data, "加载失败~")
    }

    fun loadEmptyPhotoList() {
        setIconAndHint(R.mipmap.placeholder_no_data, "暂无图片~")

    }

    fun loadErrorPhotoList() {
        setIconAndHint(R.mipmap.placeholder_no_data, "加载失败~")
    }

    fun loadEmptyVideoList() {
        setIconAndHint(R.mipmap.placeholder_no_data, "暂无视频~")
    }

    fun loadErrorVideoList() {
        setIconAndHint(R.mipmap.placeholder_no_data, "加载失败~")
    }

    fun loadEmptyDocumentList() {
        setIconAndHint(R.mipmap.placeholder_no_data, "暂无文档~")
    }

    fun loadErrorDocumentList() {
        setIconAndHint(R.mipmap.placeholder_no_data, "加载失败~")
    }

    fun loadEmptyOtherFileList() {
        setIconAndHint(R.mipmap.placeholder_no_data, "暂无其它文件~")
    }

    fun loadErrorOtherFileList() {
        setIconAndHint(R.mipmap.placeholder_no_data, "加载失败~")
    }

    fun loadEmptyFileList() {
        setIconAndHint(R.mipmap.placeholder_no_data, "暂无文件~")
    }

    fun loadErrorFileList() {
        setIconAndHint(R.mipmap.placeholder_no_data, "加载失败~")
    }

    /**
     * 回收站/最近删除(15天到期)
     */
    fun loadEmptyTrashFileList() {
        // The two line breaks leave a blank line between the message and the note, so this hint
        // spans three lines.
        setIconAndHint(R.mipmap.placeholder_no_data, "暂无文件~\n\n（15天后回收站自动删掉文件）")
    }

    fun loadErrorTrashFileList() {
        setIconAndHint(R.mipmap.placeholder_no_data, "加载失败~")
    }

    fun loadEmptyFloderList() {
        setIconAndHint(R.mipmap.placeholder_no_data, "该目录下无文件夹~")
    }

    fun loadErrorFolderList() {
        setIconAndHint(R.mipmap.placeholder_no_data, "加载失败~")
    }

    fun loadErrorFolderDetail() {
        setIconAndHint(R.mipmap.placeholder_no_data, "加载失败~")
    }
}
