// Stand-in for SmartRefreshLayout 1.x's SmartRefreshLayout: a container around one content view (the
// first child from XML, or the view given to setRefreshContent). It calls its refresh listener on
// autoRefresh() or a pull down past the top of the content, and its load-more listener, while
// load-more is on, on a pull up past the end or when the content scrolls to its end. The header and
// footer from the default creators show while either runs, until finishRefresh/finishLoadMore.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * The header and footer stay hidden while the finger pulls and appear only once a refresh or
 * load-more starts, whereas the library's header and footer slide into view as the pull goes on.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    protected boolean mEnableRefresh = true;
    protected boolean mEnableLoadMore = false;
    protected boolean mEnablePureScrollMode = false;

    private View mContentView;
    private RefreshHeader mRefreshHeader;
    private RefreshFooter mRefreshFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mRefreshing;
    private boolean mLoading;

    private final int mTouchSlop;
    private final float mTriggerDistance;
    private float mDownX;
    private float mDownY;
    // 1 while pulling down from the top, -1 while pulling up from the end, 0 otherwise
    private int mDragDirection;
    private boolean mContentAtEnd;

    private final ViewTreeObserver.OnScrollChangedListener mScrollListener = () -> {
        if (mContentView == null) return;
        // Only a scroll that reaches the end counts, not one that was already there.
        boolean atEnd = !canScroll(mContentView, 1, false, 0, 0) && canScroll(mContentView, -1, false, 0, 0);
        if (atEnd && !mContentAtEnd) startLoadMore();
        mContentAtEnd = atEnd;
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // This is a fixed 80 dp, whereas the library takes the trigger distance from the header's
        // height and its trigger rate, so a taller or shorter header changes it there but not
        // here.
        mTriggerDistance = 80 * getResources().getDisplayMetrics().density;
        if (sHeaderCreator != null) {
            mRefreshHeader = sHeaderCreator.createRefreshHeader(context, this);
            addEdgeView(mRefreshHeader.getView(), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        }
        if (sFooterCreator != null) {
            mRefreshFooter = sFooterCreator.createRefreshFooter(context, this);
            addEdgeView(mRefreshFooter.getView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        }
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    private void addEdgeView(View view, int gravity) {
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
    }

    private boolean isEdgeView(View view) {
        return (mRefreshHeader != null && mRefreshHeader.getView() == view)
                || (mRefreshFooter != null && mRefreshFooter.getView() == view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount() && mContentView == null; i++) {
            if (!isEdgeView(getChildAt(i))) mContentView = getChildAt(i);
        }
        // The header and footer draw above the content.
        if (mRefreshHeader != null) bringChildToFront(mRefreshHeader.getView());
        if (mRefreshFooter != null) bringChildToFront(mRefreshFooter.getView());
    }

    /** Puts the view in place of the current content. */
    public void setRefreshContent(View content) {
        if (mContentView != null) removeView(mContentView);
        mContentView = content;
        mContentAtEnd = false;
        addView(content, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
    }

    /** In pure scroll mode pulls only move the content; neither listener is called. */
    public void setEnablePureScrollMode(boolean enabled) {
        mEnablePureScrollMode = enabled;
    }

    /** Starts a refresh as if pulled; false when refresh is off or one of the two is running. */
    public boolean autoRefresh() {
        return startRefresh();
    }

    public void finishRefresh() {
        // The header is hidden at once, whereas the library lets the header show its finished
        // state and then animates it away.
        mRefreshing = false;
        if (mRefreshHeader != null) mRefreshHeader.getView().setVisibility(GONE);
    }

    public void finishLoadMore() {
        mLoading = false;
        if (mRefreshFooter != null) mRefreshFooter.getView().setVisibility(GONE);
    }

    @Override
    public void closeHeaderOrFooter() {
        if (mRefreshing) finishRefresh();
        if (mLoading) finishLoadMore();
    }

    private boolean canRefresh() {
        return mEnableRefresh && !mEnablePureScrollMode && !mRefreshing && !mLoading;
    }

    private boolean canLoadMore() {
        return mEnableLoadMore && !mEnablePureScrollMode && !mRefreshing && !mLoading;
    }

    private boolean startRefresh() {
        if (!canRefresh() || mRefreshListener == null) return false;
        mRefreshing = true;
        if (mRefreshHeader != null) mRefreshHeader.getView().setVisibility(VISIBLE);
        // The listener is called straight away with no animation first, whereas the library's
        // autoRefresh first scrolls the header open.
        mRefreshListener.onRefresh(this);
        return true;
    }

    private boolean startLoadMore() {
        if (!canLoadMore() || mLoadMoreListener == null) return false;
        mLoading = true;
        if (mRefreshFooter != null) mRefreshFooter.getView().setVisibility(VISIBLE);
        mLoadMoreListener.onLoadMore(this);
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        super.onDetachedFromWindow();
    }

    /**
     * Whether the view or a visible view inside it can scroll vertically that way; with atPoint, only
     * the views under (x, y), in the view's coordinates, count.
     */
    private static boolean canScroll(View view, int direction, boolean atPoint, float x, float y) {
        if (view.canScrollVertically(direction)) return true;
        if (!(view instanceof ViewGroup)) return false;
        ViewGroup group = (ViewGroup) view;
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            float childX = x + group.getScrollX() - child.getLeft();
            float childY = y + group.getScrollY() - child.getTop();
            boolean under = childX >= 0 && childY >= 0 && childX < child.getWidth() && childY < child.getHeight();
            if (child.getVisibility() == VISIBLE && (under || !atPoint)
                    && canScroll(child, direction, atPoint, childX, childY)) return true;
        }
        return false;
    }

    private int dragDirection(float dy) {
        if (mContentView == null || Math.abs(dy) < mTouchSlop) return 0;
        float x = mDownX - mContentView.getLeft();
        float y = mDownY - mContentView.getTop();
        if (dy > 0 && !canScroll(mContentView, -1, true, x, y) && (canRefresh() || mEnablePureScrollMode)) return 1;
        if (dy < 0 && !canScroll(mContentView, 1, true, x, y) && (canLoadMore() || mEnablePureScrollMode)) return -1;
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
            mDragDirection = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            mDragDirection = dragDirection(ev.getY() - mDownY);
        }
        return mDragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection == 0) mDragDirection = dragDirection(dy);
                if (mDragDirection != 0) {
                    // The content follows the finger at half speed, and only in the pulled direction.
                    float offset = mDragDirection > 0 ? Math.max(dy, 0) : Math.min(dy, 0);
                    // The offset grows in a straight line with no limit, whereas the library's
                    // drag slows as it lengthens and stops at a maximum.
                    mContentView.setTranslationY(offset / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The content jumps back with no animation, whereas the library springs it back.
                if (mContentView != null) mContentView.setTranslationY(0);
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (mDragDirection > 0 && dy >= mTriggerDistance) startRefresh();
                    else if (mDragDirection < 0 && -dy >= mTriggerDistance) startLoadMore();
                }
                mDragDirection = 0;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
