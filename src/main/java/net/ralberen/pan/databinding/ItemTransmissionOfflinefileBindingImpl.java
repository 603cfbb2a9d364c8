/*
 * Binds one offline-download list row to two view models: a per-item model supplies the file icon,
 * file name, status text, status icon and selected flag, and a fragment-wide model supplies select
 * mode plus the select and copy commands. Setters and observable-field callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits, reads
 * just the values whose bits are set, and pushes them into the views. The checkbox also writes
 * back: its inverse listener copies the checked state into the item model's selected flag.
 */
package net.ralberen.pan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrofen.base.binding.CustomViewBindings;

    /**
     * Each bit of mDirtyFlags marks one pending source. 0x1 is the select command, 0x2 the copy
     * command, 0x4 the item model and 0x8 the fragment model. 0x10, 0x20, 0x40, 0x80 and 0x100 are
     * the item fields fileIcon, data, stateIcon, state and selected. 0x200 is selectMode and 0x400
     * a full rebind.
     */
    public class ItemTransmissionOfflinefileBindingImpl extends ItemTransmissionOfflinefileBinding {

    // Resolves the layout's views and pushes the observable view-model state into them.

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 7, 8 and 9 in the
        // bindings array, after the bound views in slots 0 to 6, so mapBindings can still hand
        // them to the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.ralberen.pan.R.id.g, 7);
        sViewsWithIds.put(net.ralberen.pan.R.id.operatePannel, 8);
        sViewsWithIds.put(net.ralberen.pan.R.id.b, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private androidx.databinding.InverseBindingListener checkBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the checkbox's checked state changes, through the listener attached in
            // executeBindings on a full rebind. It reads the new state first, then hands it to the
            // item model.
            boolean callbackArg_0 = checkBox.isChecked();
            // localize variables for thread safety
            net.ralberen.pan.ui.file.transmission.ItemOfflineDownloadViewModel viewModel = mItemViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelSetSelectedCallbackArg_0 = false;

            // Copying mItemViewModel into a local keeps the null check and the setSelected call on
            // the same object. With no item model, the user's change is simply dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSetSelectedCallbackArg_0 = callbackArg_0;
                viewModel.setSelected(viewModelSetSelectedCallbackArg_0);
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemTransmissionOfflinefileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 10-slot array, indices 0 to 9, which the
        // private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemTransmissionOfflinefileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable registration slots, matching localFieldId 0 to 3 in
        // onFieldChange. The casts must follow the slot order fixed by mapBindings and
        // sViewsWithIds.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.checkBox.setTag(null);
        this.fileIconView.setTag(null);
        this.fileNameView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.operateControlView.setTag(null);
        this.transmissionProgressView.setTag(null);
        this.transmissionStatuView.setTag(null);
        setRootTag(root);
        // The first full bind is scheduled last, after every view field is assigned, so a fresh
        // row shows the models' current values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough here, because every apply block in
                // executeBindings tests a mask that includes 0x400.
                mDirtyFlags = 0x400L;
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
            setItemViewModel((net.ralberen.pan.ui.file.transmission.ItemOfflineDownloadViewModel) variable);
        }
        // viewModel
        else if (74 == variableId) {
            setViewModel((net.ralberen.pan.ui.file.transmission.OfflineDownloadFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable net.ralberen.pan.ui.file.transmission.ItemOfflineDownloadViewModel ItemViewModel) {
        // Moves the property-change subscription in slot 2 from the old item model to the new one,
        // so later field changes arrive in onFieldChange with localFieldId 2.
        updateRegistration(2, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x4 alone forces every item field to be re-read, because each item mask (0x414,
            // 0x424, 0x444, 0x484, 0x504) contains 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable net.ralberen.pan.ui.file.transmission.OfflineDownloadFragmentViewModel ViewModel) {
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in the masks 0x409, 0x40e and 0x608, so a new fragment model
            // re-reads both commands and select mode.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot: 0 is the select command, 1 the copy command, 2 the item
        // model and 3 the fragment model. Returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectChangedCommand((com.zenrofen.base.binding.command.BaseCommand<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelCopyCommand((com.zenrofen.base.binding.command.BaseCommandWithContext<net.ralberen.pan.ui.file.transmission.ItemOfflineDownloadViewModel>) object, fieldId);
            case 2 :
                return onChangeItemViewModel((net.ralberen.pan.ui.file.transmission.ItemOfflineDownloadViewModel) object, fieldId);
            case 3 :
                return onChangeViewModel((net.ralberen.pan.ui.file.transmission.OfflineDownloadFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectChangedCommand(com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> ViewModelSelectChangedCommand, int fieldId) {
        // A command only counts as changed on a whole-object notification (BR._all). Any other
        // field id is ignored and returns false.
        if (fieldId == net.ralberen.pan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCopyCommand(com.zenrofen.base.binding.command.BaseCommandWithContext<net.ralberen.pan.ui.file.transmission.ItemOfflineDownloadViewModel> ViewModelCopyCommand, int fieldId) {
        if (fieldId == net.ralberen.pan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModel(net.ralberen.pan.ui.file.transmission.ItemOfflineDownloadViewModel ItemViewModel, int fieldId) {
        // BR._all marks the whole item dirty through 0x4, while each named field id sets a single
        // bit. For example, a change to state (14) sets only 0x80, so executeBindings updates only
        // the progress text.
        if (fieldId == net.ralberen.pan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // fileIcon
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // data
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // stateIcon
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // state
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // selected
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(net.ralberen.pan.ui.file.transmission.OfflineDownloadFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == net.ralberen.pan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // selectMode
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means that changes arriving during the bind set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean itemViewModelSelected = false;
        // Each local defaults to 0, false or null, so a missing model binds empty values rather
        // than keeping old ones.
        net.ralberen.pan.ui.file.transmission.ItemOfflineDownloadViewModel itemViewModel = mItemViewModel;
        int itemViewModelFileIcon = 0;
        int itemViewModelStateIcon = 0;
        boolean viewModelSelectMode = false;
        java.lang.String itemViewModelState = null;
        com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> viewModelSelectChangedCommand = null;
        net.ralberen.pan.ui.file.transmission.OfflineDownloadFragmentViewModel viewModel = mViewModel;
        java.lang.String dataFileName = null;
        com.zenrofen.base.binding.command.BaseCommandWithContext<net.ralberen.pan.ui.file.transmission.ItemOfflineDownloadViewModel> viewModelCopyCommand = null;
        int viewModelSelectModeViewGONEViewVISIBLE = 0;
        int viewModelSelectModeViewVISIBLEViewGONE = 0;
        net.ralberen.pan.bean.OfflineTransmissionBean data = null;

        // 0x5fe gates all item reads. Each inner mask is the item bit 0x4, plus the full-rebind
        // bit 0x400, plus the one field bit that value depends on.
        if ((dirtyFlags & 0x5feL) != 0) {
            if ((dirtyFlags & 0x414L) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.fileIcon
                        itemViewModelFileIcon = itemViewModel.getFileIcon();
                    }
            }
            if ((dirtyFlags & 0x444L) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.stateIcon
                        itemViewModelStateIcon = itemViewModel.getStateIcon();
                    }
            }
            if ((dirtyFlags & 0x504L) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.selected
                        itemViewModelSelected = itemViewModel.getSelected();
                    }
            }
            if ((dirtyFlags & 0x484L) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.state
                        itemViewModelState = itemViewModel.getState();
                    }
            }
            if ((dirtyFlags & 0x424L) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.data
                        data = itemViewModel.getData();
                    }
                    // The file name is taken only when data is non-null, so a null item model or
                    // null data leaves the name label bound to null.
                    if (data != null) {
                        // read data.file_name
                        dataFileName = data.getFile_name();
                    }
            }
        }
        if ((dirtyFlags & 0x60fL) != 0) {
            if ((dirtyFlags & 0x409L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectChangedCommand
                        viewModelSelectChangedCommand = viewModel.getSelectChangedCommand();
                    }
                    // Re-registering slot 0 with the freshly read command, possibly null, switches
                    // which command object's changes reach onChangeViewModelSelectChangedCommand.
                    updateRegistration(0, viewModelSelectChangedCommand);
            }
            if ((dirtyFlags & 0x40eL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.copyCommand
                        viewModelCopyCommand = viewModel.getCopyCommand();
                    }
                    updateRegistration(1, viewModelCopyCommand);
            }
            // Example: select mode true yields checkbox VISIBLE and operate panel GONE, and false
            // gives the reverse, so exactly one of the two controls is shown.
            if ((dirtyFlags & 0x608L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectMode
                        viewModelSelectMode = viewModel.getSelectMode();
                    }
                if ((dirtyFlags & 0x608L) != 0) {
                    if (viewModelSelectMode) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read viewModel.selectMode ? View.GONE : View.VISIBLE
                viewModelSelectModeViewGONEViewVISIBLE = ((viewModelSelectMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.selectMode ? View.VISIBLE : View.GONE
                viewModelSelectModeViewVISIBLEViewGONE = ((viewModelSelectMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x504L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, itemViewModelSelected);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.checkBox.setVisibility(viewModelSelectModeViewVISIBLEViewGONE);
            this.operateControlView.setVisibility(viewModelSelectModeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // The inverse listener is attached only on a full rebind (0x400), not on every field
            // change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            // The select command gets a null parameter, whereas the copy command gets
            // itemViewModel, so the copy handler knows which row was tapped.
            CustomViewBindings.bindViewCommandWithParameter(this.checkBox, viewModelSelectChangedCommand, null);
        }
        if ((dirtyFlags & 0x414L) != 0) {
            net.ralberen.pan.common.helper.CustomBindings.bindImageSource(this.fileIconView, itemViewModelFileIcon, 0);
        }
        if ((dirtyFlags & 0x424L) != 0) {
            CustomViewBindings.bindTextViewLabel(this.fileNameView, dataFileName);
        }
        if ((dirtyFlags & 0x40eL) != 0) {
            CustomViewBindings.bindViewCommandWithParameter(this.operateControlView, viewModelCopyCommand, itemViewModel);
        }
        if ((dirtyFlags & 0x484L) != 0) {
            CustomViewBindings.bindTextViewLabel(this.transmissionProgressView, itemViewModelState);
        }
        if ((dirtyFlags & 0x444L) != 0) {
            // Both calls receive the same stateIcon value, first wrapped by the library's color
            // converter and then through bindImageSource with 0 as the last argument.
            // bindImageSource runs second.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.transmissionStatuView, androidx.databinding.adapters.Converters.convertColorToDrawable(itemViewModelStateIcon));
            net.ralberen.pan.common.helper.CustomBindings.bindImageSource(this.transmissionStatuView, itemViewModelStateIcon, 0);
        }
    }
}
