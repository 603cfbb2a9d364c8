// Stand-in for SmartRefreshLayout 1.x's ClassicsFooter: a small progress circle and a line of text
// shown while loading more.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter extends LinearLayout implements RefreshFooter {
    private final ProgressBar mProgressView;

    public ClassicsFooter(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = dp(12);
        setPadding(padding, padding, padding, padding);
        mProgressView = new ProgressBar(context);
        mProgressView.setIndeterminate(true);
        addView(mProgressView, new LayoutParams(dp(20), dp(20)));
        TextView title = new TextView(context);
        // The text stays the same at every step, whereas the library's footer changes its text and
        // swaps arrow and progress icons as the pull goes on.
        title.setText("正在加载...");
        title.setPadding(dp(8), 0, 0, 0);
        addView(title);
    }

    /** Size of the progress circle, in dp. */
    public ClassicsFooter setDrawableSize(float size) {
        LayoutParams params = (LayoutParams) mProgressView.getLayoutParams();
        params.width = params.height = dp(size);
        mProgressView.setLayoutParams(params);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
