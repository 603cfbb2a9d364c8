/*
 * Binds the forgot-password dialog layout to a LoginViewModel. The phone EditText shows and writes
 * back accountPhone, the label runs helpCommand, and the verify button runs actionForgetPwdVerify.
 * The back ImageView is found by id and handed to the parent type, but nothing binds to it here.
 * Three observable slots feed onFieldChange, which sets bits in mDirtyFlags. executeBindings
 * clears those bits under the lock and updates only the views whose mask matches.
 */
package net.ralberen.pan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrofen.base.impl.json.R;

public class FragmentForgotPwdDialogBindingImpl extends FragmentForgotPwdDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivBack has no binding expression, so it is found by id and put in slot 4, after the four
        // bound views in slots 0 to 3; mapBindings below therefore needs five slots.
        sViewsWithIds.put(R.id.ivBack, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView labelText;
    @NonNull
    private final android.widget.EditText accountPhoneEdit;
    @NonNull
    private final android.widget.Button verifyButton;
    // writes the text typed into the phone field back to viewModel.accountPhone
    private androidx.databinding.InverseBindingListener accountPhoneAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountPhoneEdit);
            net.ralberen.pan.ui.user.login.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setAccountPhone(text);
            }
        }
    };

    public FragmentForgotPwdDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPwdDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3: slot 0 for actionForgetPwdVerify, 1 for helpCommand, 2 for the view
        // model, matching onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (android.widget.TextView) bindings[1];
        this.labelText.setTag(null);
        this.accountPhoneEdit = (android.widget.EditText) bindings[2];
        this.accountPhoneEdit.setTag(null);
        this.verifyButton = (android.widget.Button) bindings[3];
        this.verifyButton.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, replacing the all-ones start with 0x10 and scheduling
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask executeBindings tests (0x1f, 0x1c, 0x15, 0x16, 0x10), so a
                // full invalidate refreshes every bound view and reattaches the watcher.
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
        // Only variable id 74 is handled; others return false and change nothing.
        if (74 == variableId) {
            setViewModel((net.ralberen.pan.ui.user.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.ralberen.pan.ui.user.login.LoginViewModel ViewModel) {
        // Registers the new view model in slot 2 before storing it, so its property changes reach
        // onFieldChange case 2.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0x1c, 0x15 and 0x16, so a new view model, or null, re-reads the
            // phone text and both commands.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot outside 0 to 2 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActionForgetPwdVerify((com.zenrofen.base.binding.command.BaseCommand<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelHelpCommand((com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModel((net.ralberen.pan.ui.user.login.LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActionForgetPwdVerify(com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> ViewModelActionForgetPwdVerify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHelpCommand(com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object> ViewModelHelpCommand, int fieldId) {
        // Bit 0x2 is only in mask 0x16, so a changed help command rebinds just the label.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(net.ralberen.pan.ui.user.login.LoginViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under one lock, so bits set during the update survive to the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAccountPhone = null;
        com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> viewModelActionForgetPwdVerify = null;
        com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object> viewModelHelpCommand = null;
        net.ralberen.pan.ui.user.login.LoginViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.accountPhone
                    viewModelAccountPhone = viewModel.getAccountPhone();
                }
            }
        }
        // Example: if only actionForgetPwdVerify fires, dirtyFlags is 0x1. 0x1 & 0x15 is nonzero,
        // so the command is re-read and re-registered. 0x1c and 0x16 give zero, so the phone text
        // and label are left alone.
        if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.actionForgetPwdVerify
                    viewModelActionForgetPwdVerify = viewModel.getActionForgetPwdVerify();
                }
                updateRegistration(0, viewModelActionForgetPwdVerify);
        }
        if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.helpCommand
                    viewModelHelpCommand = viewModel.getHelpCommand();
                }
                // Slot 1 is re-registered with whatever the model returns, null included, so the
                // watched command is the one bound to the label.
                updateRegistration(1, viewModelHelpCommand);
        }
        // Same 0x16 mask as the read above, so the label is rebound only when its command value
        // was refreshed in this pass.
        if ((dirtyFlags & 0x16L) != 0) {

            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.labelText, viewModelHelpCommand, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountPhoneEdit, viewModelAccountPhone);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the 0x10 pass attaches the inverse listener, so it is set once per full
            // invalidate rather than on each rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountPhoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountPhoneAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.verifyButton, viewModelActionForgetPwdVerify, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.actionForgetPwdVerify
        flag 1 (0x2L): viewModel.helpCommand
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.accountPhone
        flag 4 (0x10L): null
    flag mapping end*/
}
