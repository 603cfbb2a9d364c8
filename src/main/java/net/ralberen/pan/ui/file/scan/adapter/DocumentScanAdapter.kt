/*
 * Binds scanned document files into list rows that show a preview image, the file name, and the
 * size with a relative update time, and lets the user pick rows for a batch action. Each row shows
 * either a check box or a tap hint, depending on the adapter's selectMode. Every selection change
 * is written back to the FileBean, and the base class is then asked to recount the selected items.
 */
package net.ralberen.pan.ui.file.scan.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zenrofen.base.utils.SmartTime
import com.zenrofen.base.utils.formatFileSize

import net.ralberen.pan.R
import net.ralberen.pan.bean.FileBean
import net.ralberen.pan.ui.file.base.BaseFileAdapter

class DocumentScanAdapter(c: Context, mList: MutableList<FileBean>) :
    BaseFileAdapter<FileBean>(c, mList) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return DocumentViewHolder(resIdToView(parent, R.layout.item_scan_document))
    }

    inner class DocumentViewHolder(itemView: View) : BaseViewHolder(itemView) {
        override fun onBind() {
            // In select mode the check box replaces the hint and mirrors the bean's current
            // isSelected flag; outside select mode only the hint shows.
            if (selectMode) {
                itemView.findViewById<CheckBox>(R.id.checkBox).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.checkHint).visibility = View.GONE
                itemView.findViewById<CheckBox>(R.id.checkBox).isChecked = bean.isSelected
            } else {
                itemView.findViewById<CheckBox>(R.id.checkBox).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.checkHint).visibility = View.VISIBLE
            }

            // Tapping the hint enters select mode with this item selected
            itemView.findViewById<ImageView>(R.id.checkHint).setOnClickListener {
                bean.isSelected = true
                selectMode = true
                computerSelectCount()
            }

            itemView.findViewById<CheckBox>(R.id.checkBox).setOnCheckedChangeListener { _, isChecked ->
                bean.isSelected = isChecked
                computerSelectCount()
            }

            // A long press only turns select mode on and marks no row; returning true consumes the
            // event.
            itemView.setOnLongClickListener {
                selectMode = true
                true
            }

            Glide.with(c).load(bean.preview)
                .apply(RequestOptions().placeholder(R.drawable.fi_default))
                .into(itemView.findViewById<ImageView>(R.id.imageView))
            itemView.findViewById<TextView>(R.id.fileNameTv).text = bean.file_name
            // A null update_date is parsed as an empty string, and a tab separates the formatted
            // size from the friendly time.
            itemView.findViewById<TextView>(R.id.fileInfoTv).text =
                "${bean.length.formatFileSize()}\t${SmartTime.friendTime(SmartTime.parseDate(bean.update_date?:"", SmartTime.DATE_FORMAT_DATETIME))}"
        }

    }
}
