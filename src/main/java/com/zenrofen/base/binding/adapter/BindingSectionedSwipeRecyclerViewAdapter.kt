/*
 * Flattens a list of section nodes into RecyclerView rows: each section gives one header row, one
 * row per child taken from the sectioned template, and a footer row when the footer template
 * returns a positive layout for that section. setupIndices counts the rows and fills four parallel
 * arrays that map each flat position to its section, its index inside that section, and whether it
 * is a header or a footer. getItemViewType, onBindViewHolder and the list-change callback all read
 * those arrays, so the arrays must be rebuilt after any change to the data. Every row is inflated
 * inside a swipe-menu layout chosen by a second template, and the layout pairing recorded in
 * getItemViewType is what onCreateViewHolder later looks up. Taps on rows and on the menu are
 * routed through view tags to three optional commands.
 */
package com.zenrofen.base.binding.adapter

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zenrofen.base.binding.adapter.BindingRecyclerViewSwipeMenuAdapter.ItemBaseViewHolder
import com.zenrofen.base.binding.adapter.BindingRecyclerViewSwipeMenuAdapter.ItemSwipeWithActionWidthViewHolder
import com.zenrofen.base.binding.adapter.BindingRecyclerViewSwipeMenuAdapter.ItemTouchHelperCallback
import com.zenrofen.base.binding.adapter.binder.ISectionedItemTemplate
import com.zenrofen.base.binding.adapter.binder.ItemTemplate
import com.zenrofen.base.binding.command.ICommand
import com.zenrofen.base.itemtouchhelperextension.ItemTouchHelperExtension
import com.zenrofen.base.utils.Weak

/**
 * @param TPNode 父节点类型
 * @param TCNode 子节点类型
 */
@Suppress("UNCHECKED_CAST")
class BindingSectionedSwipeRecyclerViewAdapter<TPNode, TCNode> constructor(
    itemTemplateSectioned: ISectionedItemTemplate<TPNode, TCNode>,
    private val itemTemplateSwipe: ItemTemplate<Any>,
    items: Collection<TPNode>?
) : RecyclerView.Adapter<ItemBaseViewHolder>(), View.OnClickListener, View.OnLongClickListener {

    /**
     * Supplies the child list of each section, the header template, the optional footer template
     * and the child template, which are used for layout, binding and clickability.
     */
    private val itemTemplateSectioned: ISectionedItemTemplate<TPNode, TCNode> =
        itemTemplateSectioned

    //layoutId对应的swipe layoutId,layoutId->swipeLayoutId
    private val itemTemplateSwipeSet = SparseArray<Int>()

    /**
     * The observed section list. Null means zero sections and zero rows, and a plain collection
     * passed in is copied into a new ObservableArrayList so that later changes are still observed.
     */
    private var itemSectioned: ObservableList<TPNode>? = null

    /**
     * Optional commands for row taps, long presses and swipe-menu taps; a null command means that
     * gesture does nothing.
     */
    private var itemClickCommand: ICommand? = null
    private var itemLongCLickCommand: ICommand? = null
    private var itemMenuCommand: ICommand? = null

    /**
     * Created from the first parent's context and reused for every later inflation.
     */
    private var inflater: LayoutInflater? = null

    /**
     * A lazily-created list of the precomputed section index at each position.
     */
    private var sectionForPosition: IntArray? = null

    /**
     * A lazily-created list of the precomputed position within its section at each position.
     */
    private var positionWithinSection: IntArray? = null

    /**
     * A lazily-created list of precomputed of section header positions.
     */
    private var isHeader: BooleanArray? = null

    /**
     * A lazily-created list of precomputed of section footer positions.
     */
    private var isFooter: BooleanArray? = null

    /**
     * Total number of flat rows from the last setupIndices. getItemCount returns this value
     * directly, so it only changes when the indices are rebuilt.
     */
    private var count = 0

    private fun getSectionCount(): Int {
        return if (itemSectioned != null) {
            itemSectioned!!.size
        } else {
            0
        }
    }

    /**
     * Passing the same instance again is ignored. The old list is unhooked and all its rows are
     * announced as removed before anything is replaced. An ObservableList is adopted as it is,
     * indexed, announced as inserted and then observed. Any other collection is copied into a new
     * observable list whose callback is added before addAll, so onItemRangeInserted announces the
     * insert. Null clears the data and rebuilds empty indices.
     */
    fun setItemSectioned(itemSectioned: Collection<TPNode>?) {
        if (this.itemSectioned === itemSectioned) return

        if (this.itemSectioned != null) {
            this.itemSectioned!!.removeOnListChangedCallback(onListChangedCallback)
            notifyItemRangeRemoved(0, count)
        }

        if (itemSectioned is ObservableList<*>) {
            this.itemSectioned = itemSectioned as ObservableList<TPNode>
            setupIndices()
            notifyItemRangeInserted(0, count)
            this.itemSectioned!!.addOnListChangedCallback(onListChangedCallback)
        } else if (itemSectioned != null) {
            this.itemSectioned = ObservableArrayList<TPNode>()
            this.itemSectioned!!.addOnListChangedCallback(onListChangedCallback)
            this.itemSectioned!!.addAll(itemSectioned)
        } else {
            this.itemSectioned = null
            setupIndices()
        }

        // Rebuilds after either non-null branch so that count matches the final list even when no
        // callback fired, for example when the copied collection was empty.
        if (itemSectioned != null) {
            setupIndices()
        }
    }

    /**
     * Order matters here: the swipe map is cleared, then count is recomputed, then the arrays are
     * sized to that count, and only then are they filled.
     */
    private fun setupIndices() {
        itemTemplateSwipeSet.clear()
        count = countItems()
        allocateAuxiliaryArrays(count)
        precomputeIndices()
    }

    /**
     * countItems sizes the arrays from getItemSourceForSection, while precomputeIndices writes
     * getItemCountForSection child rows, so the two template methods must agree. Example: two
     * sections with 3 and 0 children, where the footer layout is positive only for the first, give
     * 3+1+1 plus 0+1, which is 6 rows.
     */
    private fun countItems(): Int {
        var count = 0
        val sectionCount = getSectionCount()
        for (i in 0 until sectionCount) {
            count += itemTemplateSectioned.getItemSourceForSection(
                itemSectioned!![i]
            )?.size ?: 0
            count += 1 // Add in one for the header
            if (itemTemplateSectioned.getItemTemplateSectionFooter() != null &&
                itemTemplateSectioned.getItemTemplateSectionFooter()!!.getLayoutRes(
                    itemSectioned!![i]
                ) > 0
            ) {
                count += 1 // Add in one for the optional footer
            }
        }
        return count
    }

    /**
     * Lays out each section as header, children, then the optional footer. For the six-row
     * example, the sections are 0,0,0,0,0,1, the headers are at 0 and 5, the footer is at 4, and
     * the within-section indices are 0,0,1,2,0,0. Headers and footers always store 0.
     */
    private fun precomputeIndices() {
        var position = 0
        val sectionCount = getSectionCount()
        for (i in 0 until sectionCount) {
            setPrecomputedItem(position++, true, false, i, 0)

            val itemCount = itemTemplateSectioned.getItemCountForSection(
                itemSectioned!![i]
            )
            for (j in 0 until itemCount) {
                setPrecomputedItem(position++, false, false, i, j)
            }
            if (itemTemplateSectioned.getItemTemplateSectionFooter() != null &&
                itemTemplateSectioned.getItemTemplateSectionFooter()!!.getLayoutRes(
                    itemSectioned!![i]
                ) > 0
            ) {
                setPrecomputedItem(position++, false, true, i, 0)
            }
        }
    }

    private fun allocateAuxiliaryArrays(count: Int) {
        sectionForPosition = IntArray(count)
        positionWithinSection = IntArray(count)
        isHeader = BooleanArray(count)
        isFooter = BooleanArray(count)
    }

    private fun setPrecomputedItem(
        location: Int, isHeader: Boolean, isFooter: Boolean, sectionIndex: Int,
        sectionPos: Int
    ) {
        this.isHeader!![location] = isHeader
        this.isFooter!![location] = isFooter
        sectionForPosition!![location] = sectionIndex
        positionWithinSection!![location] = sectionPos
    }

    /**
     * Finds the header position of a section by linear scan. A section index past the last section
     * returns count, so rowForSection(size) marks the end of the rows; before any arrays exist it
     * returns 0.
     */
    private fun rowForSection(section: Int): Int {
        val headers = isHeader ?: return 0
        for (p in headers.indices) {
            if (headers[p] && sectionForPosition!![p] == section) return p
        }
        return count
    }

    /**
     * Builds the indices on first use. The position must lie in 0 until count.
     */
    fun isSectionHeaderPosition(position: Int): Boolean {
        if (isHeader == null) {
            setupIndices()
        }
        return isHeader!![position]
    }

    fun isSectionFooterPosition(position: Int): Boolean {
        if (isFooter == null) {
            setupIndices()
        }
        return isFooter!![position]
    }

    /**
     * Reaches the adapter through the Weak delegate, and every callback does nothing when that
     * delegate yields null.
     */
    private class WeakReferenceOnListChangedCallback<TPNode, TCNode>(
        bindingRecyclerViewAdapter: BindingSectionedSwipeRecyclerViewAdapter<TPNode, TCNode>
    ) : ObservableList.OnListChangedCallback<ObservableList<TPNode>>() {
        private val adapterReference: BindingSectionedSwipeRecyclerViewAdapter<TPNode, TCNode>? by Weak {
            bindingRecyclerViewAdapter
        }

        /**
         * Whole-list changes and moves fall back to a full refresh followed by a rebuild.
         */
        override fun onChanged(sender: ObservableList<TPNode>) {
            adapterReference?.let {
                it.notifyDataSetChanged()
                it.setupIndices()
            }
        }

        override fun onItemRangeChanged(
            sender: ObservableList<TPNode>, positionStart: Int, itemCount: Int
        ) {
            adapterReference?.let {
                it.notifyItemRangeChanged(positionStart, itemCount)
                it.setupIndices()
            }
        }

        /**
         * Rebuilds first so that rowForSection reads the new layout. Example: inserting one
         * section at index 1 after a section that takes 5 rows gives a start of 5 and an end of
         * rowForSection(2), which equals count when no section follows, so every row of the new
         * section is announced.
         */
        override fun onItemRangeInserted(
            sender: ObservableList<TPNode>, positionStart: Int, itemCount: Int
        ) {
            adapterReference?.let {
                it.setupIndices()
                val start = it.rowForSection(positionStart)
                it.notifyItemRangeInserted(start, it.rowForSection(positionStart + itemCount) - start)
            }
        }

        override fun onItemRangeMoved(
            sender: ObservableList<TPNode>, fromPosition: Int, toPosition: Int, itemCount: Int
        ) {
            adapterReference?.let {
                it.notifyDataSetChanged()
                it.setupIndices()
            }
        }

        /**
         * Start and end are read before rebuilding, from arrays that still describe the removed
         * sections; the arrays are then rebuilt and that row span is announced. If the rebuild
         * came first, the old row positions would be lost.
         */
        override fun onItemRangeRemoved(
            sender: ObservableList<TPNode>, positionStart: Int, itemCount: Int
        ) {
            adapterReference?.let {
                val start = it.rowForSection(positionStart)
                val end = it.rowForSection(positionStart + itemCount)
                it.setupIndices()
                it.notifyItemRangeRemoved(start, end - start)
            }
        }

    }

    /**
     * Created once per adapter and shared by setItemSectioned, attach and detach, so each add and
     * remove call pairs with the same instance.
     */
    private val onListChangedCallback =
        WeakReferenceOnListChangedCallback(this)

    private var mItemTouchHelperExtension: ItemTouchHelperExtension? = null

    /**
     * Each attach creates a new ItemTouchHelperExtension around an ItemTouchHelperCallback,
     * registers the list callback again and rebuilds the indices.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val callback = ItemTouchHelperCallback() as ItemTouchHelperExtension.Callback
        mItemTouchHelperExtension = ItemTouchHelperExtension(callback)
        mItemTouchHelperExtension?.attachToRecyclerView(recyclerView)
        itemSectioned?.addOnListChangedCallback(onListChangedCallback)
        setupIndices()
    }

    /**
     * Unhooks the list callback and detaches the swipe helper by passing null; the indices and
     * count are left as they are.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        itemSectioned?.removeOnListChangedCallback(onListChangedCallback)
        mItemTouchHelperExtension?.attachToRecyclerView(null)
    }

    /**
     * Runs after the property initializers declared above it, so onListChangedCallback is already
     * set when setItemSectioned registers it.
     */
    init {
        this.setItemSectioned(items)
    }

    /**
     * Keys for view tags: ITEM_MODEL holds the bound item, and ITEM_TYPE marks the swipe-menu view
     * for onClick.
     */
    companion object {
        private var ITEM_MODEL = -126

        private var ITEM_TYPE = -125
    }

    /**
     * The view type is the layout id returned by getItemViewType, and its paired swipe layout must
     * already be in itemTemplateSwipeSet or the lookup throws. The swipe layout is inflated first
     * without being attached, and the row layout is inflated into its root.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, layoutId: Int): ItemBaseViewHolder {
        if (inflater == null) inflater = LayoutInflater.from(viewGroup.context)

        val swipeViewLayout = itemTemplateSwipeSet[layoutId]!!//侧边菜单
        val swpiTemp = DataBindingUtil.inflate<ViewDataBinding>(
            inflater!!, swipeViewLayout,
            viewGroup, false
        )

        val itemContainer = swpiTemp.root as ViewGroup
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater!!, layoutId,
            itemContainer, true
        )

        return ItemSwipeWithActionWidthViewHolder(binding, swpiTemp)
    }

    /**
     * Headers and footers bind the section node itself, while child rows bind the child at
     * positionInSection. Each kind of row sets its template's variable and extra variables, tags
     * the root with the model, and turns click handling on mActionContainer on or off. The swipe
     * binding then receives the same item.
     */
    override fun onBindViewHolder(viewHolder: ItemBaseViewHolder, position: Int) {
        var item: Any
        val section = sectionForPosition!![position]
        val positionInSection = positionWithinSection!![position]
        val sectionItem = itemSectioned!![section]

        val isHeader = isSectionHeaderPosition(position)
        val isFooter = isSectionFooterPosition(position)
        if (isHeader) {
            item = sectionItem as Any
            viewHolder.bindingItem.setVariable(
                itemTemplateSectioned.itemTemplateSectionHeader.getBindingVariable(sectionItem),
                sectionItem
            )
            itemTemplateSectioned.itemTemplateSectionHeader.setVariables(
                viewHolder.bindingItem, sectionItem
            )
            viewHolder.bindingItem.root.setTag(ITEM_MODEL, sectionItem)

            if (itemTemplateSectioned.itemTemplateSectionHeader.isItemCanClick(sectionItem)) {
                viewHolder.mActionContainer.isClickable = true
                viewHolder.mActionContainer.setOnClickListener(this)
                viewHolder.mActionContainer.setOnLongClickListener(this)
            } else {
                viewHolder.mActionContainer.isClickable = false
                viewHolder.mActionContainer.setOnLongClickListener(null)
                viewHolder.mActionContainer.isLongClickable = false
            }

        } else if (isFooter) {
            item = sectionItem as Any
            viewHolder.bindingItem.setVariable(
                itemTemplateSectioned.getItemTemplateSectionFooter()!!.getBindingVariable(sectionItem),
                sectionItem
            )
            itemTemplateSectioned.getItemTemplateSectionFooter()!!.setVariables(
                viewHolder.bindingItem, sectionItem
            )
            viewHolder.bindingItem.root.setTag(ITEM_MODEL, sectionItem)

            if (itemTemplateSectioned.getItemTemplateSectionFooter()!!.isItemCanClick(sectionItem)) {
                viewHolder.mActionContainer.isClickable = true
                viewHolder.mActionContainer.setOnClickListener(this)
                viewHolder.mActionContainer.setOnLongClickListener(this)
            } else {
                viewHolder.mActionContainer.isClickable = false
                viewHolder.mActionContainer.setOnLongClickListener(null)
                viewHolder.mActionContainer.isLongClickable = false
            }

        } else {
            val items = itemTemplateSectioned.getItemSourceForSection(sectionItem)
            // A position past the end of the child list returns without binding, which matches the
            // -1 layout that getItemViewType gives such a row.
            if (items != null && items.size <= positionInSection) {
                return
            }
            item = items!![positionInSection] as Any
            viewHolder.bindingItem.setVariable(
                itemTemplateSectioned.itemTemplate.getBindingVariable(item as TCNode),
                item
            )
            itemTemplateSectioned.itemTemplate.setVariables(viewHolder.bindingItem, item as TCNode)
            viewHolder.bindingItem.root.setTag(ITEM_MODEL, item)

            if (itemTemplateSectioned.itemTemplate.isItemCanClick(item as TCNode)) {
                viewHolder.mActionContainer.isClickable = true
                viewHolder.mActionContainer.setOnClickListener(this)
                viewHolder.mActionContainer.setOnLongClickListener(this)
            } else {
                viewHolder.mActionContainer.isClickable = false
                viewHolder.mActionContainer.setOnLongClickListener(null)
                viewHolder.mActionContainer.isLongClickable = false
            }
        }
        viewHolder.bindingItem.executePendingBindings()

        // The swipe template receives the row's model whatever kind of row it is, so it must
        // accept both section and child nodes.
        viewHolder.bindingSwipe.setVariable(itemTemplateSwipe.getBindingVariable(item), item)
        itemTemplateSwipe.setVariables(viewHolder.bindingSwipe, item)

        // Tagging the menu view with ITEM_TYPE set to true makes onClick send its taps to
        // itemMenuCommand instead of itemClickCommand.
        if (viewHolder is ItemSwipeWithActionWidthViewHolder) {
            val mActionViewMenu = viewHolder.mActionViewMenu
            mActionViewMenu.setTag(ITEM_TYPE, true)
            mActionViewMenu.setTag(ITEM_MODEL, item)
            mActionViewMenu.setOnClickListener(this)
            mActionViewMenu.isClickable = itemTemplateSwipe.isItemCanClick(item)
        }

        // Every holder is moved back to translation 0, so a recycled row does not appear
        // with the previous row's menu open.
        viewHolder.canSwipe = itemTemplateSwipe.canHandle(item)
        viewHolder.mActionContainer.translationX = 0f

        viewHolder.bindingSwipe.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return count
    }

    /**
     * Returns the row's layout id as its view type and records the swipe layout for that id.
     * Headers and footers ask their template using the section node, and children ask using the
     * child. A position past the child list yields -1, paired with the swipe layout for the
     * section node. Because each layout id maps to a single swipe layout, the last row seen wins
     * when two items share a row layout but use different swipe layouts.
     */
    override fun getItemViewType(position: Int): Int {
        if (sectionForPosition == null) {
            setupIndices()
        }
        val layoutId: Int
        val section = sectionForPosition!![position]
        val positionInSection = positionWithinSection!![position]
        val isHeader = isSectionHeaderPosition(position)
        val isFooter = isSectionFooterPosition(position)

        var item: Any
        item = if (isHeader) {
            layoutId = itemTemplateSectioned.itemTemplateSectionHeader.getLayoutRes(
                itemSectioned!![section]
            )
            itemSectioned!![section] as Any
        } else if (isFooter) {
            layoutId = itemTemplateSectioned.getItemTemplateSectionFooter()!!.getLayoutRes(
                itemSectioned!![section]
            )
            itemSectioned!![section] as Any
        } else {
            val items =
                itemTemplateSectioned.getItemSourceForSection(itemSectioned!![section])
            if (items != null && items.size <= positionInSection) {
                layoutId = -1
                itemSectioned!![section] as Any
            } else {
                layoutId = itemTemplateSectioned.itemTemplate.getLayoutRes(items!![positionInSection])
                items[positionInSection] as Any
            }
        }
        itemTemplateSwipeSet.put(layoutId, itemTemplateSwipe.getLayoutRes(item))
        return layoutId
    }

    /**
     * Only menu views carry ITEM_TYPE set to true, so header, footer and child containers all go
     * to the click command. Each command runs only when it is set and canExecuteAny accepts the
     * tagged item.
     */
    override fun onClick(v: View) {
        val item = v.getTag(ITEM_MODEL)
        if (v.getTag(ITEM_TYPE) == true) {
            val command = itemMenuCommand
            if (command != null && command.canExecuteAny(item)) {
                command.executeAny(item)
            }
        } else {
            val command = itemClickCommand
            if (command != null && command.canExecuteAny(item)) {
                command.executeAny(item)
            }
        }
    }

    /**
     * Consumes the long press by returning true whenever a long-click command is set, even if that
     * command declines the item.
     */
    override fun onLongClick(v: View): Boolean {
        val command = itemLongCLickCommand
        if (command != null) {
            val item = v.getTag(ITEM_MODEL)
            if (command.canExecuteAny(item)) {
                command.executeAny(item)
            }
            return true
        } else {
            return false
        }
    }

    fun setClickHandler(itemClickHandler: ICommand) {
        itemClickCommand = itemClickHandler
    }

    fun setLongClickHandler(itemLongCLickHandler: ICommand) {
        itemLongCLickCommand = itemLongCLickHandler
    }

    /**
     * The command set here receives taps on the swipe-menu view, with the row's item as its
     * argument.
     */
    fun setSwipeMenuClickHandler(itemDeleteCommand: ICommand) {
        itemMenuCommand = itemDeleteCommand
    }

    /**
     * Full refresh for data changes the list callback cannot see, such as edits inside a section's
     * child list; the indices are rebuilt right after the notification.
     */
    fun notifyDataChanged() {
        notifyDataSetChanged()
        setupIndices()
    }
}
