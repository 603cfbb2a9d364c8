/*
 * Binds the mobile sign-in dialog to a LoginViewModel: a help link, the masked phone text, an SMS
 * code field, a verify-code label and a login button. The view model is observed in slot 3 and its
 * three commands in slots 0 to 2. Change callbacks set bits in mDirtyFlags, and executeBindings
 * applies only the views whose bits are set. Typing in the code field writes back to the model
 * through an inverse text listener, and the login button is enabled only while that code is
 * non-empty.
 */
package net.ralberen.pan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrofen.base.binding.CustomViewBindings;
import com.zenrofen.base.impl.json.R;

    /**
     * mDirtyFlags bits: 0x1 help command, 0x2 SMS verify command, 0x4 SMS login command, 0x8 view
     * model, 0x10 verifyCodeSMS, 0x20 verifyCodeLabelSMS and 0x40 full rebind.
     */
    public class MobileSignInDialogBindingImpl extends MobileSignInDialogBinding {

    // Resolves the layout's views and pushes the observable view-model state into them.

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the back button has an id without a binding expression. It gets slot 6, after the
        // bound views in slots 0 to 5.
        sViewsWithIds.put(R.id.ivBack, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String and copies it into verifyCodeSMS. When no
            // view model is set, the typed text is not stored anywhere.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            boolean viewModelJavaLangObjectNull = false;
            net.ralberen.pan.ui.user.login.LoginViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setVerifyCodeSMS(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    public MobileSignInDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, cover the six bound views plus ivBack.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MobileSignInDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots match localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough, because each apply mask (0x49, 0x48, 0x58, 0x40, 0x68,
                // 0x4a, 0x4c) includes it.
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
        // viewModel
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
        // Slot 3 now follows the new model. Bit 0x8 is in every apply mask except 0x40, so a new
        // model refreshes every bound view.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by slot: 0 help command, 1 SMS verify command, 2 SMS login command, 3 the
        // view model itself.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHelpCommand((com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelActionSMSVerify((com.zenrofen.base.binding.command.BaseCommand<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelSmsLoginCommand((com.zenrofen.base.binding.command.BaseCommand<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeViewModel((net.ralberen.pan.ui.user.login.LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHelpCommand(com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object> ViewModelHelpCommand, int fieldId) {
        if (fieldId == net.ralberen.pan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionSMSVerify(com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> ViewModelActionSMSVerify, int fieldId) {
        if (fieldId == net.ralberen.pan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsLoginCommand(com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> ViewModelSmsLoginCommand, int fieldId) {
        if (fieldId == net.ralberen.pan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(net.ralberen.pan.ui.user.login.LoginViewModel ViewModel, int fieldId) {
        // verifyCodeSMS (98) sets 0x10 and verifyCodeLabelSMS (9) sets 0x20. maskPhone has no
        // field bit, so it is refreshed only by a model swap or a full rebind (mask 0x48).
        if (fieldId == net.ralberen.pan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // verifyCodeSMS
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // verifyCodeLabelSMS
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets changes during the bind queue up for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String viewModelVerifyCodeLabel = null;
        boolean viewModelVerifyCodeSMSNotEmpty = false;
        java.lang.String viewModelMaskPhone = null;
        com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object> viewModelHelpCommand = null;
        net.ralberen.pan.ui.user.login.LoginViewModel viewModel = mViewModel;
        com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> viewModelSmsLoginCommand = null;
        java.lang.String viewModelVerifyCodeSMS = null;
        com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> viewModelActionSMSVerify = null;

        // 0x7f is the union of all seven bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.verifyCodeLabelSMS
                        viewModelVerifyCodeLabel = viewModel.getVerifyCodeLabelSMS();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.helpCommand
                        viewModelHelpCommand = viewModel.getHelpCommand();
                    }
                    // Re-registering slot 0 with the command just read, possibly null, moves
                    // change tracking to that object. Slots 1 and 2 below follow the same pattern.
                    updateRegistration(0, viewModelHelpCommand);
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.actionSMSVerify
                        viewModelActionSMSVerify = viewModel.getActionSMSVerify();
                    }
                    updateRegistration(1, viewModelActionSMSVerify);
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.smsLoginCommand
                        viewModelSmsLoginCommand = viewModel.getSmsLoginCommand();
                    }
                    updateRegistration(2, viewModelSmsLoginCommand);
            }
            if ((dirtyFlags & 0x48L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.maskPhone
                        viewModelMaskPhone = viewModel.getMaskPhone();
                    }
            }
            // Example: a null or empty code makes isEmpty true, so the button is disabled. A code
            // of "123" enables it.
            if ((dirtyFlags & 0x58L) != 0) {
                if (viewModel != null) {
                    // read viewModel.verifyCodeSMS
                    viewModelVerifyCodeSMS = viewModel.getVerifyCodeSMS();
                }
                    // read !TextUtils.isEmpty(viewModel.verifyCodeSMS)
                    viewModelVerifyCodeSMSNotEmpty = !android.text.TextUtils.isEmpty(viewModelVerifyCodeSMS);
            }
        }
        if ((dirtyFlags & 0x49L) != 0) {
            CustomViewBindings.bindViewCommandWithParameter(this.mboundView1, viewModelHelpCommand, null);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMaskPhone);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // Writes the model's code back into the field. The library adapter skips the write
            // when the text already matches, so the echo from the inverse listener does not reset
            // the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelVerifyCodeSMS);
            this.mboundView5.setEnabled(viewModelVerifyCodeSMSNotEmpty);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Only the inverse listener is passed to setTextWatcher, and it is attached only on a
            // full rebind (0x40).
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelVerifyCodeLabel);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // mboundView4 both shows the verify-code label and runs actionSMSVerify when tapped,
            // with a null parameter.
            CustomViewBindings.bindViewCommandWithParameter(this.mboundView4, viewModelActionSMSVerify, null);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // The login button runs smsLoginCommand with a null parameter. Its enabled state comes
            // from the 0x58 block above.
            CustomViewBindings.bindViewCommandWithParameter(this.mboundView5, viewModelSmsLoginCommand, null);
        }
    }
}
