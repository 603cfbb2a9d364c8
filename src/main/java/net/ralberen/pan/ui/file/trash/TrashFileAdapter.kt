/*
 * Binds recycle-bin FileBean entries to item_web_file rows. Depending on the adapter's selectMode,
 * each row shows either a checkbox or a hint icon. Tapping the hint, long-pressing the row or
 * toggling the checkbox updates the bean's isSelected and calls computerSelectCount. Long-press
 * and hint taps also switch selectMode on. The thumbnail is a folder icon, a Glide-loaded preview,
 * or a drawable looked up by file name. The update date is reformatted with SmartTime.
 */
package net.ralberen.pan.ui.file.trash

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zenrofen.base.extension.setVisiable
import com.zenrofen.base.utils.SmartTime
import net.ralberen.pan.R
import net.ralberen.pan.bean.FileBean
import net.ralberen.pan.ui.file.base.BaseFileAdapter
import net.ralberen.pan.utils.ResourseTransformUtils

/**
 * @Description: 文件适配器
 */
class TrashFileAdapter(c: Context, mList: List<FileBean>) :
    BaseFileAdapter<FileBean>(c, mList) {
    /**
     * Every view type gets the same holder and layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ListViewHolder(resIdToView(parent, R.layout.item_web_file))
    }

    inner class ListViewHolder(itemView: View) : BaseViewHolder(itemView) {
        override fun onBind() {
            itemView.apply {
                //判断文件多选模式
                if (selectMode) {
                    findViewById<CheckBox>(R.id.checkBox).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.checkHint).visibility = View.GONE
                    // The checkbox state is restored from the bean, because rows are reused across
                    // different beans.
                    findViewById<CheckBox>(R.id.checkBox).setChecked(bean.isSelected)
                } else {
                    findViewById<CheckBox>(R.id.checkBox).visibility = View.GONE
                    findViewById<ImageView>(R.id.checkHint).visibility = View.VISIBLE
                }
                // Tapping the hint marks this item selected before turning on selectMode, so the
                // count computed next already includes it.
                findViewById<ImageView>(R.id.checkHint).setOnClickListener {
                    bean.isSelected = true
                    selectMode = true
                    computerSelectCount()
                }
                findViewById<CheckBox>(R.id.checkBox).setOnCheckedChangeListener { _, isChecked ->
                    bean.isSelected = isChecked
                    computerSelectCount()
                }
                setOnLongClickListener {
                    bean.isSelected = true
                    selectMode = true
                    computerSelectCount()
                    true
                }
                // Clearing any Glide request on this view first keeps a reused row from later
                // showing an image that was loaded for a previous bean.
                Glide.with(c).clear(findViewById<ImageView>(R.id.fileImage))
                if (bean.isFolder) {
                    findViewById<ImageView>(R.id.fileImage).setImageResource(R.mipmap.icon_file_folder)
                } else {
                    if (bean.preview != null) {
                        Glide.with(c)
                            .load(bean.preview)
                            .apply(RequestOptions().placeholder(R.drawable.fi_default))
                            .into(findViewById<ImageView>(R.id.fileImage))
                    } else {
                        // Used only for files without a preview: toString turns the name into a
                        // string for the lookup, which returns the icon resource.
                        val drawableRes = ResourseTransformUtils.getDrawableResByReflectWithName(bean.file_name.toString())
                        findViewById<ImageView>(R.id.fileImage).setImageResource(drawableRes)
                    }
                }
                findViewById<ImageView>(R.id.videoPlay).setVisiable(bean.isVideo)
                // Folders show folder_name and files show file_name.
                if (bean.isFolder) {
                    findViewById<TextView>(R.id.tvName).text = bean.folder_name
                } else {
                    findViewById<TextView>(R.id.tvName).text = bean.file_name
                }
                // A null update_date is passed to SmartTime.changePattern as an empty string.
                findViewById<TextView>(R.id.timeView).text =
                SmartTime.changePattern(bean.update_date ?: "", SmartTime.WEB_FILE_FORMAT_DATE)

            }
        }

    }
}
