/*
 * Wraps androidx's ItemTouchHelper so that rows implementing Extension can be swiped open to show
 * their actions, and they stay open until the next touch outside them. The public Callback
 * supplies movement flags, moves, swipes and drawing. The private Bridge forwards the helper's
 * calls to it, and for Extension rows it changes the swipe threshold and limits the swipe
 * distance. mOpened is shared by all three parts: onSwiped sets it, and clearView, closeOpened and
 * re-attaching clear it. Nothing happens until attachToRecyclerView is called with a list.
 */
package com.zenrofen.base.itemtouchhelperextension;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag and swipe-to-open over androidx's ItemTouchHelper. A swipe that passes half of an
 * {@link Extension}'s action width stays open, the row's content at most the action width away,
 * and the next touch outside that row closes it again.
 */
public class ItemTouchHelperExtension {

    private final Callback mCallback;

    private final ItemTouchHelper mItemTouchHelper;

    private RecyclerView mRecyclerView;

    /**
     * The row last swiped past its threshold, or null when no row is open; mCloseListener uses it
     * to decide which touch closes a row.
     */
    private RecyclerView.ViewHolder mOpened;

    private final RecyclerView.OnItemTouchListener mCloseListener = new RecyclerView.SimpleOnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            // Only the start of a press is checked. Returning false lets the touch still reach the
            // helper and the rows, so a tap inside the open row leaves it open and its actions can
            // be pressed.
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN && mOpened != null) {
                Rect bounds = new Rect();
                mOpened.itemView.getHitRect(bounds);
                if (!bounds.contains((int) e.getX(), (int) e.getY())) {
                    closeOpened();
                }
            }
            return false;
        }
    };

    public ItemTouchHelperExtension(Callback callback) {
        mCallback = callback;
        mItemTouchHelper = new ItemTouchHelper(new Bridge());
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        // Attaching the same list again returns here, so the listener is not added twice and an
        // open row stays recorded.
        if (mRecyclerView == recyclerView) {
            return;
        }
        if (mRecyclerView != null) {
            mRecyclerView.removeOnItemTouchListener(mCloseListener);
        }
        mRecyclerView = recyclerView;
        // Any open row belongs to the previous list, so the new list starts with no row open.
        mOpened = null;
        // Added before the helper's own listener, so it sees the touch first.
        if (recyclerView != null) {
            recyclerView.addOnItemTouchListener(mCloseListener);
        }
        // A null list detaches the helper as well.
        mItemTouchHelper.attachToRecyclerView(recyclerView);
    }

    public void startDrag(RecyclerView.ViewHolder viewHolder) {
        mItemTouchHelper.startDrag(viewHolder);
    }

    /**
     * Rebinding the open row lets the helper drop it and the callback clear it.
     */
    private void closeOpened() {
        RecyclerView.ViewHolder opened = mOpened;
        // Callers only come here when mOpened is non-null, so opened is never null.
        mOpened = null;
        int position = opened.getAdapterPosition();
        // NO_POSITION means the row was removed or the data set changed and the layout is still
        // pending; in that case nothing is notified and the row is simply forgotten.
        if (position != RecyclerView.NO_POSITION && mRecyclerView.getAdapter() != null) {
            mRecyclerView.getAdapter().notifyItemChanged(position);
        }
    }

    private class Bridge extends ItemTouchHelper.Callback {

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            return mCallback.getMovementFlags(recyclerView, viewHolder);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                              @NonNull RecyclerView.ViewHolder target) {
            return mCallback.onMove(recyclerView, viewHolder, target);
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            // The helper calls this once a released swipe passes the threshold, and the row is
            // recorded before the callback runs.
            mOpened = viewHolder;
            mCallback.onSwiped(viewHolder, direction);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return mCallback.isLongPressDragEnabled();
        }

        @Override
        public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
            int width = viewHolder.itemView.getWidth();
            if (viewHolder instanceof Extension && width > 0) {
                // Float division. For example, an action width of 240 px on a 1080 px row gives
                // 240 / 2 / 1080 ≈ 0.111, so a 120 px swipe opens the row. A row not yet laid out
                // (width 0) uses the default threshold.
                return ((Extension) viewHolder).getActionWidth() / 2 / width;
            }
            return super.getSwipeThreshold(viewHolder);
        }

        @Override
        public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // A swiped row settles with its content the action width away, not off the list.
            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && viewHolder instanceof Extension) {
                // Leftward swipes have a negative dX, which is kept no lower than minus the action
                // width; for example, -500 with a 240 px action width becomes -240. Rightward
                // swipes are not limited.
                dX = Math.max(dX, -((Extension) viewHolder).getActionWidth());
            }
            mCallback.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // Only the open row is forgotten here; clearing any other row leaves the open one
            // recorded.
            if (viewHolder == mOpened) {
                mOpened = null;
            }
            mCallback.clearView(recyclerView, viewHolder);
        }
    }

    public abstract static class Callback {

        /**
         * Uses the helper's own packing, so Bridge can pass the flags through unchanged.
         */
        public static int makeMovementFlags(int dragFlags, int swipeFlags) {
            return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
        }

        public abstract int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

        public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                       RecyclerView.ViewHolder target);

        public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);

        public boolean isLongPressDragEnabled() {
            return true;
        }

        /**
         * Moves the whole row, as ItemTouchHelper does.
         */
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            ItemTouchHelper.Callback.getDefaultUIUtil().onDraw(c, recyclerView, viewHolder.itemView, dX, dY, actionState,
                    isCurrentlyActive);
        }

        /**
         * Puts the row and the parts that onChildDraw moved back in place.
         */
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            ItemTouchHelper.Callback.getDefaultUIUtil().clearView(viewHolder.itemView);
            if (viewHolder.itemView instanceof ViewGroup) {
                ViewGroup row = (ViewGroup) viewHolder.itemView;
                for (int i = 0; i < row.getChildCount(); i++) {
                    View child = row.getChildAt(i);
                    // Only the direct children's X translation is reset; deeper views and Y
                    // translation are left as they are.
                    child.setTranslationX(0);
                }
            }
        }
    }
}
