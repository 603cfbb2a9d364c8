/*
 * Swipe handling for file and transfer list rows, which can be dragged up or down or swiped toward
 * the start edge. Vertical motion is drawn by the base callback. Horizontal motion instead slides
 * only the holder's content view, clamped to its action width so the content stops where the
 * action area is fully revealed.
 */
package net.ralberen.pan.ui.main.adapter

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.zenrofen.base.itemtouchhelperextension.Extension
import com.zenrofen.base.itemtouchhelperextension.ItemTouchHelperExtension
import net.ralberen.pan.ui.file.transmission.adapter.TransmissionAdapter

class FileItemTouchHelperCallBack : ItemTouchHelperExtension.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView?, viewHolder: RecyclerView.ViewHolder?): Int {
        // Drag flags are UP and DOWN and the swipe flag is START, so rows never swipe toward the
        // end edge.
        return ItemTouchHelperExtension.Callback.makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.START)
    }

    //滑动的时候会不断回调这个接口，在这个接口中完成UI效果
    override fun onChildDraw(c: Canvas?, recyclerView: RecyclerView?, viewHolder: RecyclerView.ViewHolder?, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        // The base drawing runs only for purely vertical motion, so a horizontal swipe never moves
        // the whole item view; it moves just mViewContent below.
        if (dY != 0.0f && dX == 0.0f) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
        if (viewHolder  != null) {
            if (viewHolder is FileAdapter.MenuViewHolder) {
                // The offset is clamped to the action width: with actionWidth 200, dX -350 gives
                // translationX -200, while dX -80 passes through as -80.
                viewHolder.mViewContent.translationX =
                    if (viewHolder is Extension && dX < -viewHolder.actionWidth) -viewHolder.actionWidth else dX
            } else if (viewHolder is TransmissionAdapter.MenuViewHolder) {
                viewHolder.mViewContent.translationX =
                    if (viewHolder is Extension && dX < -viewHolder.actionWidth) -viewHolder.actionWidth else dX
            }
        }
    }


    /**
     * Long-press never starts a drag here.
     */
    override fun isLongPressDragEnabled(): Boolean {
        return false
    }
    //将拖曳 从position(fromViewHolder.getAdapterPosition()) 转向 position(toViewHolder.getAdapterPosition() 。
    override fun onMove(recyclerView: RecyclerView?, viewHolder: RecyclerView.ViewHolder?, target: RecyclerView.ViewHolder?): Boolean {
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder?, direction: Int) {
    }

}
