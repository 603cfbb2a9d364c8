/*
 * Binds one group-header row: a root FrameLayout holding a single TextView whose text follows the
 * item view model's show-group label. Setting the view model, or a change callback from it, ORs a
 * bit into mDirtyFlags under this object's lock and requests a rebind. executeBindings later takes
 * and clears those bits and pushes the label through bindTextViewLabel. The constructor ends with
 * invalidateAll, so the label is written on the first pass even if no view model is ever set; it
 * is then null.
 */
package net.ralberen.pan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTransmissionGroupBindingImpl extends ItemTransmissionGroupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemTransmissionGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views, with no included layouts and no id-only views: index 0 is
        // the root FrameLayout and index 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemTransmissionGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, slot 0, which holds the item view
        // model.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
        );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.leftText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. Bit 0x4 alone forces a full bind, because
            // executeBindings tests every bit through mask 0x7.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 90 belongs to this layout. Any other id returns false, so the caller
        // knows this binding ignored it.
        if (90 == variableId) {
            setItemViewModel((net.ralberen.pan.ui.file.transmission.ItemTransmissionWithGroupViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable net.ralberen.pan.ui.file.transmission.ItemTransmissionWithGroupViewModel ItemViewModel) {
        // Moves the change listener in slot 0 from the old view model to this one, so later
        // changes arrive in onFieldChange with local id 0.
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that variable 90 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemViewModel((net.ralberen.pan.ui.file.transmission.ItemTransmissionWithGroupViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemViewModel(net.ralberen.pan.ui.file.transmission.ItemTransmissionWithGroupViewModel ItemViewModel, int fieldId) {
        // Field id 0 marks the view-model bit as if it were a fresh assignment, and 96 marks only
        // the show-group-label bit. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 96) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change arriving during the bind
        // sets new bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelShowGroupLabel = null;
        net.ralberen.pan.ui.file.transmission.ItemTransmissionWithGroupViewModel itemViewModel = mItemViewModel;

        // Every bit feeds the single label. For example, setItemViewModel sets 0x1, and 0x1 & 0x7
        // is nonzero, so the label is read again. A null view model yields a null label.
        if ((dirtyFlags & 0x7L) != 0) {
            itemViewModelShowGroupLabel = (itemViewModel != null) ? itemViewModel.getShowGroupLabel() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.zenrofen.base.binding.CustomViewBindings.bindTextViewLabel(this.leftText, itemViewModelShowGroupLabel);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
// flag mapping
//   flag 0 (0x1L): itemViewModel
//   flag 1 (0x2L): itemViewModel.showGroupLabel
//   flag 2 (0x4L): null
// end
