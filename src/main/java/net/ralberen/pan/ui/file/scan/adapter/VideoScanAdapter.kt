/*
 * Binds video file entries into list rows, each showing a Glide-loaded preview, the file name, and
 * the size plus a relative update time. Its check controls feed the selection state held by
 * BaseFileAdapter. onCreateViewHolder inflates item_scan_video into a VideoViewHolder, whose
 * onBind reads the row's bean and selectMode.
 */
package net.ralberen.pan.ui.file.scan.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zenrofen.base.utils.SmartTime
import com.zenrofen.base.utils.formatFileSize

import kotlinx.android.synthetic.main.item_scan_video.view.*

import net.ralberen.pan.R
import net.ralberen.pan.bean.FileBean
import net.ralberen.pan.ui.file.base.BaseFileAdapter

class VideoScanAdapter(c: Context, mList: MutableList<FileBean>) :BaseFileAdapter<FileBean>(c,mList){
    inner class VideoViewHolder(itemView: View) : BaseViewHolder(itemView) {
        override fun onBind() {
            itemView.apply {
                // Each bind sets both visibilities, so a recycled row never keeps the other mode's
                // controls.
                if (selectMode) {
                    checkBox.visibility = View.VISIBLE
                    checkHint.visibility = View.GONE
                    checkBox.isChecked = bean.isSelected
                } else {
                    checkBox.visibility = View.GONE
                    checkHint.visibility = View.VISIBLE
                }
                // Tapping the hint selects this item and enters select mode before the count is
                // recomputed.
                checkHint.setOnClickListener {
                    bean.isSelected = true
                    selectMode = true
                    computerSelectCount()
                }
                checkBox.setOnCheckedChangeListener { _, isChecked ->
                    bean.isSelected = isChecked
                    computerSelectCount()
                }
                // A long press enters select mode without marking this item selected; returning
                // true consumes the press.
                setOnLongClickListener {
                    selectMode = true
                    true
                }
                Glide.with(c)
                    .load(bean.preview)
                    .apply(RequestOptions().placeholder(R.drawable.fi_default))
                    .into(imageView)
                fileNameTv.text = bean.file_name
                // A null update_date goes to the parser as an empty string; the text reads size, a
                // tab, then the friendly time.
                val updateDate = bean.update_date
                fileInfoTv.text =
                    bean.length.formatFileSize() + '\t' + SmartTime.friendTime(SmartTime.parseDate(
                            updateDate ?: "",
                            SmartTime.DATE_FORMAT_DATETIME
                        )
                    )

            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return VideoViewHolder(resIdToView(parent, R.layout.item_scan_video))
    }

}
