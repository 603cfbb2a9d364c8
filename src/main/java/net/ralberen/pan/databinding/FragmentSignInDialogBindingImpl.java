/*
 * Keeps the sign-in dialog's views in step with a LoginViewModel. It fills the phone and password
 * fields and two check boxes from the model, enables the login button only when phone, country
 * code and password are all non-empty, and attaches the model's commands to the button and four
 * other views. Changes arrive through setViewModel or through observers on the model and its five
 * command objects; each one sets bits in mDirtyFlags under a lock and asks for a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose masks they
 * touch, while edits in two fields and one check box flow back through inverse listeners.
 */
package net.ralberen.pan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrofen.base.impl.json.R;

public class FragmentSignInDialogBindingImpl extends FragmentSignInDialogBinding  {

    /**
     * No layouts are included, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag, each paired with its slot in the
        // bindings array; slots 0 to 8 are the tagged views that carry expressions, which is why
        // mapBindings builds a 13-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 9);
        sViewsWithIds.put(R.id.tvPasswordForgot, 10);
        sViewsWithIds.put(R.id.tvRegister, 11);
        sViewsWithIds.put(R.id.tvSignTips, 12);
    }
    /**
     * Tagged views kept private; judging by what executeBindings writes, slot 1 is the help text,
     * 2 and 3 the phone and password fields, 4 and 5 the show-password and agreement check boxes,
     * and 6 and 7 the privacy and user-agreement texts.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.CheckBox mboundView4;
    @NonNull
    private final android.widget.CheckBox mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change in the phone field once setTextWatcher has attached it
            // under bit 0x800, and pushes the current text into the model.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            net.ralberen.pan.ui.user.login.LoginViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model set, the typed text stays only in the view and is not stored
            // anywhere.
            if (viewModelJavaLangObjectNull) {
                viewModel.setAccountPhone(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same path for the password field, feeding setPassword.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            net.ralberen.pan.ui.user.login.LoginViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Reverse path for the agreement check box, which makes it two-way; the show-password box at
     * slot 4 is only ever written from the model.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = mboundView5.isChecked();
            // localize variables for thread safety
            net.ralberen.pan.ui.user.login.LoginViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setAgreeUserAgreement(callbackArg_0);
            }
        }
    };

    /**
     * Bits 0x1 to 0x20 match observer slots 0 to 5, bits 0x40 to 0x400 match model properties, and
     * 0x800 means refresh everything; -1 marks all dirty until the constructor's invalidateAll
     * narrows it to 0x800.
     */
    private long mDirtyFlags = -1L;
    public FragmentSignInDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves tags and ids into the 13-slot view array before the private constructor casts
        // its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSignInDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observer slots used by updateRegistration: five commands plus the
        // view model itself in slot 5.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing each tag drops the binding marker mapBindings used to find that view.
        this.btnLogin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Must come last so that the first executeBindings pass fills every view and installs the
        // inverse listeners, which happens only under bit 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x800 alone is part of every update mask in
                // executeBindings.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 74 is the only variable id accepted and is routed to setViewModel; any other id returns
        // false, and a value of another type fails the cast.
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
        // Slot 5 makes the binding listen to the new model's property changes, which come back
        // through onFieldChange case 5.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask that reads the model, so a new model re-reads all values
            // and commands; only listener attachment is left out.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding's own viewModel property that it changed.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result tells the base class
        // the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserAgreementCommand((com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelPwdShowCmd((com.zenrofen.base.binding.command.BaseCommand<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelHelpCommand((com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeViewModelActionLoginVerify((com.zenrofen.base.binding.command.BaseCommand<java.lang.Object>) object, fieldId);
            case 4 :
                return onChangeViewModelPrivacyCommand((com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object>) object, fieldId);
            case 5 :
                return onChangeViewModel((net.ralberen.pan.ui.user.login.LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserAgreementCommand(com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object> ViewModelUserAgreementCommand, int fieldId) {
        // Field id 0 means the whole command object changed; bit 0x1 feeds mask 0x821, which
        // re-reads userAgreementCommand and binds it to the user-agreement text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwdShowCmd(com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> ViewModelPwdShowCmd, int fieldId) {
        // Bit 0x2 feeds mask 0x822: pwdShowCmd is re-read and bound to the show-password box.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHelpCommand(com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object> ViewModelHelpCommand, int fieldId) {
        // Bit 0x4 feeds mask 0x824, the help text's command.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionLoginVerify(com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> ViewModelActionLoginVerify, int fieldId) {
        // Bit 0x8 feeds mask 0x828, the login button's command.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrivacyCommand(com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object> ViewModelPrivacyCommand, int fieldId) {
        // Bit 0x10 feeds mask 0x830, the privacy text's command.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(net.ralberen.pan.ui.user.login.LoginViewModel ViewModel, int fieldId) {
        // A whole-model change sets 0x20 and refreshes everything, as setViewModel does.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Other field ids are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive while views are
        // updated set fresh bits for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPwdShowCheckdInputType = 0;
        com.zenrofen.base.binding.command.BaseCommandWithContext viewModelUserAgreementCommand = null;
        boolean viewModelAgreeUserAgreement = false;
        com.zenrofen.base.binding.command.BaseCommand viewModelPwdShowCmd = null;
        com.zenrofen.base.binding.command.BaseCommandWithContext viewModelHelpCommand = null;
        boolean viewModelPwdShowCheckd = false;
        java.lang.String viewModelAccountPhone = null;
        boolean viewModelAccountPhoneNotEmpty = false;
        com.zenrofen.base.binding.command.BaseCommand viewModelActionLoginVerify = null;
        com.zenrofen.base.binding.command.BaseCommandWithContext viewModelPrivacyCommand = null;
        java.lang.String viewModelPassword = null;
        java.lang.String viewModelPhoneCountryCode = null;
        boolean viewModelPhoneCountryCodeNotEmpty = false;
        boolean viewModelAccountPhoneAndCountryCodeNotEmpty = false;
        boolean viewModelPasswordNotEmpty = false;
        boolean btnLoginEnabled = false;
        net.ralberen.pan.ui.user.login.LoginViewModel viewModel = mViewModel;

        // 0xfff spans the twelve bits set from outside; each block below reads only what its mask
        // needs, and values not read keep their null or false defaults.
        if ((dirtyFlags & 0xfffL) != 0) {

            if ((dirtyFlags & 0x821L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userAgreementCommand
                    viewModelUserAgreementCommand = viewModel.getUserAgreementCommand();
                }
                // Registers even when the model is null, so slot 0 always tracks the current
                // command, or none.
                updateRegistration(0, viewModelUserAgreementCommand);
            }
            if ((dirtyFlags & 0xa20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.agreeUserAgreement
                    viewModelAgreeUserAgreement = viewModel.getAgreeUserAgreement();
                }
            }
            if ((dirtyFlags & 0x8a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pwdShowCheckd
                    viewModelPwdShowCheckd = viewModel.getPwdShowCheckd();
                }
                if ((dirtyFlags & 0x8a0L) != 0) {
                    if(viewModelPwdShowCheckd) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // input type of the password field: plain text when shown, password otherwise
                viewModelPwdShowCheckdInputType = ((viewModelPwdShowCheckd) ? (8193) : (129));
            }
            if ((dirtyFlags & 0x822L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pwdShowCmd
                    viewModelPwdShowCmd = viewModel.getPwdShowCmd();
                }
                updateRegistration(1, viewModelPwdShowCmd);
            }
            // Mask 0xd60 covers every input of the login check: full refresh, field 70, password,
            // accountPhone and the model itself.
            if ((dirtyFlags & 0xd60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.accountPhone
                    viewModelAccountPhone = viewModel.getAccountPhone();
                }

                // read !android.text.TextUtils.isEmpty(viewModel.accountPhone)
                viewModelAccountPhoneNotEmpty = !android.text.TextUtils.isEmpty(viewModelAccountPhone);
                // Bit 0x20000 records a non-empty phone so that the country code is read only in
                // that case; 0x10000 marks the other branch.
                if((dirtyFlags & 0xd60L) != 0) {
                    if(viewModelAccountPhoneNotEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0x824L) != 0) {

                if (viewModel != null) {
                    // read viewModel.helpCommand
                    viewModelHelpCommand = viewModel.getHelpCommand();
                }
                updateRegistration(2, viewModelHelpCommand);
            }
            if ((dirtyFlags & 0x828L) != 0) {

                if (viewModel != null) {
                    // read viewModel.actionLoginVerify
                    viewModelActionLoginVerify = viewModel.getActionLoginVerify();
                }
                updateRegistration(3, viewModelActionLoginVerify);
            }
            if ((dirtyFlags & 0x830L) != 0) {

                if (viewModel != null) {
                    // read viewModel.privacyCommand
                    viewModelPrivacyCommand = viewModel.getPrivacyCommand();
                }
                updateRegistration(4, viewModelPrivacyCommand);
            }
            if ((dirtyFlags & 0x920L) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
            }
        }
        // Sits outside the 0xfff block because it depends on a branch bit set above; with an empty
        // phone the country code is never read and its flag stays false.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneCountryCode
                    viewModelPhoneCountryCode = viewModel.getPhoneCountryCode();
                }

                // read !android.text.TextUtils.isEmpty(viewModel.phoneCountryCode)
                viewModelPhoneCountryCodeNotEmpty = !android.text.TextUtils.isEmpty(viewModelPhoneCountryCode);
        }
        if ((dirtyFlags & 0xd60L) != 0) {

                // Short circuit by hand: the result is false as soon as the phone is empty,
                // whatever the country code.
                viewModelAccountPhoneAndCountryCodeNotEmpty = ((viewModelAccountPhoneNotEmpty) ? (viewModelPhoneCountryCodeNotEmpty) : (false));
            if((dirtyFlags & 0xd60L) != 0) {
                if(viewModelAccountPhoneAndCountryCodeNotEmpty) {
                        // 0x8000 gates the password check below; 0x4000 marks the false branch.
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // The password is read again because the earlier read runs only under 0x920, while this
        // path can be reached from a phone change alone, where viewModelPassword would still be
        // null.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }

                // read !android.text.TextUtils.isEmpty(viewModel.password)
                viewModelPasswordNotEmpty = !android.text.TextUtils.isEmpty(viewModelPassword);
        }
        if ((dirtyFlags & 0xd60L) != 0) {

                // login is enabled only when phone, country code and password are all filled in
                btnLoginEnabled = ((viewModelAccountPhoneAndCountryCodeNotEmpty) ? (viewModelPasswordNotEmpty) : (false));
        }
        // Example: phone "123" with an empty country code sets 0x20000, the country code check
        // gives false, 0x4000 is set, the password is never checked and the button is disabled.
        if ((dirtyFlags & 0xd60L) != 0) {

            btnLogin.setEnabled(btnLoginEnabled);
        }
        if ((dirtyFlags & 0x828L) != 0) {

            // Each command is bound with a null parameter; a null command, as when no model is
            // set, is passed to CustomViewBindings unchanged.
            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.btnLogin, viewModelActionLoginVerify, null);
        }
        if ((dirtyFlags & 0x824L) != 0) {

            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.mboundView1, viewModelHelpCommand, null);
        }
        if ((dirtyFlags & 0x860L) != 0) {

            // Uses 0x860 rather than 0xd60, so a password or field 70 change does not rewrite the
            // phone text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAccountPhone);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // Runs only on a full refresh, so the inverse listeners are installed once after
            // construction or invalidateAll, not on every model change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView5androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x8a0L) != 0) {

            // The input type is applied only when getBuildSdkInt() reports at least 3; the check
            // box state is set regardless.
            if (getBuildSdkInt() >= 3) {

                mboundView3.setInputType(viewModelPwdShowCheckdInputType);
            }
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelPwdShowCheckd);
        }
        if ((dirtyFlags & 0x920L) != 0) {

            // Rewritten when the password, the model or everything changed, using the value read
            // under the same mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPassword);
        }
        if ((dirtyFlags & 0x822L) != 0) {

            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.mboundView4, viewModelPwdShowCmd, null);
        }
        if ((dirtyFlags & 0xa20L) != 0) {

            // Sets the agreement box from the model; its inverse listener writes the user's taps
            // back through setAgreeUserAgreement.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelAgreeUserAgreement);
        }
        if ((dirtyFlags & 0x830L) != 0) {

            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.mboundView6, viewModelPrivacyCommand, null);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.mboundView7, viewModelUserAgreementCommand, null);
        }
    }

}
