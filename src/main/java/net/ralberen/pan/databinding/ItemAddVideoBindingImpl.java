/*
 * Keeps a checkbox and an icon in step with an item view model and a screen view model, and the
 * checkbox works in both directions. Setters and observed property changes set bits in mDirtyFlags
 * and ask for a rebind. executeBindings snapshots the bits and pushes only the values whose bits
 * are set. User toggles return through an inverse listener into the item's selected state.
 * Observation slots 0 to 2 hold the item, the screen model's command and the screen model.
 */
package net.ralberen.pan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.R;

public class ItemAddVideoBindingImpl extends ItemAddVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener ckbandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of itemViewModel.selected
            //         is itemViewModel.setSelected(((boolean) callbackArg_0))
            boolean callbackArg_0 = ckb.isChecked();
            // itemViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // itemViewModel
            net.ralberen.pan.ui.addition.ItemLocalFileViewModel viewModel = mItemViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setSelected(((boolean) callbackArg_0));
            }
        }
    };

    public ItemAddVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: the root at index 0, the icon at 1 and the checkbox at 2,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAddVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here counts observation slots, which are handled by onFieldChange cases 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.ckb.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewIcon.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones value becomes 0x10 before the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask in executeBindings. A full invalidation rereads all
                // values and reattaches the checkbox listener.
                mDirtyFlags = 0x10L;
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
        // Id 90 goes to the item setter and id 74 to the screen model setter. Other ids return
        // false.
        if (90 == variableId) {
            setItemViewModel((net.ralberen.pan.ui.addition.ItemLocalFileViewModel) variable);
        }
        else if (74 == variableId) {
            setViewModel((net.ralberen.pan.ui.addition.AddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable net.ralberen.pan.ui.addition.ItemLocalFileViewModel ItemViewModel) {
        // Registering in slot 0 before storing routes the new item's property changes to
        // onFieldChange case 0.
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        // The 0x1 bit makes the next pass reread both selected and file, and requestRebind asks
        // for that pass.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable net.ralberen.pan.ui.addition.AddViewModel ViewModel) {
        // Slot 2 watches the screen model itself; a whole-object change sets 0x4 and the command
        // is fetched again.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps an observation slot to its handler. Returning true signals that a dirty bit was set
        // and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((net.ralberen.pan.ui.addition.ItemLocalFileViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelSelectChangedCommand((com.zenrofen.base.binding.command.BaseCommand<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModel((net.ralberen.pan.ui.addition.AddViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModel(net.ralberen.pan.ui.addition.ItemLocalFileViewModel ItemViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change of the observed command counts; it sets 0x2 so the command is
     * bound again.
     */
    private boolean onChangeViewModelSelectChangedCommand(com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> SelectChangedCommand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(net.ralberen.pan.ui.addition.AddViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes arriving mid-pass set new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.io.File itemViewModelGetFile = null;
        net.ralberen.pan.ui.addition.ItemLocalFileViewModel itemViewModel = mItemViewModel;
        boolean itemViewModelSelected = false;
        com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> viewModelSelectChangedCommand = null;
        net.ralberen.pan.ui.addition.AddViewModel viewModel = mViewModel;

        // Mask 0x19 covers a new item, a selected change and a full pass. For example, a
        // selected-only change is 0x8: 0x8 & 0x19 is nonzero, so the checkbox updates, but 0x8 &
        // 0x11 is zero, so the icon is not rebound.
        if ((dirtyFlags & 0x19L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.selected
                    itemViewModelSelected = itemViewModel.getSelected();
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.file
                        itemViewModelGetFile = itemViewModel.getFile();
                    }
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectChangedCommand
                    viewModelSelectChangedCommand = viewModel.getSelectChangedCommand();
                }
                // Slot 1 is repointed at the command just read, which is null without a screen
                // model, so later changes of it set 0x2.
                updateRegistration(1, viewModelSelectChangedCommand);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckb, itemViewModelSelected);
        }
        // The inverse listener is attached only on a full pass, since the same listener object is
        // reused.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ckb, (android.widget.CompoundButton.OnCheckedChangeListener)null, ckbandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Binds the command to the checkbox with a null parameter. A null command is passed
            // through when there is no screen model.
            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.ckb, viewModelSelectChangedCommand, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Passes the item's file, or null without an item, together with the video icon
            // resource.
            net.ralberen.pan.common.helper.CustomBindings.bindImageSource(this.viewIcon, itemViewModelGetFile, R.mipmap.icon_videos);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): viewModel.selectChangedCommand
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): itemViewModel.selected
        flag 4 (0x10L): null
    flag mapping end*/
}
