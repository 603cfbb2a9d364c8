/*
 * Shows a list of items in a RecyclerView where each row is two data-bound layouts: a swipe layout
 * that holds the menu, with the item layout inflated inside it. getItemViewType records which
 * swipe layout goes with each item layout id, and onCreateViewHolder reads that record, so the
 * type lookup for an id must come before the holder is created. Edits to the backing
 * ObservableList reach the adapter through a weakly held callback. Attaching to a RecyclerView
 * creates an ItemTouchHelperExtension, whose callback slides the front child sideways to uncover
 * the menu and reorders rows on vertical drag. Clicks go to ICommand handlers, and a menu click
 * with no handler removes the item.
 */
package com.zenrofen.base.binding.adapter

import android.graphics.Canvas
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.zenrofen.base.binding.adapter.binder.IItemTemplate
import com.zenrofen.base.binding.adapter.binder.ItemTemplate
import com.zenrofen.base.binding.command.ICommand
import com.zenrofen.base.itemtouchhelperextension.Extension
import com.zenrofen.base.itemtouchhelperextension.ItemTouchHelperExtension

import java.lang.ref.WeakReference

/**
 * 支持Item侧滑操作的RecycleViewAdapter
 * 一个侧滑的类型的布局中能且仅能填充一个Item页面
 */
class BindingRecyclerViewSwipeMenuAdapter<T>(
    private val itemTemplate: IItemTemplate<in T>,
    private val itemTemplateSwipe: ItemTemplate<in T>,
    private val itemSource: Collection<T>
) : RecyclerView.Adapter<BindingRecyclerViewSwipeMenuAdapter.ItemBaseViewHolder>(), View.OnClickListener,
    View.OnLongClickListener {

    /**
     * Becomes an ObservableList whenever a non-null source is set, so list edits reach the adapter
     * through onListChangedCallback; it is null only after setItems(null), which makes
     * getItemCount return 0.
     */
    var items: ObservableList<T>? = null
        private set
    private var inflater: LayoutInflater? = null
    private var itemClickCommand: ICommand? = null
    private var itemLongCLickCommand: ICommand? = null
    private var itemMenuCommand: ICommand? = null
    private var mItemTouchHelperExtension: ItemTouchHelperExtension? = null

    /**
     * Maps each item layout id, which is also the view type, to the swipe layout id that wraps it.
     * A later put for the same key overwrites the earlier one, so items sharing an item layout get
     * whichever swipe layout was looked up last.
     */
    private val itemTemplateSwipeSet = SparseArray<Int>()

    /**
     * Holds the adapter weakly so that a list outliving the adapter does not keep it reachable.
     */
    private val onListChangedCallback = WeakReferenceOnListChangedCallback(this)

    init {
        setItems(itemSource)
    }

    /**
     * Passing the instance already held returns at once, so the callback is not added twice. The
     * old list's rows are reported removed before the new list's rows are reported inserted.
     */
    fun setItems(items: Collection<T>?) {
        if (this.items === items) {
            return
        }

        if (this.items != null) {
            this.items!!.removeOnListChangedCallback(onListChangedCallback)
            notifyItemRangeRemoved(0, this.items!!.size)
        }
        // An ObservableList is used as it is, so the caller's later edits show up in the view; the
        // insert notice is sent before the callback is added, so the first fill is reported once.
        if (items is ObservableList<*>) {
            this.items = items as ObservableList<T>?
            notifyItemRangeInserted(0, this.items!!.size)
            this.items!!.addOnListChangedCallback(onListChangedCallback)
        } else if (items != null) {
            // Other collections are copied into a new ObservableArrayList. The callback is added
            // before addAll, so addAll itself notifies the adapter: adding 3 items to the empty
            // list gives size 3 == itemCount 3 at positionStart 0, which becomes
            // notifyDataSetChanged.
            this.items = ObservableArrayList()
            this.items!!.addOnListChangedCallback(onListChangedCallback)
            this.items!!.addAll(items)
        } else {
            this.items = null
        }
    }

    /**
     * Undoes onAttachedToRecyclerView by stopping list updates and detaching the touch helper, so
     * a later attach builds a fresh helper.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        items?.removeOnListChangedCallback(onListChangedCallback)
        mItemTouchHelperExtension?.attachToRecyclerView(null)
        mItemTouchHelperExtension = null
    }

    /**
     * A new touch helper is made on each attach; before this, startDrag in the touch listener is
     * skipped by the safe call.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        items?.addOnListChangedCallback(onListChangedCallback)
        mItemTouchHelperExtension = ItemTouchHelperExtension(ItemTouchHelperCallback())
        mItemTouchHelperExtension!!.attachToRecyclerView(recyclerView)
    }

    /**
     * The view type is the item layout id. The swipe layout comes from itemTemplateSwipeSet, which
     * getItemViewType fills. The item binding is inflated with attachToRoot true, so it is added
     * to the swipe root, and that swipe root becomes itemView.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, layoutId: Int): ItemBaseViewHolder {
        if (inflater == null) {
            inflater = LayoutInflater.from(viewGroup.context)
        }

        val bindingSwipe: ViewDataBinding =
            DataBindingUtil.inflate(inflater!!, itemTemplateSwipeSet[layoutId], viewGroup, false)
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater!!, layoutId, bindingSwipe.root as ViewGroup, true)

        // onCreateViewHolder only builds this holder type, whose open width is the menu child's
        // width.
        return ItemSwipeWithActionWidthViewHolder(binding, bindingSwipe)
    }

    override fun onBindViewHolder(viewHolder: ItemBaseViewHolder, position: Int) {
        // Both bindings get the same item, each through its own template's binding variable and
        // extra variables.
        val item = items!![position]
        viewHolder.bindingItem.setVariable(itemTemplate.getBindingVariable(item), item)
        itemTemplate.setVariables(viewHolder.bindingItem, item)
        // onClick and onLongClick read this tag to find the item, so it holds the view holder and
        // its current adapter position is used.
        viewHolder.bindingItem.root.setTag(ITEM_POSITION, viewHolder)
        if (itemTemplate.isItemCanClick(item)) {
            viewHolder.mActionContainer.isClickable = true
            viewHolder.mActionContainer.setOnClickListener(this)
            viewHolder.mActionContainer.setOnLongClickListener(this)
        } else {
            viewHolder.mActionContainer.isClickable = false
            viewHolder.mActionContainer.isLongClickable = false
        }
        // Applies the item bindings now, so a recycled row shows the new item on its next frame
        // instead of the old one.
        viewHolder.bindingItem.executePendingBindings()

        viewHolder.bindingSwipe.setVariable(itemTemplateSwipe.getBindingVariable(item), item)
        itemTemplateSwipe.setVariables(viewHolder.bindingSwipe, item)
        viewHolder.bindingSwipe.executePendingBindings()

        //侧滑触摸监听
        viewHolder.itemView.setOnTouchListener(object : View.OnTouchListener {
            // On ACTION_DOWN for an item the swipe template can handle, the touch helper starts a
            // drag. Every event is consumed because the method returns true.
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                if (itemTemplateSwipe.canHandle(item) && event.actionMasked == MotionEvent.ACTION_DOWN) {
                    mItemTouchHelperExtension?.startDrag(viewHolder)
                }
                return true
            }
        })

        // onCreateViewHolder only creates ItemSwipeWithActionWidthViewHolder, so this branch is
        // taken on every bind.
        if (viewHolder is ItemSwipeWithActionWidthViewHolder) {
            viewHolder.mActionViewMenu.isClickable = itemTemplateSwipe.isItemCanClick(item)
            //item菜单点击监听
            viewHolder.mActionViewMenu.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The captured item is the one bound here, not one found by position. Removing
                    // it fires onItemRangeRemoved, which takes the row away.
                    if (itemMenuCommand == null) {
                        items!!.remove(item)
                    } else {
                        if (itemMenuCommand!!.canExecuteAny(item)) {
                            itemMenuCommand!!.executeAny(item)
                        }
                    }
                }
            })
        }
        // Set again on every bind because holders are recycled; getMovementFlags and onChildDraw
        // read it.
        viewHolder.canSwipe = itemTemplateSwipe.canHandle(item)
    }

    /**
     * Besides returning the item layout id as the type, records the matching swipe layout id for
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items!![position]
        val layoutRes = itemTemplate.getLayoutRes(item)
        itemTemplateSwipeSet.put(layoutRes, itemTemplateSwipe.getLayoutRes(item))
        return layoutRes
    }

    override fun getItemCount(): Int {
        return if (items == null) 0 else items!!.size
    }

    override fun onClick(v: View) {
        //短按监听
        if (itemClickCommand != null) {
            // adapterPosition is read at click time, so inserts or removals since the bind do not
            // point at the wrong item; NO_POSITION means the row is no longer in the data and the
            // click is dropped.
            val position = (v.getTag(ITEM_POSITION) as ItemBaseViewHolder).adapterPosition
            if (position == RecyclerView.NO_POSITION) return
            val item = items!![position]
            if (itemClickCommand!!.canExecuteAny(item)) {
                itemClickCommand!!.executeAny(item)
            }
        }
    }

    /**
     * Reports the long click as consumed whenever a handler is set, even if canExecuteAny refuses;
     * without a handler it returns false so the view handles the long click by its default
     * behavior.
     */
    override fun onLongClick(v: View): Boolean {
        //长按监听
        if (itemLongCLickCommand != null) {
            val position = (v.getTag(ITEM_POSITION) as ItemBaseViewHolder).adapterPosition
            if (position == RecyclerView.NO_POSITION) return true
            val item = items!![position]
            if (itemLongCLickCommand!!.canExecuteAny(item)) {
                itemLongCLickCommand!!.executeAny(item)
            }
            return true
        }
        return false
    }

    fun setClickHandler(itemClickHandler: ICommand) {
        this.itemClickCommand = itemClickHandler
    }

    fun setSwipeMenuClickHandler(itemDeleteCommand: ICommand) {
        this.itemMenuCommand = itemDeleteCommand
    }

    fun setLongClickHandler(itemLongCLickHandler: ICommand) {
        this.itemLongCLickCommand = itemLongCLickHandler
    }

    /**
     * The callback is detached while removeAt and add run, so their own remove and insert notices
     * do not reach the RecyclerView; one notifyItemMoved describes the change instead. For
     * example, move(0, 2) on [a, b, c] removes a, giving [b, c], and then inserts it at 2, giving
     * [b, c, a].
     */
    fun move(from: Int, to: Int) {
        items?.removeOnListChangedCallback(onListChangedCallback)
        val `object` = items?.removeAt(from)
        items?.add(to, `object` as T)
        items?.addOnListChangedCallback(onListChangedCallback)
        notifyItemMoved(from, to)
    }

    /**
     * itemView is the swipe layout's root. Child 0 is read as the menu and child 1 as the
     * container that slides. Because the item root is added to the end of the swipe root, it sits
     * at index 1 when the swipe root holds exactly one child of its own.
     */
    open class ItemBaseViewHolder(
        internal val bindingItem: ViewDataBinding,
        internal val bindingSwipe: ViewDataBinding
    ) : RecyclerView.ViewHolder(bindingSwipe.root) {

        internal val mActionContainer: View
        /**
         * Stays true until onBindViewHolder sets it from the swipe template.
         */
        internal var canSwipe = true

        init {
            mActionContainer = (itemView as ViewGroup).getChildAt(1)
        }


    }

    class ItemViewHolderWithRecyclerWidth(bindingItem: ViewDataBinding, bindingSwipe: ViewDataBinding) :
        ItemBaseViewHolder(bindingItem, bindingSwipe) {
        val mActionViewMenu: View

        init {
            mActionViewMenu = (itemView as ViewGroup).getChildAt(0)
        }
    }

    open class ItemSwipeWithActionWidthViewHolder(bindingItem: ViewDataBinding, bindingSwipe: ViewDataBinding) :
        ItemBaseViewHolder(bindingItem, bindingSwipe), Extension {
        val mActionViewMenu: View

        init {
            mActionViewMenu = (itemView as ViewGroup).getChildAt(0)
        }

        /**
         * How far the row may open: the width of the menu child.
         */
        override val actionWidth: Float
            get() = mActionViewMenu.width.toFloat()
    }

    class ItemSwipeWithActionWidthNoSpringViewHolder(
        bindingItem: ViewDataBinding,
        bindingSwipe: ViewDataBinding
    ) : ItemSwipeWithActionWidthViewHolder(bindingItem, bindingSwipe), Extension {

        /**
         * Opens as far as the full container width; onChildDraw also limits dX to that width for
         * this type.
         */
        override val actionWidth: Float
            get() = mActionContainer.width.toFloat()
    }

    class ItemNoSwipeViewHolder(bindingItem: ViewDataBinding, bindingSwipe: ViewDataBinding) :
        ItemBaseViewHolder(bindingItem, bindingSwipe)

    class ItemTouchHelperCallback : ItemTouchHelperExtension.Callback() {

        /**
         * ItemNoSwipeViewHolder gets no movement. Other holders of this adapter get up/down drag
         * and a START swipe only while canSwipe is true. Holders of any other type always get
         * both.
         */
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            var flag = 0
            if (viewHolder is ItemNoSwipeViewHolder) {
                flag = 0
            } else if (viewHolder is ItemBaseViewHolder) {
                flag = if (viewHolder.canSwipe) {
                    ItemTouchHelperExtension.Callback.makeMovementFlags(
                        ItemTouchHelper.UP or ItemTouchHelper.DOWN,
                        ItemTouchHelper.START
                    )

                } else {
                    0
                }
            } else flag = ItemTouchHelperExtension.Callback.makeMovementFlags(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN,
                ItemTouchHelper.START
            )
            return flag
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Both positions are read before the move, then passed to the adapter's move, which
            // reorders the list.
            val fromPosition = viewHolder.adapterPosition
            val toPosition = target.adapterPosition
            // The sectioned adapter shares this callback but has no move.
            val adapter = recyclerView.adapter as? BindingRecyclerViewSwipeMenuAdapter<*> ?: return false
            adapter.move(fromPosition, toPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        }


        /**
         * Only the action container is translated, so the menu behind it stays put and is
         * uncovered. The default drawing runs only for purely vertical movement, which is a drag.
         * Example: for a NoSpring holder with a 300 px container and dX of -450, dX is clamped to
         * -300.
         */
        override fun onChildDraw(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
        ) {
            var dXchild = dX
            var dYchild = dY
            if (dY != 0f && dX == 0f) {
                //如果你想完全控制view的行为，可以在这里return
                super.onChildDraw(c, recyclerView, viewHolder, dXchild, dYchild, actionState, isCurrentlyActive)
            }
            if (viewHolder is ItemSwipeWithActionWidthNoSpringViewHolder) {
                if (dXchild < -viewHolder.mActionContainer.width) {
                    dXchild = (-viewHolder.mActionContainer.width).toFloat()
                }
                if (viewHolder.canSwipe) {
                    viewHolder.mActionContainer.translationX = dXchild
                }
                return
            } else if (viewHolder is ItemBaseViewHolder) {
                if (viewHolder.canSwipe) {
                    viewHolder.mActionContainer.translationX = dXchild
                }
            }


        }

        /**
         * A long press also starts a drag, in addition to the drag started on ACTION_DOWN by the
         * touch listener.
         */
        override fun isLongPressDragEnabled(): Boolean {
            return true
        }


    }

    private class WeakReferenceOnListChangedCallback<T>(bindingRecyclerViewAdapter: BindingRecyclerViewSwipeMenuAdapter<T>) :
        ObservableList.OnListChangedCallback<ObservableList<T>>() {
        private val adapterReference: WeakReference<BindingRecyclerViewSwipeMenuAdapter<T>>

        init {
            this.adapterReference = WeakReference(bindingRecyclerViewAdapter)
        }

        override fun onChanged(sender: ObservableList<T>) {
            val adapter = adapterReference.get()
            adapter?.notifyDataSetChanged()
        }

        override fun onItemRangeChanged(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
            val adapter = adapterReference.get()
            adapter?.notifyItemRangeChanged(positionStart, itemCount)
        }

        /**
         * A fill of the whole list, or a list that is still empty, triggers a full refresh. For
         * example, positionStart 0 with itemCount 5 and size 5 calls notifyDataSetChanged, while
         * inserting 2 at position 3 of 5 calls notifyItemRangeInserted(3, 2).
         */
        override fun onItemRangeInserted(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
            val adapter = adapterReference.get()
            if (adapter != null) {
                if (sender.isEmpty() || sender.size == itemCount && positionStart == 0) {
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.notifyItemRangeInserted(positionStart, itemCount)
                }
            }
        }

        override fun onItemRangeMoved(sender: ObservableList<T>, fromPosition: Int, toPosition: Int, itemCount: Int) {
            val adapter = adapterReference.get()
            adapter?.notifyItemMoved(fromPosition, toPosition)
        }

        override fun onItemRangeRemoved(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
            val adapter = adapterReference.get()
            if (adapter != null) {
                // A removal that leaves the list empty becomes a full refresh; any other removal
                // is reported as a range.
                if (sender.isEmpty() && positionStart == 0 && itemCount > 0) {
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.notifyItemRangeRemoved(positionStart, itemCount)
                }
            }
        }
    }

    companion object {
        /**
         * The tag key under which onBindViewHolder stores the holder, read back from the clicked
         * view in onClick and onLongClick.
         */
        private var ITEM_POSITION = -0x7d
    }
}
