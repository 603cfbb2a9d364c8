/*
 * Grid adapter for one group of scanned photos, showing square previews with a check box that
 * appears only in select mode. It keeps no count of its own. Check changes are reported through
 * selectCountMayChangeListener and select-mode changes through selectModeChangeListener, so an
 * owner can recount and sync its own state.
 */
package net.ralberen.pan.ui.file.scan.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zenrofen.base.adapter.BaseRecycleViewAdapter
import com.zenrofen.base.extension.setVisiable
import com.zenrofen.base.widget.SquareImageView

import net.ralberen.pan.R
import net.ralberen.pan.bean.FileBean

class PhotoScanAdapter(c: Context, mList: MutableList<FileBean>) :
    BaseRecycleViewAdapter<FileBean>(c, mList) {

    var selectModeChangeListener:((selectMode:Boolean)->Unit)?=null

    var selectCountMayChangeListener:(()->Unit)?=null

    /**
     * The setter ignores repeated values and reports only real changes, which keeps an owner that
     * writes the value back from looping.
     */
    var selectMode:Boolean=false
    set(value) {
        if (field!=value)
        {
            field=value
            selectModeChangeListener?.invoke(field)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return PhotoScanViewHolder(resIdToView(parent, R.layout.item_scan_photo))
    }

    inner class PhotoScanViewHolder(itemView: View) : BaseViewHolder(itemView) {
        override fun onBind() {
            itemView.findViewById<CheckBox>(R.id.checkBox).setVisiable(selectMode)
            itemView.findViewById<CheckBox>(R.id.checkBox).isChecked = bean.isSelected
            itemView.findViewById<CheckBox>(R.id.checkBox).setOnCheckedChangeListener { _, isChecked ->
                bean.isSelected = isChecked
                selectCountMayChangeListener?.invoke()
            }
            // A long press enters select mode through the setter, so the owner is notified, but no
            // photo is selected.
            itemView.setOnLongClickListener {
                selectMode = true
                true
            }
            Glide.with(c).load(bean.preview)
                .apply(RequestOptions().placeholder(R.drawable.fi_default))
                .into(itemView.findViewById<SquareImageView>(R.id.imageView))
        }

    }
}
