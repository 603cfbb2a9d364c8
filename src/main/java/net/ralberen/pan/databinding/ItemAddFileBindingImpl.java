/*
 * Keeps one file row of the add-file list in step with an ItemLocalFileViewModel and an
 * AddViewModel. Setters and onFieldChange record what changed as bits in mDirtyFlags and request a
 * rebind. executeBindings later swaps those bits out under the lock, reads only the properties
 * whose bits are set, and pushes them into the checkbox, name, time and size labels and the icon.
 * Three observable slots are registered: 0 for the select command, 1 for the item and 2 for the
 * page view model. The checkbox also writes back: ckbCheckedListener copies its checked state into
 * the item's selected property.
 */
package net.ralberen.pan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAddFileBindingImpl extends ItemAddFileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id and no layouts are included.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener ckbCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item_vm.selected
            //         is item_vm.setSelected((boolean) callbackArg_0)
            boolean itemViewModelSelectedGet = ItemAddFileBindingImpl.this.ckb.isChecked();
            // item_vm != null
            boolean itemViewModelJavaLangObjectNull = false;
            // item_vm
            net.ralberen.pan.ui.addition.ItemLocalFileViewModel itemViewModel = mItemViewModel;



            itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
            if (itemViewModelJavaLangObjectNull) {




                itemViewModel.setSelected(((boolean) (itemViewModelSelectedGet)));
            }
        }
    };


    public ItemAddFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 counts the views to resolve: the root at index 0 plus five children at 1 to 5,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAddFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes do not follow field order. The icon is 1, the checkbox 2, the name 3 and the
        // time 4, and index 5 is the size label, which is kept privately.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.ckb.setTag(null);
        this.labelName.setTag(null);
        this.labelTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.viewIcon.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, and every mask tested in executeBindings contains it (0x7a,
                // 0x52, 0x42, 0x4a, 0x62, 0x45, 0x40). One pass after this therefore refreshes
                // every view and also attaches the checkbox listener.
                mDirtyFlags = 0x40L;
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
            setItemViewModel((net.ralberen.pan.ui.addition.ItemLocalFileViewModel) variable);
        }
        // viewModel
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
        // Registering on slot 1 moves property-change observation to the new item, so its later
        // changes arrive in onChangeItemViewModel.
        updateRegistration(1, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // 0x2 alone rereads every item property, because each item mask (0x52, 0x42, 0x4a,
            // 0x62) contains 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable net.ralberen.pan.ui.addition.AddViewModel ViewModel) {
        // Slot 2 watches the page view model, and only a whole-object change (fieldId 0) is acted
        // on in onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 matches only the 0x45 mask, so setting the page view model rereads
            // selectChangedCommand and nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds whichever command object executeBindings last read from the page
                // view model.
                return onChangeViewModelSelectChangedCommand((com.zenrofen.base.binding.command.BaseCommand<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeItemViewModel((net.ralberen.pan.ui.addition.ItemLocalFileViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((net.ralberen.pan.ui.addition.AddViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectChangedCommand(com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> ViewModelSelectChangedCommand, int fieldId) {
        // the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModel(net.ralberen.pan.ui.addition.ItemLocalFileViewModel ItemViewModel, int fieldId) {
        // the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // selected
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // canUpload
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // showTime
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Any other field id returns false and schedules no rebind. Item properties without a case
        // here refresh only when the whole item changes (0x2) or everything is invalidated (0x40).
        return false;
    }
    private boolean onChangeViewModel(net.ralberen.pan.ui.addition.AddViewModel ViewModel, int fieldId) {
        // the whole object changed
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelShowTime = null;
        com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> viewModelSelectChangedCommand = null;
        java.lang.String itemViewModelFileSize = null;
        int itemViewModelIcon = 0;
        int itemViewModelCanUploadViewVisibleViewGone = 0;
        boolean itemViewModelSelected = false;
        java.lang.String itemViewModelFileName = null;
        // Both view models are read into locals once, so a setter running mid-pass marks its bits
        // for the next pass instead of changing this one.
        net.ralberen.pan.ui.addition.ItemLocalFileViewModel itemViewModel = mItemViewModel;
        boolean itemViewModelFileTypeInt2 = false;
        int itemViewModelFileType = 0;
        net.ralberen.pan.ui.addition.AddViewModel viewModel = mViewModel;
        boolean itemViewModelFileTypeInt1 = false;
        java.lang.Object itemViewModelImageSource = null;
        boolean itemViewModelCanUpload = false;
        java.io.File itemViewModelFile = null;
        boolean itemViewModelFileTypeInt2ItemViewModelFileTypeInt1 = false;

        // 0x7a is the union of the four item masks below. When none of those bits is set, the
        // whole item block is skipped and its locals keep their defaults.
        if ((dirtyFlags & 0x7aL) != 0) {


            if ((dirtyFlags & 0x52L) != 0) {
                    if (itemViewModel != null) {
                        // read item_vm.canUpload
                        itemViewModelCanUpload = itemViewModel.getCanUpload();
                    }
                if((dirtyFlags & 0x52L) != 0) {
                    if(itemViewModelCanUpload) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read item_vm.canUpload ? View.VISIBLE : View.GONE
                    itemViewModelCanUploadViewVisibleViewGone = ((itemViewModelCanUpload) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x42L) != 0) {


                    // A null item leaves fileType 0, icon 0 and file null. The trace then gives
                    // the icon branch with resource 0.
                    if (itemViewModel != null) {
                        // read item_vm.fileType
                        itemViewModelFileType = itemViewModel.getFileType();
                        // read item_vm.fileSize
                        itemViewModelFileSize = itemViewModel.getFileSize();
                        // read item_vm.icon
                        itemViewModelIcon = itemViewModel.getIcon();
                        // read item_vm.file
                        itemViewModelFile = itemViewModel.getFile();
                    }


                    // read item_vm.fileType == 2
                    itemViewModelFileTypeInt2 = (itemViewModelFileType) == (2);
                // When fileType is not 2, bit 0x200 is set in the local copy. That bit enables the
                // fileType == 1 test further down; with fileType 2 the test is skipped, because
                // the choice is already true.
                if((dirtyFlags & 0x42L) != 0) {
                    if(itemViewModelFileTypeInt2) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // getName is called only when a file exists. Otherwise the name label is bound
                    // with null.
                    if (itemViewModelFile != null) {
                        // read item_vm.file.getName()
                        itemViewModelFileName = itemViewModelFile.getName();
                    }
            }
            if ((dirtyFlags & 0x4aL) != 0) {



                    if (itemViewModel != null) {
                        // read item_vm.selected
                        itemViewModelSelected = itemViewModel.getSelected();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (itemViewModel != null) {
                        // read item_vm.showTime
                        itemViewModelShowTime = itemViewModel.getShowTime();
                    }
            }
        }
        // 0x45 covers a change of the command itself (0x1), a swap of the page view model (0x4)
        // and full invalidation (0x40).
        if ((dirtyFlags & 0x45L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectChangedCommand
                    viewModelSelectChangedCommand = viewModel.getSelectChangedCommand();
                }
                // Re-registering slot 0 whenever the command is reread keeps onFieldChange
                // watching the current command object, or none when the view model or its command
                // is null.
                updateRegistration(0, viewModelSelectChangedCommand);
        }
        if ((dirtyFlags & 0x200L) != 0) {

                // read item_vm.fileType == 1
                itemViewModelFileTypeInt1 = (itemViewModelFileType) == (1);
        }
        // Worked cases: fileType 2 gives true directly, and fileType 1 goes through the 0x200
        // branch and also gives true. fileType 3 gives false, so the icon integer is used.
        if ((dirtyFlags & 0x42L) != 0) {

                // read item_vm.fileType == 2 ? true : item_vm.fileType == 1
                itemViewModelFileTypeInt2ItemViewModelFileTypeInt1 = ((itemViewModelFileTypeInt2) ? (true) : (itemViewModelFileTypeInt1));
            if((dirtyFlags & 0x42L) != 0) {
                if(itemViewModelFileTypeInt2ItemViewModelFileTypeInt1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // The icon resource is boxed as an Integer so that both branches fit the one Object
        // argument.
        if ((dirtyFlags & 0x42L) != 0) {

            // file types 1 and 2 show the file itself, all others the icon resource
            itemViewModelImageSource = ((itemViewModelFileTypeInt2ItemViewModelFileTypeInt1) ? (itemViewModelFile) : (java.lang.Integer.valueOf(itemViewModelIcon)));
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckb, itemViewModelSelected);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The checkbox and the size text share one visibility. Both are VISIBLE when canUpload
            // is true and GONE otherwise, so rows that cannot be uploaded collapse that space.
            this.ckb.setVisibility(itemViewModelCanUploadViewVisibleViewGone);
            this.mboundView5.setVisibility(itemViewModelCanUploadViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener is set only under 0x40, so it is attached on full invalidation rather
            // than on every data change. The null first argument means no extra
            // OnCheckedChangeListener runs beside the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ckb, (android.widget.CompoundButton.OnCheckedChangeListener)null, ckbCheckedListener);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // The command is bound with a null parameter. When the view model or its command is
            // null, a null command is passed through.
            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.ckb, viewModelSelectChangedCommand, null);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // The name and size texts refresh with the icon under mask 0x42, that is, when the
            // item is swapped or everything is invalidated.
            com.zenrofen.base.binding.CustomViewBindings.bindTextViewLabel(this.labelName, itemViewModelFileName);
            com.zenrofen.base.binding.CustomViewBindings.bindTextViewLabel(this.mboundView5, itemViewModelFileSize);
            // The icon resource is passed alongside the chosen source, so the helper has it even
            // when the file was chosen.
            net.ralberen.pan.common.helper.CustomBindings.bindImageSource(this.viewIcon, (java.lang.Object)itemViewModelImageSource, itemViewModelIcon);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The time label refreshes under 0x62: an item swap (0x2), a showTime change (0x20) or
            // full invalidation (0x40).
            com.zenrofen.base.binding.CustomViewBindings.bindTextViewLabel(this.labelTime, itemViewModelShowTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectChangedCommand
        flag 1 (0x2L): itemViewModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): itemViewModel.selected
        flag 4 (0x10L): itemViewModel.canUpload
        flag 5 (0x20L): itemViewModel.showTime
        flag 6 (0x40L): null
        flag 7 (0x80L): itemViewModel.canUpload ? View.VISIBLE : View.GONE
        flag 8 (0x100L): itemViewModel.canUpload ? View.VISIBLE : View.GONE
        flag 9 (0x200L): itemViewModel.fileType == 2 ? true : itemViewModel.fileType == 1
        flag 10 (0x400L): itemViewModel.fileType == 2 ? true : itemViewModel.fileType == 1
        flag 11 (0x800L): itemViewModel.fileType == 2 || itemViewModel.fileType == 1 ? itemViewModel.file : itemViewModel.icon
        flag 12 (0x1000L): itemViewModel.fileType == 2 || itemViewModel.fileType == 1 ? itemViewModel.file : itemViewModel.icon
    flag mapping end*/
}
