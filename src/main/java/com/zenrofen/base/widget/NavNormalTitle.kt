/*
 * Builds a title bar from an inflated layout with a back icon, a title, an optional left title and
 * a right text button. The text properties push each new value straight into their views. The two
 * click listeners are read at click time, so they can be set or replaced after construction.
 * Initializers run in declaration order, so mView inflates the layout before the init block
 * touches its views.
 */
package com.zenrofen.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.zenrofen.base.R
import com.zenrofen.base.extension.setVisiable
import kotlinx.android.synthetic.main.view_nav_normal_title.view.*

class NavNormalTitle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    var backListener: ((v: View) -> Unit)? = null
    var rightListener: ((v: View) -> Unit)? = null

    val mView: View = LayoutInflater.from(context).inflate(R.layout.view_nav_normal_title, this, true)

    // The initial value goes into the backing field without running the setter, so the layout's
    // own text stays on screen until the property is first assigned.
    var leftTitle: String = "左标题"
        set(value) {
            field = value
            tvLeftTitle.text = value
        }

    var title: String = "标题"
        set(value) {
            field = value
            tvTitle.text = value
        }

    var rightText: String = "菜单"
        set(value) {
            field = value
            tvRight.text = value
        }

    // These are looked up on first access and then cached; they reach the same views as the
    // synthetic accessors.
    val ivBackView: ImageView by lazy { findViewById<ImageView>(R.id.ivBack) }
    val tvTitleView: TextView by lazy { findViewById<TextView>(R.id.tvTitle) }
    val tvLeftView: TextView by lazy { findViewById<TextView>(R.id.tvLeft) }
    val tvLeftTitleView: TextView by lazy { findViewById<TextView>(R.id.tvLeftTitle) }
    val tvRightView: TextView by lazy { findViewById<TextView>(R.id.tvRight) }

    init {
        setBackgroundColor(resources.getColor(R.color.bg_main))
        elevation = resources.getDimension(R.dimen.navShadowHeight)
        ivBack.setOnClickListener {
            backListener?.invoke(it)
        }
        tvLeftTitle.setVisiable(false)
        tvRight.setVisiable(false)
        tvRight.setOnClickListener { rightListener?.invoke(it) }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    /**
     * Function forms of the setters above, for callers that set them so; inside an Activity's
     * apply block they also win over Activity.setTitle.
     */
    @JvmName("onBack")
    fun setBackListener(listener: (View) -> Unit) { backListener = listener }

    // The property setters already own the JVM names setBackListener, setRightListener, setTitle
    // and setRightText, so each function form needs another JVM name. Java callers see them as
    // onBack, onRight, showTitle and showRightText.
    @JvmName("onRight")
    fun setRightListener(listener: (View) -> Unit) { rightListener = listener }

    @JvmName("showTitle")
    fun setTitle(text: String) { title = text }

    @JvmName("showRightText")
    fun setRightText(text: String) { rightText = text }

    fun hideBack() {
        findViewById<ImageView>(R.id.ivBack).visibility = View.GONE
    }
}
