// Stand-in for ExoPlayer's SubtitleView: a TextView for subtitle lines, centred at its bottom and
// styled by a CaptionStyleCompat.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.exoplayer2.text.CaptionStyleCompat;

public class SubtitleView extends TextView {

    public SubtitleView(Context context) {
        this(context, null);
    }

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    public void setStyle(CaptionStyleCompat style) {
        setTextColor(style.foregroundColor);
        setBackgroundColor(style.backgroundColor);
        // Any edge is drawn as a shadow in the edge colour.
        setShadowLayer(style.edgeType == CaptionStyleCompat.EDGE_TYPE_NONE ? 0 : 2, 1, 1, style.edgeColor);
        if (style.typeface != null) setTypeface(style.typeface);
    }

    public void setFixedTextSize(int unit, float size) {
        setTextSize(unit, size);
    }
}
