/*
 * Wraps a page's content view in a new FrameLayout and switches it with four status views:
 * loading, empty data, error and network error. The constructor builds one StatusLayout per kind
 * from the Builder's resource ids. Every public show method ends in the private show, which hides
 * the other status views and shows the chosen one, inflating it into statusParent the first time.
 * Tip text and icon are stored by setData before showing and bound to views found by id. Callers
 * place getRootLayout in their screen, since the content now sits inside that FrameLayout.
 */
package com.zenrofen.ui.controls.statusLayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

/**
 * Switches a page between its content and the loading, empty, error and network error views.
 * The root layout holds the content; the status views are inflated on first use, inside the
 * content's view with the content view id when there is one, else over the whole content.
 */
public class StatusLayoutManager {

    public interface OnRetryListener {
        void onRetryClick(View sender);
    }

    private final FrameLayout rootLayout;
    private final View contentView;
    private final ViewGroup statusParent;
    private final int emptyDataRetryViewId;
    private final int netWorkErrorRetryViewId;
    private final StatusLayout loadingLayout;
    private final StatusLayout emptyDataLayout;
    private final StatusLayout errorLayout;
    private final StatusLayout netWorkErrorLayout;

    private StatusLayoutManager(Builder builder, View content) {
        rootLayout = new FrameLayout(builder.context);
        contentView = content;
        // The content must not already have a parent, as addView would throw; a binding root
        // passed to buildBinding must therefore be detached.
        rootLayout.addView(contentView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View container = builder.contentViewId == 0 ? null : contentView.findViewById(builder.contentViewId);
        // A missing id and a found view that is not a ViewGroup both fall back to rootLayout, and
        // that choice decides whether show hides the content.
        statusParent = container instanceof ViewGroup ? (ViewGroup) container : rootLayout;
        emptyDataRetryViewId = builder.emptyDataRetryViewId;
        netWorkErrorRetryViewId = builder.netWorkErrorRetryViewId;
        OnRetryListener listener = builder.onRetryListener;
        // Loading gets no tip, icon or retry view, since 0 means none, and the retry listener is
        // not wired.
        loadingLayout = new StatusLayout(builder.context, builder.loadingLayoutResId, 0, 0, 0, null);
        emptyDataLayout = new StatusLayout(builder.context, builder.emptyDataLayoutResId, builder.emptyDataTextTipId,
                builder.emptyDataIconImageId, builder.emptyDataRetryViewId, listener);
        // The error view takes a tip but no icon; the network error view below takes neither, only
        // a retry view.
        errorLayout = new StatusLayout(builder.context, builder.errorLayoutResId, builder.errorTextTipId, 0,
                builder.errorRetryViewId, listener);
        netWorkErrorLayout = new StatusLayout(builder.context, builder.netWorkErrorLayoutResId, 0, 0,
                builder.netWorkErrorRetryViewId, listener);
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public View getRootLayout() {
        return rootLayout;
    }

    /**
     * Retry view ids are kept only for these getters; clicks already go to the OnRetryListener
     * through each StatusLayout.
     */
    public int getEmptyDataRetryViewId() {
        return emptyDataRetryViewId;
    }

    public int getNetWorkErrorRetryViewId() {
        return netWorkErrorRetryViewId;
    }

    public void showContent() {
        show(null);
    }

    public void showLoading() {
        show(loadingLayout);
    }

    /**
     * A null tip keeps the text of the layout.
     */
    public void showEmptyData(String tip) {
        // Calling setData with one argument also resets the stored image to 0, so the icon of an
        // already inflated view is left as it is.
        emptyDataLayout.setData(tip);
        show(emptyDataLayout);
    }

    public void showEmptyData(@DrawableRes int imgResId, String tip) {
        emptyDataLayout.setData(tip, imgResId);
        show(emptyDataLayout);
    }

    public void showError(String tip) {
        errorLayout.setData(tip);
        show(errorLayout);
    }

    public void showNetWorkError() {
        show(netWorkErrorLayout);
    }

    /**
     * Shows [layout] alone, or the content when it is null.
     */
    private void show(StatusLayout layout) {
        // Compares by reference, so every status view except the chosen one is hidden; with null,
        // all four are.
        for (StatusLayout each : new StatusLayout[]{loadingLayout, emptyDataLayout, errorLayout, netWorkErrorLayout}) {
            if (each != layout) each.hide();
        }
        if (layout != null) layout.show(statusParent);
        // Only when the status views overlay the whole content is the content hidden; inside a
        // container it stays visible and only the status views toggle. For example, showLoading
        // with no contentViewId sets the content GONE, and showContent makes it VISIBLE again.
        if (statusParent == rootLayout) {
            contentView.setVisibility(layout == null ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * One status view. setData takes the tip text and, optionally, an image resource.
     */
    private static class StatusLayout extends AbsLayout {
        private final int textTipId;
        private final int iconImageId;
        private final int retryViewId;
        private final OnRetryListener onRetryListener;
        /**
         * False for a layout id of 0, in which case show does nothing and the view never exists.
         */
        private final boolean hasLayout;
        private String tip;
        private int imgResId;

        StatusLayout(Context context, @LayoutRes int layoutId, @IdRes int textTipId, @IdRes int iconImageId,
                     @IdRes int retryViewId, OnRetryListener onRetryListener) {
            this.textTipId = textTipId;
            this.iconImageId = iconImageId;
            this.retryViewId = retryViewId;
            this.onRetryListener = onRetryListener;
            hasLayout = layoutId != 0;
            if (hasLayout) initLayout(layoutId, context);
        }

        @Override
        protected void setData(Object... options) {
            // options[0] must be a String and options[1] an Integer, else the casts throw
            // ClassCastException; missing entries become null and 0.
            tip = options.length > 0 ? (String) options[0] : null;
            imgResId = options.length > 1 ? (Integer) options[1] : 0;
            // Before the first show there is no view yet; the stored values are bound when it is
            // inflated.
            if (mContentView != null) bindData();
        }

        void show(ViewGroup parent) {
            if (!hasLayout) return;
            if (mContentView == null) {
                // The view from getLayoutVs is added to the parent before its inflate is called.
                // Inflation, retry wiring and the first bind run only on the first show.
                parent.addView(getLayoutVs(), new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                setView(getLayoutVs().inflate());
                View retry = retryViewId == 0 ? null : mContentView.findViewById(retryViewId);
                if (retry != null && onRetryListener != null) {
                    retry.setOnClickListener(onRetryListener::onRetryClick);
                }
                bindData();
            }
            mContentView.setVisibility(View.VISIBLE);
        }

        void hide() {
            if (mContentView != null) mContentView.setVisibility(View.GONE);
        }

        private void bindData() {
            View text = textTipId == 0 ? null : mContentView.findViewById(textTipId);
            // A null tip keeps the layout's own text, and a tip id of 0 or one that does not find
            // a TextView is skipped.
            if (tip != null && text instanceof TextView) ((TextView) text).setText(tip);
            View icon = iconImageId == 0 ? null : mContentView.findViewById(iconImageId);
            // Only a positive resource id is set, so 0 leaves the current icon:
            // showEmptyData(imageA, tip) followed by showEmptyData(tip) still shows imageA.
            if (imgResId > 0 && icon instanceof ImageView) ((ImageView) icon).setImageResource(imgResId);
        }
    }

    /**
     * Every id defaults to 0, meaning unset. A status layout of 0 is never shown, a view id of 0
     * is never looked up, and a contentViewId of 0 puts the status views in the root.
     */
    public static class Builder {
        private final Context context;
        private int contentLayoutResId;
        private int contentViewId;
        private int loadingLayoutResId;
        private int emptyDataLayoutResId;
        private int emptyDataRetryViewId;
        private int emptyDataTextTipId;
        private int emptyDataIconImageId;
        private int errorLayoutResId;
        private int errorTextTipId;
        private int errorRetryViewId;
        private int netWorkErrorLayoutResId;
        private int netWorkErrorRetryViewId;
        private OnRetryListener onRetryListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder contentView(@LayoutRes int layoutResId) {
            contentLayoutResId = layoutResId;
            return this;
        }

        public Builder contentViewId(@IdRes int id) {
            contentViewId = id;
            return this;
        }

        public Builder loadingView(@LayoutRes int layoutResId) {
            loadingLayoutResId = layoutResId;
            return this;
        }

        public Builder emptyDataView(@LayoutRes int layoutResId) {
            emptyDataLayoutResId = layoutResId;
            return this;
        }

        public Builder emptyDataRetryViewId(@IdRes int id) {
            emptyDataRetryViewId = id;
            return this;
        }

        public Builder emptyDataTextTipId(@IdRes int id) {
            emptyDataTextTipId = id;
            return this;
        }

        public Builder emptyDataIconImageId(@IdRes int id) {
            emptyDataIconImageId = id;
            return this;
        }

        public Builder errorView(@LayoutRes int layoutResId) {
            errorLayoutResId = layoutResId;
            return this;
        }

        public Builder errorTextTipId(@IdRes int id) {
            errorTextTipId = id;
            return this;
        }

        public Builder errorRetryViewId(@IdRes int id) {
            errorRetryViewId = id;
            return this;
        }

        public Builder netWorkErrorView(@LayoutRes int layoutResId) {
            netWorkErrorLayoutResId = layoutResId;
            return this;
        }

        public Builder netWorkErrorRetryViewId(@IdRes int id) {
            netWorkErrorRetryViewId = id;
            return this;
        }

        public Builder onRetryListener(OnRetryListener listener) {
            onRetryListener = listener;
            return this;
        }

        /**
         * Inflates the content from the content view layout.
         */
        public StatusLayoutManager build() {
            // The spare FrameLayout lets the content's own layout params be read without attaching
            // it. contentView must be set first, since inflating resource 0 throws
            // Resources.NotFoundException.
            View content = LayoutInflater.from(context).inflate(contentLayoutResId, new FrameLayout(context), false);
            return new StatusLayoutManager(this, content);
        }

        /**
         * Uses the root of an inflated binding as the content.
         */
        public StatusLayoutManager buildBinding(ViewDataBinding binding) {
            return new StatusLayoutManager(this, binding.getRoot());
        }
    }
}
