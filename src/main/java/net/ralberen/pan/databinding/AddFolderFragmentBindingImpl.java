/*
 * Binds the add-folder layout both ways to an AddViewModel. The view model's folder name fills the
 * text field, its error tip goes to the TextInputLayout, and its new-folder command goes to the
 * confirm button. Text typed into the field is written back through setFolderName. Changes are
 * tracked as bits: 0x1 view model, 0x2 command, 0x4 property 80, 0x8 property 76 and 0x10 full
 * refresh. executeBindings updates only the views whose mask matches.
 */
package net.ralberen.pan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.R;

public class AddFolderFragmentBindingImpl extends AddFolderFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views have no expressions but are looked up by id into bindings slots 4, 5
        // and 6, so the base class can expose them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelTitle, 4);
        sViewsWithIds.put(R.id.viewDividerBottom, 5);
        sViewsWithIds.put(R.id.viewCancel, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Text field in slot 2; it shows the folder name and feeds edits back to the view model.
     */
    @NonNull
    private final net.ralberen.pan.ui.controls.ClearEditText mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.folderName
            //         is viewModel.setFolderName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            net.ralberen.pan.ui.addition.AddViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setFolderName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public AddFolderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 to 3 are found by tag and 4 to 6 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AddFolderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 holds the view model and 1 the new-folder command.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (net.ralberen.pan.ui.controls.ClearEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.tiLayout.setTag(null);
        this.viewSure.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and the only one that installs the text watcher.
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
        if (74 == variableId) {
            setViewModel((net.ralberen.pan.ui.addition.AddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.ralberen.pan.ui.addition.AddViewModel ViewModel) {
        // Slot 0, so property changes on this view model arrive in onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((net.ralberen.pan.ui.addition.AddViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelNewFolderCommand((com.zenrofen.base.binding.command.BaseCommand<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(net.ralberen.pan.ui.addition.AddViewModel ViewModel, int fieldId) {
        // fieldId 0 marks the whole view model as changed, 80 only the error tip (0x4 is in mask
        // 0x15), and 76 only the folder name (0x8 is in mask 0x19). For example, a change to 76
        // sets 0x8; 0x19 & 0x8 is nonzero, so the text is read again, while the error tip and the
        // button stay untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewFolderCommand(com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> ViewModelNewFolderCommand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Copying and clearing the flags under the lock lets changes that arrive mid-pass
            // schedule a new pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrTipFolderName = null;
        java.lang.String viewModelFolderName = null;
        com.zenrofen.base.binding.command.BaseCommand viewModelNewFolderCommand = null;
        net.ralberen.pan.ui.addition.AddViewModel viewModel = mViewModel;

        // 0x1f covers every input bit, so the reads are skipped entirely when nothing relevant
        // changed.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.folderName
                        viewModelFolderName = viewModel.getFolderName();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errTipFolderName
                        viewModelErrTipFolderName = viewModel.getErrTipFolderName();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newFolderCommand
                        viewModelNewFolderCommand = viewModel.getNewFolderCommand();
                    }
                    // Moves the slot-1 listener onto the current command, or clears it when the
                    // view model is null.
                    updateRegistration(1, viewModelNewFolderCommand);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFolderName);
        }
        // Only on a full refresh: the listener object never changes, so installing it once is
        // enough.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Passes null when there is no view model or no error text.
            net.ralberen.pan.common.helper.CustomBindings.bindTextInputLayoutErrorTip(this.tiLayout, viewModelErrTipFolderName);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The confirm button runs newFolderCommand with no parameter.
            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.viewSure, viewModelNewFolderCommand, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
