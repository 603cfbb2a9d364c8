/*
 * Base for a switchable status view: initLayout creates a ViewStub that will inflate the given
 * layout, getLayoutVs hands it out, setView stores the content view, and subclasses receive data
 * through setData.
 */
package com.zenrofen.ui.controls.statusLayout;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.LayoutRes;

public abstract class AbsLayout {

    //同类型视图管理类,可以切换
    protected View mContentView;
    protected ViewStub mLayoutVs;

    protected void initLayout(@LayoutRes int layOutId, Context context) {
        mLayoutVs = new ViewStub(context);//Loading/Empty/Error组件
        mLayoutVs.setLayoutResource(layOutId);
    }

    /**
     * Returns null until initLayout has run.
     */
    protected ViewStub getLayoutVs() {
        return mLayoutVs;
    }

    protected void setView(View view) {
        mContentView  = view;
    }
    /**
     * 设置数据
     */
    protected abstract void setData(Object... options);
}
