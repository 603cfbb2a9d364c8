/*
 * Binds a group-header row with an action button. The TextView shows the item view model's
 * show-group label, the Button shows its group-operation label, and the Button is wired to the
 * fragment view model's operate-all command. Three observable slots carry change callbacks: slot 0
 * for the item view model, slot 1 for the fragment view model, and slot 2 for the command read
 * from it. Each setter or callback ORs a bit into mDirtyFlags under the object's lock and requests
 * a rebind. executeBindings snapshots and clears the bits, then reads and rebinds only the values
 * whose masks intersect them.
 */
package net.ralberen.pan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTransmissionGroupWithOperationBindingImpl extends ItemTransmissionGroupWithOperationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemTransmissionGroupWithOperationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: index 0 is the root FrameLayout, 1 is the TextView and 2
        // is the Button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemTransmissionGroupWithOperationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three slots match local ids 0 to 2, which onFieldChange handles.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[1]
                , (android.widget.Button) bindings[2]
        );
        this.leftText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is part of masks 0x39, 0x29, 0x31 and 0x26, so the constructor's call, or
            // any later full invalidation, rebinds everything.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 90 and 74 route to the two setters, and any other id returns false.
        if (90 == variableId) {
            setItemViewModel((net.ralberen.pan.ui.file.transmission.ItemTransmissionWithGroupViewModel) variable);
        } else if (74 == variableId) {
            setViewModel((net.ralberen.pan.ui.file.transmission.TransmissionFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable net.ralberen.pan.ui.file.transmission.ItemTransmissionWithGroupViewModel ItemViewModel) {
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable net.ralberen.pan.ui.file.transmission.TransmissionFragmentViewModel ViewModel) {
        // Slot 1 watches the fragment view model itself. Setting it raises 0x2, which falls inside
        // mask 0x26, so the command is read and registered again.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemViewModel((net.ralberen.pan.ui.file.transmission.ItemTransmissionWithGroupViewModel) object, fieldId);
            case 1:
                return onChangeViewModel((net.ralberen.pan.ui.file.transmission.TransmissionFragmentViewModel) object, fieldId);
            case 2:
                // Slot 2 is not filled by a setter. executeBindings registers it each time it
                // reads the command.
                return onChangeViewModelOperationAllCommand((com.zenrofen.base.binding.command.BaseCommand<java.lang.Object>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemViewModel(net.ralberen.pan.ui.file.transmission.ItemTransmissionWithGroupViewModel ItemViewModel, int fieldId) {
        // Field id 0 marks the whole item view model (0x1). Field id 96 marks only the left label
        // (0x8), and 68 marks only the button label (0x10).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 96) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 68) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(net.ralberen.pan.ui.file.transmission.TransmissionFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOperationAllCommand(com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> ViewModelOperationAllCommand, int fieldId) {
        // Only field id 0 on the command counts. It raises 0x4, so the command is read and bound
        // again.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Uses the same lock as the setters, so bits set after this snapshot trigger another
            // pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelShowGroupLabel = null;
        net.ralberen.pan.ui.file.transmission.ItemTransmissionWithGroupViewModel itemViewModel = mItemViewModel;
        java.lang.String itemViewModelGroupOperationLabel = null;
        net.ralberen.pan.ui.file.transmission.TransmissionFragmentViewModel viewModel = mViewModel;
        com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> viewModelOperationAllCommand = null;

        // 0x39 covers the view-model bit, both label bits and full invalidation, so the item view
        // model is read only when one of its labels may have changed.
        if ((dirtyFlags & 0x39L) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {
                    // read itemViewModel.showGroupLabel
                    itemViewModelShowGroupLabel = (itemViewModel != null) ? itemViewModel.getShowGroupLabel() : null;
            }

            // For example, a callback with field id 68 sets 0x10. Since 0x10 & 0x29 is 0, the left
            // label is skipped. Since 0x10 & 0x31 is nonzero, only the button label is read again.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read itemViewModel.groupOperationLabel
                    itemViewModelGroupOperationLabel = (itemViewModel != null) ? itemViewModel.getGroupOperationLabel() : null;
            }
        }

        if ((dirtyFlags & 0x26L) != 0) {
                // read viewModel.operationAllCommand
                viewModelOperationAllCommand = (viewModel != null) ? viewModel.getOperationAllCommand() : null;
                // Registering slot 2 again moves the command listener to the command just read. A
                // null fragment view model gives a null command here.
                updateRegistration(2, viewModelOperationAllCommand);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            com.zenrofen.base.binding.CustomViewBindings.bindTextViewLabel(this.leftText, itemViewModelShowGroupLabel);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            com.zenrofen.base.binding.CustomViewBindings.bindTextViewLabel(this.rightText, itemViewModelGroupOperationLabel);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // The command is bound to the Button with a null parameter.
            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.rightText, viewModelOperationAllCommand, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
// flag mapping
//   flag 0 (0x1L): itemViewModel
//   flag 1 (0x2L): viewModel
//   flag 2 (0x4L): viewModel.operationAllCommand
//   flag 3 (0x8L): itemViewModel.showGroupLabel
//   flag 4 (0x10L): itemViewModel.groupOperationLabel
//   flag 5 (0x20L): null
// end
