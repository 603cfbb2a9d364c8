/*
 * File list adapter with two layouts, a list row and a thumbnail tile, chosen by viewListMode. The
 * view type is the mode's ordinal, so a mode change rebinds every row through the other holder.
 * Both holders share the base adapter's selectMode and the beans' isSelected flags. A long press
 * enters select mode, marks that bean, recounts through computerSelectCount and redraws all rows.
 * keyWord highlights matches in list-mode titles only.
 */
package net.ralberen.pan.ui.main.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zenrofen.base.adapter.BaseRecycleViewAdapter
import com.zenrofen.base.extension.hightLightKey
import com.zenrofen.base.utils.formatFileSize
import com.zenrofen.base.utils.SmartTime
import kotlinx.android.synthetic.main.item_thumbnail_file.view.*
import kotlinx.android.synthetic.main.item_web_file.view.*
import net.ralberen.pan.R
import net.ralberen.pan.bean.FileBean
import net.ralberen.pan.ui.file.base.BaseFileAdapter
import net.ralberen.pan.ui.file.filter.ViewListMode
import net.ralberen.pan.utils.ResourseTransformUtils

class WebFileAdapter(c: Context, mList: MutableList<FileBean>) : BaseFileAdapter<FileBean>(c, mList) {

    /**
     * The setter skips notifyDataSetChanged when the mode is unchanged, avoiding a needless full
     * rebind.
     */
    var viewListMode = ViewListMode.LIST
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }
    /**
     * A plain field: changing it does not refresh shown rows until they bind again.
     */
    var keyWord = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Only the LIST ordinal gets the list layout; any other mode gets the thumbnail layout.
        return if (viewType == ViewListMode.LIST.ordinal) {
            ListViewHolder(resIdToView(parent, R.layout.item_web_file))
        } else {
            ThumbNailViewHolder(resIdToView(parent, R.layout.item_thumbnail_file))
        }
    }

    override fun getItemViewType(position: Int): Int {
        return viewListMode.ordinal
    }

    /**
     * 列表模式
     */
    inner class ListViewHolder(itemView: View) : BaseViewHolder(itemView) {
        override fun onBind() {
            itemView.let {
                // Select mode shows the checkbox with the bean's state; otherwise the hint view
                // stands in its place.
                if (selectMode) {
                    it.checkBox.visibility = View.VISIBLE
                    it.checkHint.visibility = View.GONE
                    it.checkBox.isChecked = bean.isSelected
                } else {
                    it.checkBox.visibility = View.GONE
                    it.checkHint.visibility = View.VISIBLE
                }
                // Tapping the hint acts like a long press, entering select mode with this item
                // chosen.
                it.checkHint.setOnClickListener { itemView.performLongClick() }
                // Each toggle writes the bean and recounts the selection.
                it.checkBox.setOnCheckedChangeListener { _, isChecked ->
                    bean.isSelected = isChecked
                    computerSelectCount()
                }
                it.setOnLongClickListener {
                    // 长按进入多选模式并选中当前项
                    selectMode = true
                    bean.isSelected = true
                    computerSelectCount()
                    notifyDataSetChanged()
                    true
                }
                // Clearing the pending Glide request and the drawable keeps a late image from this
                // recycled view's earlier bean out of this row.
                Glide.with(c).clear(it.fileImage)
                it.fileImage.setImageDrawable(null)
                // Order of choice: a non-empty preview loads remotely, else folders get the folder
                // icon, else an icon resource is looked up from the file name.
                if (!bean.preview.isNullOrEmpty()) {
                    Glide.with(c).load(bean.preview).apply(RequestOptions().placeholder(R.drawable.fi_default)).into(it.fileImage)
                } else if (bean.isFolder) {
                    it.fileImage.setImageResource(R.mipmap.icon_file_folder)
                } else {
                    val res = ResourseTransformUtils.getDrawableResByReflectWithName(bean.file_name.toString())
                    it.fileImage.setImageResource(res)
                }
                // Folders are titled by folder_name and files by file_name; null becomes an empty
                // title.
                val title = (if (bean.isFolder) bean.folder_name else bean.file_name) ?: ""
                if (keyWord.isNotEmpty()) {
                    it.tvName.text = title.hightLightKey(keyWord)
                } else {
                    it.tvName.text = title
                }

                // Folders show only the friendly update time; files show the formatted size first,
                // then the time.
                it.timeView.text = if (bean.isFolder) {
                    "${SmartTime.friendTime(SmartTime.parseDate(bean.update_date.toString(), SmartTime.DATE_FORMAT_DATETIME))}"
                } else {
                    "${formatFileSize(bean.length, 2)}  ${SmartTime.friendTime(SmartTime.parseDate(bean.update_date.toString(), SmartTime.DATE_FORMAT_DATETIME))}"
                }
            }
        }
    }


    /**
     * 缩略图模式
     */
    inner class ThumbNailViewHolder(itemView: View) : BaseViewHolder(itemView) {
        override fun onBind() {
            itemView.let {
                // Thumbnails have no hint view, so outside select mode the checkbox is simply
                // gone.
                if (selectMode) {
                    it.tnCheckBox.visibility = View.VISIBLE
                    it.tnCheckBox.isChecked = bean.isSelected
                } else {
                    it.tnCheckBox.visibility = View.GONE
                }
                it.tnCheckBox.setOnCheckedChangeListener { _, isChecked ->
                    bean.isSelected = isChecked
                    computerSelectCount()
                }
                it.setOnLongClickListener {
                    // 长按进入多选模式并选中当前项
                    selectMode = true
                    bean.isSelected = true
                    computerSelectCount()
                    notifyDataSetChanged()
                    true
                }
                // Unlike list mode, the folder icon wins over any preview, and any non-null
                // preview, even empty, is loaded with centerCrop.
                Glide.with(c).clear(it.tnImage)
                if (bean.isFolder) {
                    it.tnImage.setImageResource(R.mipmap.icon_file_folder)
                } else {
                    if (bean.preview != null) {
                        Glide.with(c).load(bean.preview).apply(RequestOptions().placeholder(R.drawable.fi_default).centerCrop()).into(it.tnImage)
                    } else {
                        val res = ResourseTransformUtils.getDrawableResByReflectWithName(bean.file_name ?: "")
                        it.tnImage.setImageResource(res)
                    }
                }
                // Thumbnail names are never highlighted, and a null name leaves the label blank.
                if (bean.isFolder) {
                    it.tnName.text = bean.folder_name
                } else {
                    it.tnName.text = bean.file_name
                }
            }
        }
    }

}
