/*
 * Shows photos grouped into rows: each FileBean in mList is one group, its childList holds the
 * photos, and its update_date gives the row a day label. Every row hosts its own four-column
 * PhotoScanAdapter, and the two levels stay in step. The outer selectMode is pushed down on each
 * bind, an inner long press pushes it back up, and every inner check change triggers a recount
 * over all groups. mTotalList is passed along when a photo is opened.
 */
package net.ralberen.pan.ui.file.scan.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenrofen.base.divide.GridItemDecoration
import com.zenrofen.base.utils.SmartTime

import net.ralberen.pan.R
import net.ralberen.pan.bean.FileBean
import net.ralberen.pan.common.helper.FileRouter
import net.ralberen.pan.ui.file.base.BaseFileAdapter

class MultiPhotoScanAdapter(c: Context, mList: MutableList<FileBean>, val mTotalList:MutableList<FileBean>) :
    BaseFileAdapter<FileBean>(c, mList) {

    // Counts the selected photos across all groups
    override fun computerSelectCount() {
        selectCount = mList.sumBy {
            it.childList.filter { child -> child.isSelected }.size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return MultiPhotoScanViewHolder(resIdToView(parent, R.layout.item_scan_multi_photo))
    }

    inner class MultiPhotoScanViewHolder(itemView: View) : BaseViewHolder(itemView) {

        /**
         * This list is held for the life of the holder and refilled on each bind, so the inner
         * adapter keeps the same list reference.
         */
        val photoList = mutableListOf<FileBean>()
        val photoScanAdapter: PhotoScanAdapter

        init {
            photoScanAdapter = PhotoScanAdapter(c, photoList)
            photoScanAdapter.selectModeChangeListener= {
                selectMode=it
            }
            photoScanAdapter.selectCountMayChangeListener = {
                computerSelectCount()
            }
            photoScanAdapter.setOnItemClickListener { view, position ->
                val bean = photoList[position]
                c.startActivity(FileRouter.parseFile(c, bean, mTotalList))
            }
            itemView.findViewById<RecyclerView>(R.id.photoRecyclerView).run {
                layoutManager = GridLayoutManager(c, 4)
                setHasFixedSize(true)
                addItemDecoration(
                    GridItemDecoration.Builder(c)
                        .setVerticalSpan(R.dimen.grid_padding)
                        .setHorizontalSpan(R.dimen.grid_padding)
                        .setColorResource(R.color.bg_main)
                        .build())
                adapter = photoScanAdapter
            }
        }

        override fun onBind() {
            photoList.clear()
            photoList.addAll(bean.childList)
            // The inner setter calls back only when the value actually changes, so pushing an
            // equal value down does not bounce back here.
            photoScanAdapter.selectMode = selectMode
            photoScanAdapter.notifyDataSetChanged()
            itemView.findViewById<TextView>(R.id.photoHint).text = SmartTime.changePattern(
                SmartTime.parseDate(
                    bean.update_date ?: "",
                    SmartTime.DATE_FORMAT_DATETIME
                ).time,
                SmartTime.DATE_FORMAT_YYYYMMDD
            )
        }
    }

}
