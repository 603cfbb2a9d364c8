/*
 * Provides a title bar for the scan screens that inflates its own layout, passes clicks on its
 * icons to optional lambda listeners, and has setters that push the title text and transfer count
 * into their views. Callers drive element visibility from outside: hideAllElements clears
 * everything and callers re-show a subset. openSort swaps the sort arrow and remembers which way
 * it points.
 */
package net.ralberen.pan.ui.file.scan.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.zenrofen.base.extension.setOnReClickListener

import kotlinx.android.synthetic.main.view_nav_scan_title.view.*

import net.ralberen.pan.R

class NavScanTitle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :FrameLayout(context, attrs, defStyleAttr) {
    /**
     * attachToRoot is true, so the layout's children become children of this FrameLayout. This
     * initializer runs before the init block, which is what lets that block reach ivBack and the
     * other views.
     */
    val mView: View = LayoutInflater.from(context).inflate(R.layout.view_nav_scan_title, this,true )

    /**
     * Click callbacks are nullable, and while one is null the matching click does nothing.
     */
    var backListener: ((View) -> Unit)? = null

    var searchClickListener: ((View) -> Unit)? = null

    var transmissonClickListener: ((View) -> Unit)? = null

    var selectClickListener: ((View) -> Unit)? = null

    var sortClickListener: ((View) -> Unit)? = null

    var moreClickListener: ((View) -> Unit)? = null

    /**
     * Setting the count pushes it to ivTransmission. The initial 0 is stored without calling the
     * setter, so the badge is untouched until the first assignment.
     */
    var transmissionCount: Int = 0
        set(value) {
            field = value
            ivTransmission.setMsgCount(value)
        }

    /**
     * As with the count, the default text only sits in the field, and tvTitle shows it only after
     * title is assigned.
     */
    var title: String = "标题"
        set(value) {
            field = value
            tvTitle.text = value
        }

    /**
     * Function forms of the setters above, for callers that set them so.
     */
    @JvmName("onBack")
    fun setBackListener(listener: (View) -> Unit) { backListener = listener }

    /**
     * The JvmName annotations keep these functions' JVM signatures from clashing with the
     * generated property setters of the same names.
     */
    @JvmName("onSearchClick")
    fun setSearchClickListener(listener: (View) -> Unit) { searchClickListener = listener }

    @JvmName("onSelectClick")
    fun setSelectClickListener(listener: (View) -> Unit) { selectClickListener = listener }

    @JvmName("onSortClick")
    fun setSortClickListener(listener: (View) -> Unit) { sortClickListener = listener }

    @JvmName("onMoreClick")
    fun setMoreClickListener(listener: (View) -> Unit) { moreClickListener = listener }

    @JvmName("showTransmissionCount")
    fun setTransmissionCount(count: Int) { transmissionCount = count }

    @JvmName("showTitle")
    fun setTitle(text: String) { title = text }

    /**
     * These views are looked up by id on first access and cached afterwards.
     */
    val ivBackView: ImageView by lazy {
        findViewById<ImageView>(R.id.ivBack)
    }
    val ivSelectView: ImageView by lazy {
        findViewById<ImageView>(R.id.ivSelect)
    }
    val ivMoreView: ImageView by lazy {
        findViewById<ImageView>(R.id.ivMore)
    }



    var _isShowSort: Boolean = false

    init {
        setBackgroundColor(this.getResources().getColor(R.color.bg_card))
        ivBack.setOnClickListener {backListener?.invoke(it) }
        ivSearch.setOnReClickListener { searchClickListener?.invoke(it) }
        ivTransmission.setOnReClickListener { transmissonClickListener?.invoke(it) }
        ivSelect.setOnReClickListener { selectClickListener?.invoke(it) }
        ivMore.setOnReClickListener { moreClickListener?.invoke(it) }
        uiSort.setOnClickListener {sortClickListener?.invoke(it)   }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }


    fun hideAllElements() {
        ivBack.visibility = View.GONE
        tvClose.visibility = View.GONE
        uiSort.visibility = View.GONE
        tvTitle.visibility = View.GONE
        ivSearch.visibility = View.GONE
        ivTransmission.visibility = View.GONE
        ivSelect.visibility = View.GONE
        ivMore.visibility = View.GONE
    }

    fun  openSort(open:Boolean){
        // Only a change of state does work, so repeated calls with the same value do nothing. For
        // example, openSort(true) while closed shows the up triangle and sets the flag.
        if(open!=_isShowSort){
            val drawableId = if(open)R.mipmap.icon_triangle_top else R.mipmap.icon_triangle_bottom
            val  drawable:Drawable = getResources().getDrawable(drawableId);
            // setCompoundDrawables draws using the drawable's bounds, so they must be set to its
            // minimum size first.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);
            uiSort.setCompoundDrawables(null, null, drawable, null);
            _isShowSort=open;
        }
    }

    fun hideBack(){
        ivBack.visibility =View.GONE
    }


    fun  isSortShow():Boolean{return _isShowSort}
}
