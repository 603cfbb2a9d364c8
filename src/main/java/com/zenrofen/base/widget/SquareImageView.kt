package com.zenrofen.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

/**
 * Forces the height to the measured width so the image is drawn square.
 */
class SquareImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ImageView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height is set to the width measured by the previous line, so the
        // height always matches the width.
        setMeasuredDimension(measuredWidth, measuredWidth)
    }

}
