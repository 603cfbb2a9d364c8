/*
 * Shows each FileBean as a clickable ImageView item in a list. When a holder is bound, the image
 * url is read from the bean. If the bean has no url yet, it is requested from the server first and
 * the shared progress LiveData is passed along with that request. Once the url is known, it is
 * loaded only if the holder still shows the same bean. Clicks and long clicks go to a single
 * optional listener as the codes 1 and 2.
 */
package net.ralberen.pan.ui.file.photo.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.zenrofen.base.adapter.BaseRecycleViewAdapter
import com.zenrofen.base.extension.ioToUi
import com.zenrofen.base.net.BaseObserver
import com.zenrofen.base.net.ReqConfig
import net.ralberen.pan.R
import net.ralberen.pan.bean.FileBean
import net.ralberen.pan.common.helper.loadImage
import net.ralberen.pan.data.net.AppRetrofit

class PhotoAdapter(c: Context, mList: List<FileBean>, val progress: MutableLiveData<Boolean>) : BaseRecycleViewAdapter<FileBean>(c, mList) {
    /**
     * Receives 1 on a click and 2 on a long click; the item's position is not passed.
     */
    var onClickListener: ((Int) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return FolderViewHodlder(resIdToView(parent, R.layout.item_operate_picture))
    }

    inner class FolderViewHodlder(itemView: View) : BaseViewHolder(itemView) {
        override fun onBind() {
            val requestedBean = bean
            getImgUrlAndLoad {
                // A recycled holder can be rebound to another bean before the request returns, so
                // the identity check stops an old url from loading into the reused view.
                if (bean === requestedBean) (itemView as ImageView).loadImage(it)
            }
            itemView.setOnClickListener {
                onClickListener?.invoke(1)
            }
            itemView.setOnLongClickListener {
                onClickListener?.invoke(2)
                // Returning true consumes the long press, so a normal click does not also fire.
                true
            }
        }

        // Uses the cached image url, otherwise requests it from the server first
        private fun getImgUrlAndLoad(listener: (imgUrl: String) -> Unit) {
            val img_url = (bean as FileBean).img_url

            if (img_url.isNullOrEmpty()) {
                // A missing url in the response becomes an empty string, and that empty string is
                // still passed to the listener.
                AppRetrofit.fileApi.photoUrl((bean as FileBean).id).map { it.data?.url.orEmpty() }.ioToUi().subscribe(object : BaseObserver<String>(ReqConfig(progress)) {
                    override fun onSuccess(data: String) {
                        listener(data)
                    }
                })
            } else {
                listener(img_url)
            }
        }
    }
}
