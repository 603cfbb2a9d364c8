/*
 * Builds each list row as a frame holding a fixed-width delete action at its end, covered by the
 * inflated file row. The Extension interface exposes the action's width, so the content layer's
 * translationX can be moved across up to that width to uncover it. Binding resets the slide and
 * fills in the thumbnail, name, size and time. It also relays taps and long presses from the
 * content layer to itemView, where the base adapter's handlers live. A long press switches the
 * whole adapter into select mode, whose checkboxes write into the bean and recount the selection.
 */
package net.ralberen.pan.ui.main.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zenrofen.base.itemtouchhelperextension.Extension
import com.zenrofen.base.utils.SmartTime
import com.zenrofen.base.utils.formatFileSize
import kotlinx.android.synthetic.main.item_web_file.view.*
import net.ralberen.pan.R
import net.ralberen.pan.bean.FileBean
import net.ralberen.pan.ui.file.base.BaseFileAdapter
import net.ralberen.pan.utils.ResourseTransformUtils

/**
 * The recent-file list of HomeFileFragment: rows as in WebFileAdapter's list mode, each with a
 * delete action that a swipe uncovers.
 */
class FileAdapter(c: Context, mList: MutableList<FileBean>) : BaseFileAdapter<FileBean>(c, mList) {

    /**
     * Receives the tapped action view and the row's adapter position.
     */
    private var onMenuDeleteItemClickListener: ((View, Int) -> Unit)? = null

    fun setOnMenuDeleteItemClickListener(listener: (View, Int) -> Unit) {
        onMenuDeleteItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // A FrameLayout draws later children above earlier ones, so the content added after the
        // action hides it until slid aside.
        val row = FrameLayout(c)
        val action = TextView(c).apply {
            setText(R.string.op_delete)
            gravity = Gravity.CENTER
            setTextColor(ContextCompat.getColor(c, R.color.white))
            setBackgroundColor(ContextCompat.getColor(c, R.color.badge))
        }
        // 80 dp wide, e.g. 160 px at density 2, and pinned to the end edge.
        row.addView(action, FrameLayout.LayoutParams((80 * c.resources.displayMetrics.density).toInt(),
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END))
        // attachToRoot is false, so the inflater returns the item layout itself, which is then
        // added explicitly.
        val content = LayoutInflater.from(c).inflate(R.layout.item_web_file, row, false)
        row.addView(content)
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return MenuViewHolder(row, content, action)
    }

    inner class MenuViewHolder(itemView: View, val mViewContent: View, private val actionView: View) :
        BaseViewHolder(itemView), Extension {

        /**
         * 0 until the action view has been laid out.
         */
        override val actionWidth: Float
            get() = actionView.width.toFloat()

        init {
            actionView.setOnClickListener {
                // the row slides back before the listener may remove it
                mViewContent.translationX = 0f
                // adapterPosition is RecyclerView.NO_POSITION (-1) if the row has left the adapter
                // since binding.
                onMenuDeleteItemClickListener?.invoke(it, adapterPosition)
            }
        }

        override fun onBind() {
            // A recycled holder may still be slid open from its previous item.
            mViewContent.translationX = 0f
            mViewContent.let {
                if (selectMode) {
                    it.checkBox.visibility = View.VISIBLE
                    it.checkHint.visibility = View.GONE
                    it.checkBox.isChecked = bean.isSelected
                } else {
                    it.checkBox.visibility = View.GONE
                    it.checkHint.visibility = View.VISIBLE
                }
                // The hint acts like a long press, so it also enters select mode.
                it.checkHint.setOnClickListener { itemView.performLongClick() }
                it.checkBox.setOnCheckedChangeListener { _, isChecked ->
                    bean.isSelected = isChecked
                    computerSelectCount()
                }
                // The content layer covers itemView and takes the touches, so its clicks are
                // forwarded to where the base adapter listens.
                it.setOnClickListener { itemView.performClick() }
                it.setOnLongClickListener { itemView.performLongClick() }
                // Cancels any load still pending for a recycled view, so an earlier item's
                // thumbnail cannot land here later.
                Glide.with(c).clear(it.fileImage)
                it.fileImage.setImageDrawable(null)
                if (!bean.preview.isNullOrEmpty()) {
                    Glide.with(c).load(bean.preview).apply(RequestOptions().placeholder(R.drawable.fi_default)).into(it.fileImage)
                } else {
                    // No preview: an icon is picked from the file name, with a null name passed as
                    // an empty string.
                    it.fileImage.setImageResource(ResourseTransformUtils.getDrawableResByReflectWithName(bean.file_name ?: ""))
                }
                it.tvName.text = bean.file_name
                // Size with 2 decimals, then two spaces and the update date rendered as a string,
                // parsed as a date-time and shown in relative form.
                it.timeView.text = "${formatFileSize(bean.length, 2)}  ${SmartTime.friendTime(SmartTime.parseDate(bean.update_date.toString(), SmartTime.DATE_FORMAT_DATETIME))}"
            }
            // Set on every bind, because the holder's bean changes as rows are recycled.
            itemView.setOnLongClickListener {
                // a long press enters select mode with this row selected
                bean.isSelected = true
                selectMode = true
                computerSelectCount()
                // Every visible row must switch its checkbox and hint, not just this one.
                notifyDataSetChanged()
                true
            }
        }
    }
}
