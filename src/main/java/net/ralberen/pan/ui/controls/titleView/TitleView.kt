/*
 * Builds a title bar with left, center and right slots: the constructor inflates
 * R.layout.view_title into this FrameLayout, reads the TitleView XML attributes, and fills each
 * slot's TextView with text, color, size and an optional compound drawable. Each slot's type, a
 * Constant value, decides whether its text view is visible and on which side of the text its image
 * sits, so a type must be set before setLeft, setCenter or setRight for the image to land where
 * wanted. Custom layouts can replace a slot's content, and click listeners attach to the slot
 * containers. onSizeChanged pads the center container to keep it clear of the sides, and the
 * background overrides copy this view's background onto its first child.
 */
package net.ralberen.pan.ui.controls.titleView

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.IdRes

import com.zenrofen.base.utils.LogUtils

import net.ralberen.pan.R

/**
 * 1.添加开关
 * 2.处理点击事件，是否显示
 * 3.处理背景
 */
class TitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Containers for the three slots, looked up in init; custom views, click listeners and the
     * center padding all act on these rather than on the text views.
     */
    private val rootLeft: ViewGroup
    private val rootCenter: ViewGroup
    private val rootRight: ViewGroup
    /**
     * Text views that show each slot's label and compound drawable; their visibility follows the
     * slot's type.
     */
    private val tvLeft: TextView
    private val tvCenter: TextView
    private val tvRight: TextView

    /**
     * One of the Constant values. The setter only toggles the text view: GONE makes it INVISIBLE,
     * so it keeps its space, and any other value makes it VISIBLE. Drawables already set are not
     * moved, so call setLeft with an image again after a change. The initializer writes the field
     * directly, so the setter first runs when init assigns it from XML.
     */
    var typeLeft = Constant.ONLY_IMG
        set(value) {
            field = value
            tvLeft.visibility = if (value == Constant.GONE) View.INVISIBLE else View.VISIBLE
        }

    /**
     * Same visibility rule as typeLeft, for the center text view.
     */
    var typeCenter = Constant.ONLY_TXT
        set(value) {
            field = value
            tvCenter.visibility = if (value == Constant.GONE) View.INVISIBLE else View.VISIBLE
        }

    /**
     * Defaults to GONE; when XML attributes are present, init then hides the right text view
     * unless the XML gives another type.
     */
    var typeRight = Constant.GONE
        set(value) {
            field = value
            tvRight.visibility = if (value == Constant.GONE) View.INVISIBLE else View.VISIBLE
        }

    init {
        // Inflating with this as root attaches the layout's views as children and returns this, so
        // rootView is the TitleView itself and the lookups below search the whole inflated tree.
        val rootView = inflate(context, R.layout.view_title, this)

        rootLeft = rootView.findViewById(R.id.rootLeft)
        rootCenter = rootView.findViewById(R.id.rootCenter)
        rootRight = rootView.findViewById(R.id.rootRight)

        tvLeft = rootView.findViewById(R.id.tvLeft)
        tvCenter = rootView.findViewById(R.id.tvCenter)
        tvRight = rootView.findViewById(R.id.tvRight)

        // Images and the center and right labels are collected during the loop and applied after
        // it, so the slot types are final whatever order the attributes come in.
        var imgLeft: Drawable? = null
        var imgCenter: Drawable? = null
        var imgRight: Drawable? = null

        var titleTxt = ""
        var rightTxt = ""


        //1.首先 判断参数是否为空
        //2.通过 context.obtainStyledAttributes(attrs,R.styleable.TitleView)拿到TypedArray 。
        //3.获取数组长度数 array.getIndexCount(); 然后for循环 拿到各个属性。
        //4.recycle();
        //5.设置背景
        if (attrs != null) {
            // Each index from getIndex is a position in the R.styleable.TitleView array, and only
            // attributes present in XML are visited; the literal cases below depend on that
            // array's order.
            val typeArray = context.obtainStyledAttributes(attrs, R.styleable.TitleView)
            for (i in 0 until typeArray.indexCount) {
                val attr = typeArray.getIndex(i)
                when (attr) {
                    //默认中间图片
                    0 -> {
                        imgCenter = typeArray.getDrawable(attr)
                    }
                    //左侧图片
                    1 -> {
                        val left = typeArray.getDrawable(attr)
                        // setCompoundDrawables draws a drawable only once its bounds are set; the
                        // minimum size is its intrinsic size, or 0 when it has none.
                        left?.setBounds(0, 0, left.minimumWidth, left.minimumHeight)
                        // Like the center and right images, the left image is held until after
                        // the loop so its final type is used.
                        imgLeft = left
                    }

                    //默认右边图片
                    2 -> {
                        imgRight = typeArray.getDrawable(attr)
                    }
                    //中间文字
                    3 -> {
                        // Kept until setCenter runs after the loop; a missing string becomes
                        // empty.
                        titleTxt = typeArray.getString(attr) ?: ""
                    }
                    4 -> {
                        // A plain color and a color selector both arrive as a ColorStateList; the
                        // getColor fallback skips 0, so a fully transparent color is treated as
                        // unset.
                        val textColor = typeArray.getColorStateList(attr)

                        if (textColor != null) {
                            tvCenter.setTextColor(textColor)
                        } else {
                            val colorId = typeArray.getColor(attr, 0)
                            if (colorId != 0) {
                                tvCenter.setTextColor(colorId)
                            }
                        }
                    }
                    5 -> {
                        // getDimension already converts to pixels, so the size is set in PX to
                        // avoid scaling twice: 18sp at a scale of 2 gives 36f, and the text is set
                        // to 36px. Zero or less means unset.
                        val textSize = typeArray.getDimension(attr, 0f)

                        if (textSize > 0) {
                            tvCenter.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                        }
                    }
                    //左侧文字
                    6 -> {
                        // Written straight into tvLeft; after the loop setLeft reads it back from
                        // tvLeft.text, so without this attribute the layout's own text stays.
                        val text = typeArray.getString(attr)
                        tvLeft.text = text ?: ""
                    }
                    7 -> {
                        val textColor = typeArray.getColorStateList(attr)

                        if (textColor != null) {
                            tvLeft.setTextColor(textColor)
                        } else {
                            val colorId = typeArray.getColor(attr, 0)
                            if (colorId != 0) {
                                tvLeft.setTextColor(colorId)
                            }
                        }
                    }
                    8 -> {
                        val textSize = typeArray.getDimension(attr, 0f)

                        if (textSize > 0) {
                            tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                        }
                    }

                    //右侧文字
                    9 -> {
                        rightTxt = typeArray.getString(attr) ?: ""
                    }
                    10 -> {
                        val textColor = typeArray.getColorStateList(attr)

                        if (textColor != null) {
                            tvRight.setTextColor(textColor)
                        } else {
                            val colorId = typeArray.getColor(attr, 0)
                            if (colorId != 0) {
                                tvRight.setTextColor(colorId)
                            }
                        }
                    }
                    11 -> {
                        val textSize = typeArray.getDimension(attr, 0f)

                        if (textSize > 0) {
                            tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                        }
                    }

                    //显示类型
                    12 -> {
                        // The current type is the default, so a missing value keeps it; the
                        // assignment goes through the setter and updates visibility at once.
                        typeCenter =
                            typeArray.getInt(attr, typeCenter)
                    }
                    13 -> {
                        typeLeft =
                            typeArray.getInt(attr, typeLeft)

                        //只显示文字的时候
                        if (typeLeft == Constant.ONLY_TXT) {
                            // A text-only left slot drops any drawables the layout gave tvLeft;
                            // setLeft later keeps them cleared, since ONLY_TXT matches neither
                            // drawable position.
                            tvLeft.setCompoundDrawables(null, null, null, null)
                        }
                    }
                    14 -> {
                        typeRight =
                            typeArray.getInt(attr, typeRight)
                    }

                    //自定义布局
                    15 -> {
                        // Inflated with a null parent, so the layout root's own layout params are
                        // dropped and the setter supplies new ones; 0 means no layout was given.
                        val customCenter = typeArray.getResourceId(attr, 0)
                        if (customCenter != 0) {
                            val view =
                                LayoutInflater.from(context).inflate(customCenter, null)
                            setCustomCenterView(view)
                        }
                    }
                    16 -> {
                        val customLeft = typeArray.getResourceId(attr, 0)
                        if (customLeft != 0) {
                            val view =
                                LayoutInflater.from(context).inflate(customLeft, null)
                            setCustomLeftView(view)
                        }
                    }
                    17 -> {
                        val customRight = typeArray.getResourceId(attr, 0)
                        if (customRight != 0) {
                            val view =
                                LayoutInflater.from(context).inflate(customRight, null)
                            setCustomRightView(view)
                        }
                    }
                }
            }
            // No attribute may be read from the TypedArray after it is recycled.
            typeArray.recycle()

            // 0 不显示   1显示文字  2显示图片显示在文字左边  3显示在文字右边
            tvLeft.visibility = if (typeLeft == Constant.GONE) View.INVISIBLE else View.VISIBLE
            tvCenter.visibility = if (typeCenter == Constant.GONE) View.INVISIBLE else View.VISIBLE
            tvRight.visibility = if (typeRight == Constant.GONE) View.INVISIBLE else View.VISIBLE

            // The left text from XML or the layout is passed back in so that setLeft can place
            // imgLeft by the final typeLeft; with a null image, the drawables stay as they are.
            setLeft(tvLeft.text.toString(), imgLeft)

            //标题
            imgCenter?.setBounds(0, 0, imgCenter.minimumWidth, imgCenter.minimumHeight)
            // imgCenter's bounds are set just above, for the same reason as the left image;
            // setCenter then places it by the final typeCenter.
            setCenter(titleTxt, imgCenter)

            imgRight?.setBounds(0, 0, imgRight.minimumWidth, imgRight.minimumHeight)
            // Unlike the other two, setRight always replaces tvRight's drawables, so with no right
            // image it clears any that the layout set.
            setRight(rightTxt, imgRight)
        }

        //最后设置背景
        val background: Drawable? = background

        if (background != null) {
            // The View constructor has already applied android:background to this view; assigning
            // it again runs the setBackground override below, which copies it onto the first
            // child.
            rootView.background = background
        }
    }

    /**
     * 调用该方法后，左侧的布局方式将失去，ui方式
     */
    fun setCustomLeftView(view: View) {
        //1.移除所有
        rootLeft.removeAllViews()
        //添加view
        rootLeft.addView(view, FrameLayout.LayoutParams(-2, -1, Gravity.CENTER))
    }

    /**
     * Removes every child of the center container, including any text view the title layout put
     * there, then adds view at wrap-content width and full height, centered; setCenter still
     * writes to tvCenter even if it was removed here.
     */
    fun setCustomCenterView(view: View) {
        rootCenter.removeAllViews()
        //添加view
        rootCenter.addView(
            view,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, -1, Gravity.CENTER)
        )
    }

    /**
     * Same as the center version, for the right container; getRightView and
     * setRightCustomViewClickListener search the views added here.
     */
    fun setCustomRightView(view: View) {
        rootRight.removeAllViews()
        //添加view
        rootRight.addView(
            view,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, -1, Gravity.CENTER)
        )
    }

    /**
     * Each pair is a view id and a listener. The id is looked up only inside the left container;
     * an id not found there makes findViewById return null, and the call then throws
     * NullPointerException. The wrapper only forwards the click.
     */
    fun setLeftCustomViewClickListener(vararg viewidClickListenerPair: Pair<Int, View.OnClickListener>) {
        viewidClickListenerPair.forEach {
            rootLeft.findViewById<View>(it.first).setOnClickListener(object : OnClickListener {
                override fun onClick(v: View?) {
                    it.second.onClick(v)
                }
            })
        }
    }

    /**
     * Center version of the same lookup; the same null rule holds for unknown ids.
     */
    fun setCenterCustomViewClickListener(vararg viewidClickListenerPair: Pair<Int, View.OnClickListener>) {
        viewidClickListenerPair.forEach {
            rootCenter.findViewById<View>(it.first).setOnClickListener(object : OnClickListener {
                override fun onClick(v: View?) {
                    it.second.onClick(v)
                }
            })
        }
    }

    fun setRightCustomViewClickListener(vararg viewidClickListenerPair: Pair<Int, View.OnClickListener>) {
        viewidClickListenerPair.forEach {
            // Passes the listener straight through, with the same effect as the forwarding
            // wrappers in the left and center versions.
            rootRight.findViewById<View>(it.first).setOnClickListener(it.second)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Measured widths of the side containers, read after layout has measured them.
        val leftWidth = rootLeft.measuredWidth
        val rightWidth = rootRight.measuredWidth

        LogUtils.i("leftWidth $leftWidth   rightWidth $rightWidth")
        if (leftWidth > 0 || rightWidth > 0) {
            // The center gets the wider side's width plus 10px on both sides, so the title stays
            // centered and clear of both sides: left 120 and right 80 give padding 130 on the left
            // and on the right. When both widths are 0, the padding stays as it was.
            val padding = if (leftWidth > rightWidth) leftWidth else rightWidth
            rootCenter.setPadding(padding + 10, rootCenter.paddingTop, padding + 10, rootCenter.paddingBottom)
        }
    }

    /**
     * getChildAt(0) is the first child, the layout inflated in init; the null-safe call covers
     * calls made before any child exists, such as from the View constructor.
     */
    override fun setBackground(background: Drawable?) {
        super.setBackground(background)
        getChildAt(0)?.background = background
    }

    override fun setBackgroundResource(resid: Int) {
        // Reads back the drawable that super installed and hands the same object to the first
        // child.
        super.setBackgroundResource(resid)
        getChildAt(0)?.background = getBackground()
    }

    override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
        getChildAt(0)?.background = getBackground()
    }

    /**
     * Sets the text. When img is non-null, it is placed by typeLeft: ONLY_IMG puts it in the left
     * drawable slot, IMG_THEN_TXT in the right one, and any other type in neither, which clears
     * both. A null img leaves the current drawables untouched. img needs its bounds set
     * beforehand.
     */
    fun setLeft(label: String = "", img: Drawable? = null) {
        tvLeft.text = label
        img?.let {
            tvLeft.setCompoundDrawables(
                if (typeLeft == Constant.ONLY_IMG) it else null,
                null,
                if (typeLeft == Constant.IMG_THEN_TXT) it else null,
                null
            )
        }
    }

    fun setCenter(label: String = "", img: Drawable? = null) {
        tvCenter.text = label
        img?.let {
            // Only when an image is given does the center text view's width switch to
            // wrap-content.
            tvCenter.layoutParams.width = LayoutParams.WRAP_CONTENT
            tvCenter.setCompoundDrawables(
                if (typeCenter == Constant.ONLY_IMG) it else null,
                null,
                if (typeCenter == Constant.IMG_THEN_TXT) it else null,
                null
            )
        }
    }

    fun setRight(label: String = "", img: Drawable? = null) {
        tvRight.text = label
        // Always called, so a null img clears both drawable slots; placement follows typeRight as
        // in setLeft.
        tvRight.setCompoundDrawables(
            if (typeRight == Constant.ONLY_IMG) img else null,
            null,
            if (typeRight == Constant.IMG_THEN_TXT) img else null,
            null
        )
    }

    /**
     * 设置左侧点击事件，左侧不显示时不设置
     */
    fun setLeftClickListener(clickListener: OnClickListener) {

        // The type is checked once, when the listener is set; a later change of typeLeft does not
        // affect it.
        if (typeLeft == Constant.GONE) {
            return
        }

        rootLeft.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                // Checks the container's visibility at click time; the type setters change only
                // tvLeft, so they do not affect this check.
                if (rootLeft.visibility == View.VISIBLE) {
                    clickListener.onClick(v)
                }
            }
        })
    }

    /**
     * 设置右eView的点击事件
     */
    fun setRightClickListener(clickListener: OnClickListener) {
        // No type check here; only the right container's visibility at click time gates the
        // listener.
        rootRight.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                if (rootRight.visibility == View.VISIBLE) {
                    clickListener.onClick(v)
                }
            }
        })
    }

    /**
     * 设置中间View的点击事件
     */
    fun setCenterClickListener(clickListener: OnClickListener) {
        // Gated only by the center container's visibility at click time.
        rootCenter.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                if (rootCenter.visibility == View.VISIBLE) {
                    clickListener.onClick(v)
                }
            }
        })
    }

    /**
     * 获取右侧布局中的View
     */
    fun <T : View> getRightView(@IdRes id: Int): T {
        // Searches only inside the right container, so it finds views from the layout there or
        // views added by setCustomRightView.
        return rootRight.findViewById<T>(id)
    }

    /**
     * Slot type values used by typeLeft, typeCenter and typeRight and read from the XML type
     * attributes through getInt.
     */
    interface Constant {
        companion object {
            /** 不显示  显示文字 显示图片在文字左边 显示图片在文字右边 */
            const val GONE = 0
            const val ONLY_TXT = 1
            const val ONLY_IMG = 2
            const val IMG_THEN_TXT = 3
        }
    }
}
