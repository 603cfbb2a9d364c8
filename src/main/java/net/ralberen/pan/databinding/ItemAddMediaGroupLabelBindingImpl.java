/*
 * Shows or hides a group header row based on an ItemLocalFileWithGroupViewModel. setItemViewModel
 * sets dirty bit 0x1 and requests a rebind. executeBindings then reads groupLabel, sets the text,
 * and collapses the root FrameLayout when the label is empty. No property listener is registered
 * (zero local fields, and onFieldChange always returns false), so a label changed on the same
 * object shows only after the item is set again or everything is invalidated.
 */
package net.ralberen.pan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAddMediaGroupLabelBindingImpl extends ItemAddMediaGroupLabelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemAddMediaGroupLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 covers the root FrameLayout at index 0 and the label TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAddMediaGroupLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask used by executeBindings, so the first pass binds
                // even with no item set. The row is then GONE, because a null label counts as
                // empty.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // itemViewModel
        if (90 == variableId) {
            setItemViewModel((net.ralberen.pan.ui.addition.ItemLocalFileWithGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable net.ralberen.pan.ui.addition.ItemLocalFileWithGroupViewModel ItemViewModel) {
        // The item is not registered for observation, so only this direct set marks the row dirty.
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because there are no local fields whose changes could be
        // forwarded.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelGroupLabel = null;
        int itemViewModelGroupLabelEmptyViewGoneViewVisible = 0;
        net.ralberen.pan.ui.addition.ItemLocalFileWithGroupViewModel itemViewModel = mItemViewModel;
        boolean itemViewModelGroupLabelEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves the label null. TextUtils.isEmpty treats null and zero-length
                // labels alike, so both hide the row.
                if (itemViewModel != null) {
                    // read item_vm.groupLabel
                    itemViewModelGroupLabel = itemViewModel.getGroupLabel();
                }


                // read TextUtils.isEmpty(item_vm.groupLabel)
                itemViewModelGroupLabelEmpty = android.text.TextUtils.isEmpty(itemViewModelGroupLabel);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemViewModelGroupLabelEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // A non-empty label gives VISIBLE, and an empty or null one gives GONE. GONE hides the
            // whole row, not just the text.
            itemViewModelGroupLabelEmptyViewGoneViewVisible = itemViewModelGroupLabelEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setVisibility(itemViewModelGroupLabelEmptyViewGoneViewVisible);
            // The text is set even when the row is hidden, so the TextView still holds the empty
            // or null label while the row is GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemViewModelGroupLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(item_vm.groupLabel) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(item_vm.groupLabel) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
