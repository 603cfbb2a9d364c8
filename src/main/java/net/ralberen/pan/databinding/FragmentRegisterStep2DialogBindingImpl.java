/*
 * Connects a registration form (verification code, two password fields, agreement checkbox and
 * several tappable views) to a LoginViewModel in both directions. Model values are written into
 * views, and user edits flow back through four inverse listeners. Change notifications from the
 * view model and its six command objects arrive in onFieldChange and set bits in mDirtyFlags.
 * executeBindings takes a snapshot of those bits, clears them, re-reads only the properties whose
 * masks match, and then updates only the matching views. Registration slots 0–6 must stay aligned
 * with flag bits 0x1–0x40 and with the cases in onFieldChange.
 */
package net.ralberen.pan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrofen.base.impl.json.R;

public class FragmentRegisterStep2DialogBindingImpl extends FragmentRegisterStep2DialogBinding {

    /**
     * No included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, so they are found by id rather
        // than by tag; ivBack goes to slot 11, which the constructor hands to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Each view below is taken from a fixed slot of the mapped bindings array in the constructor,
     * so these slot numbers and the layout's tags must agree.
     */
    @NonNull
    private final android.widget.TextView helpView;
    @NonNull
    private final android.widget.Button signUpButton;
    @NonNull
    private final android.widget.EditText verifyCodeInput;
    @NonNull
    private final android.widget.TextView verifyActionView;
    @NonNull
    private final android.widget.EditText passwordInput;
    @NonNull
    private final android.widget.CheckBox pwdShowCheckBox;
    @NonNull
    private final android.widget.EditText passwordSureInput;
    @NonNull
    private final android.widget.CheckBox agreeCheckBox;
    @NonNull
    private final android.widget.TextView privacyView;
    @NonNull
    private final android.widget.TextView userAgreementView;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener verifyCodeAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on each text change of verifyCodeInput once the watcher is attached under the
        // 0x400 pass; when no view model is set the typed text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode
            //         is viewModel.setVerifyCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(verifyCodeInput);
            // The field is read once into a local so the null check and the setter call see the
            // same object even if setViewModel runs in between.
            net.ralberen.pan.ui.user.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setVerifyCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as verifyCodeAttrChanged, copying passwordInput text into passwordSignUp.
     */
    private androidx.databinding.InverseBindingListener passwordAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordSignUp
            //         is viewModel.setPasswordSignUp((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            net.ralberen.pan.ui.user.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setPasswordSignUp(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, copying passwordSureInput text into passwordSignUpSure.
     */
    private androidx.databinding.InverseBindingListener passwordSureAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordSignUpSure
            //         is viewModel.setPasswordSignUpSure((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordSureInput);
            net.ralberen.pan.ui.user.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setPasswordSignUpSure(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the agreeCheckBox checked state into agreeUserAgreement;
     * CompoundButtonBindingAdapter.setListeners triggers it on every check change.
     */
    private androidx.databinding.InverseBindingListener agreeCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.agreeUserAgreement
            //         is viewModel.setAgreeUserAgreement((boolean) callbackArg_0)
            boolean callbackArg_0 = agreeCheckBox.isChecked();
            net.ralberen.pan.ui.user.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setAgreeUserAgreement(callbackArg_0);
            }
        }
    };

    /**
     * Twelve slots are mapped: slots 0–10 for tagged views and slot 11 for ivBack.
     */
    public FragmentRegisterStep2DialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterStep2DialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 7 sizes the local observer table, one entry per registration slot 0–6 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[11]
            );
        // Clearing each tag after lookup removes the binding markers from the views; the views
        // themselves are kept in final fields.
        this.helpView = (android.widget.TextView) bindings[1];
        this.helpView.setTag(null);
        this.pwdShowCheckBox = (android.widget.CheckBox) bindings[5];
        this.pwdShowCheckBox.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.signUpButton = (android.widget.Button) bindings[10];
        this.signUpButton.setTag(null);
        this.verifyCodeInput = (android.widget.EditText) bindings[2];
        this.verifyCodeInput.setTag(null);
        this.verifyActionView = (android.widget.TextView) bindings[3];
        this.verifyActionView.setTag(null);
        this.passwordInput = (android.widget.EditText) bindings[4];
        this.passwordInput.setTag(null);
        this.passwordSureInput = (android.widget.EditText) bindings[6];
        this.passwordSureInput.setTag(null);
        this.agreeCheckBox = (android.widget.CheckBox) bindings[7];
        this.agreeCheckBox.setTag(null);
        this.privacyView = (android.widget.TextView) bindings[8];
        this.privacyView.setTag(null);
        this.userAgreementView = (android.widget.TextView) bindings[9];
        this.userAgreementView.setTag(null);
        // Marks the root view so that a later bind call on it can locate this binding.
        setRootTag(root);
        // Schedules the first bind; because bit 0x400 is in every mask, that pass reads and
        // applies everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit; other pending bits can be dropped here because
                // 0x400 alone already selects every branch in executeBindings.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; this layout has no included bindings, so nothing else
            // needs checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the id 74 variable is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 74: viewModel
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
        // Moves observation in slot 6 to the new model, so that model's property notifications
        // reach onChangeViewModel.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings contains 0x40, so a new model causes all properties
            // and commands to be re-read.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding itself, separately from the view rebind requested
        // next.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends each registration slot to its handler; a true result tells ViewDataBinding that a
        // bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserAgreementCommand((com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelSignUpCommand((com.zenrofen.base.binding.command.BaseCommand<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelPwdShowCmd((com.zenrofen.base.binding.command.BaseCommand<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeViewModelActionRegiserVerify((com.zenrofen.base.binding.command.BaseCommand<java.lang.Object>) object, fieldId);
            case 4 :
                return onChangeViewModelHelpCommand((com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object>) object, fieldId);
            case 5 :
                return onChangeViewModelPrivacyCommand((com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object>) object, fieldId);
            case 6 :
                return onChangeViewModel((net.ralberen.pan.ui.user.login.LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserAgreementCommand(com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object> ViewModelUserAgreementCommand, int fieldId) {
        // A command object only dirties its bit on a whole-object change (_all); changes to its
        // individual fields return false and are ignored.
        if (fieldId == net.ralberen.pan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignUpCommand(com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> ViewModelSignUpCommand, int fieldId) {
        if (fieldId == net.ralberen.pan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwdShowCmd(com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> ViewModelPwdShowCmd, int fieldId) {
        if (fieldId == net.ralberen.pan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionRegiserVerify(com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> ViewModelActionRegiserVerify, int fieldId) {
        if (fieldId == net.ralberen.pan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHelpCommand(com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object> ViewModelHelpCommand, int fieldId) {
        if (fieldId == net.ralberen.pan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrivacyCommand(com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object> ViewModelPrivacyCommand, int fieldId) {
        if (fieldId == net.ralberen.pan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(net.ralberen.pan.ui.user.login.LoginViewModel ViewModel, int fieldId) {
        // A whole-model change sets 0x40 and re-reads everything; the three named fields set
        // narrower bits so only their views update.
        if (fieldId == net.ralberen.pan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // 33: verifyCodeLabel
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // 41: pwdShowCheckd
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // 32: agreeUserAgreement
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Other field ids, including the text properties, set no bit; those values are re-read
        // only under 0x40 or 0x400.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null and false) are what the views receive when no view model is set.
        com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object> viewModelUserAgreementCommand = null;
        com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> viewModelSignUpCommand = null;
        com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> viewModelPwdShowCmd = null;
        java.lang.String viewModelPasswordSignUp = null;
        com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> viewModelActionRegiserVerify = null;
        boolean viewModelAgreeUserAgreement = false;
        java.lang.String viewModelVerifyCode = null;
        net.ralberen.pan.ui.user.login.LoginViewModel viewModel = mViewModel;
        com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object> viewModelHelpCommand = null;
        com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object> viewModelPrivacyCommand = null;
        java.lang.String viewModelVerifyCodeLabel = null;
        int viewModelPwdShowCheckdViewPasswordInputAndroidInputTypePasswordViewPasswordSureInputAndroidInputTypePasswordPasswordInputAndroidInputTypeTextPasswordSureInputAndroidInputTypeText = 0;
        boolean viewModelPwdShowCheckd = false;
        java.lang.String viewModelPasswordSignUpSure = null;

        // 0x7ff covers bits 0–10, which are the only bits the change handlers and invalidateAll
        // ever set.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Mask 0x441 means userAgreementCommand is re-read when it changes (0x1), when the
            // model is swapped (0x40), or on full invalidation (0x400).
            if ((dirtyFlags & 0x441L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userAgreementCommand
                        viewModelUserAgreementCommand = viewModel.getUserAgreementCommand();
                    }

                    // Re-registers slot 0 to whichever command object is current, so that object's
                    // later changes arrive as localFieldId 0.
                    updateRegistration(0, viewModelUserAgreementCommand);
            }
            if ((dirtyFlags & 0x442L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signUpCommand
                        viewModelSignUpCommand = viewModel.getSignUpCommand();
                    }

                    updateRegistration(1, viewModelSignUpCommand);
            }
            // 0x640 adds the agreeUserAgreement bit 0x200 to the model and all bits.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.agreeUserAgreement
                        viewModelAgreeUserAgreement = viewModel.getAgreeUserAgreement();
                    }
            }
            // 0x540 adds the pwdShowCheckd bit 0x100; the chosen value feeds both the input types
            // and pwdShowCheckBox.
            if ((dirtyFlags & 0x540L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pwdShowCheckd
                        viewModelPwdShowCheckd = viewModel.getPwdShowCheckd();
                    }
                if((dirtyFlags & 0x540L) != 0) {
                    if(viewModelPwdShowCheckd) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // password fields show plain text (8193) when pwdShowCheckd, hidden password text (129) otherwise
                viewModelPwdShowCheckdViewPasswordInputAndroidInputTypePasswordViewPasswordSureInputAndroidInputTypePasswordPasswordInputAndroidInputTypeTextPasswordSureInputAndroidInputTypeText = ((viewModelPwdShowCheckd) ? (8193) : (129));
            }
            if ((dirtyFlags & 0x444L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pwdShowCmd
                        viewModelPwdShowCmd = viewModel.getPwdShowCmd();
                    }

                    updateRegistration(2, viewModelPwdShowCmd);
            }
            // The three text values have no bit of their own, so only a model swap or full
            // invalidation refreshes them.
            if ((dirtyFlags & 0x440L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordSignUp
                        viewModelPasswordSignUp = viewModel.getPasswordSignUp();
                        // read viewModel.passwordSignUpSure
                        viewModelPasswordSignUpSure = viewModel.getPasswordSignUpSure();
                        // read viewModel.verifyCode
                        viewModelVerifyCode = viewModel.getVerifyCode();
                    }
            }
            if ((dirtyFlags & 0x448L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionRegiserVerify
                        viewModelActionRegiserVerify = viewModel.getActionRegiserVerify();
                    }

                    updateRegistration(3, viewModelActionRegiserVerify);
            }
            // 0x4c0 adds the verifyCodeLabel bit 0x80.
            if ((dirtyFlags & 0x4c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyCodeLabel
                        viewModelVerifyCodeLabel = viewModel.getVerifyCodeLabel();
                    }
            }
            if ((dirtyFlags & 0x450L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.helpCommand
                        viewModelHelpCommand = viewModel.getHelpCommand();
                    }

                    updateRegistration(4, viewModelHelpCommand);
            }
            if ((dirtyFlags & 0x460L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.privacyCommand
                        viewModelPrivacyCommand = viewModel.getPrivacyCommand();
                    }

                    updateRegistration(5, viewModelPrivacyCommand);
            }
        }
        // From here the values read above are applied to the views, using the same masks, so a
        // view changes only when its source was re-read.
        if ((dirtyFlags & 0x450L) != 0) {

            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.helpView, viewModelHelpCommand, (java.lang.Object) null);
        }
        if ((dirtyFlags & 0x442L) != 0) {

            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.signUpButton, viewModelSignUpCommand, (java.lang.Object) null);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, which
        // stops a model update from re-firing the inverse watchers in a loop.
        if ((dirtyFlags & 0x440L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyCodeInput, viewModelVerifyCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordSignUp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordSureInput, viewModelPasswordSignUpSure);
        }
        // Only the full-invalidation bit attaches the watchers and checkbox listener; setViewModel
        // does not set 0x400, so they are attached once and kept.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verifyCodeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verifyCodeAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordSureInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordSureAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, agreeCheckedAttrChanged);
        }
        // verifyActionView has two bindings, a label and a command, under separate masks so a
        // label change does not rebind the command.
        if ((dirtyFlags & 0x4c0L) != 0) {

            com.zenrofen.base.binding.CustomViewBindings.bindTextViewLabel(this.verifyActionView, viewModelVerifyCodeLabel);
        }
        if ((dirtyFlags & 0x448L) != 0) {

            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.verifyActionView, viewModelActionRegiserVerify, (java.lang.Object) null);
        }
        // Both password fields get the same input type, so the two fields always show or hide
        // their text together.
        if ((dirtyFlags & 0x540L) != 0) {

            // setInputType is only called when the build SDK level is at least 3.
            if(getBuildSdkInt() >= 3) {
                this.passwordInput.setInputType(viewModelPwdShowCheckdViewPasswordInputAndroidInputTypePasswordViewPasswordSureInputAndroidInputTypePasswordPasswordInputAndroidInputTypeTextPasswordSureInputAndroidInputTypeText);
                this.passwordSureInput.setInputType(viewModelPwdShowCheckdViewPasswordInputAndroidInputTypePasswordViewPasswordSureInputAndroidInputTypePasswordPasswordInputAndroidInputTypeTextPasswordSureInputAndroidInputTypeText);
            }
            // The adapter only changes the checkbox state when it differs from the current one.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pwdShowCheckBox, viewModelPwdShowCheckd);
        }
        if ((dirtyFlags & 0x444L) != 0) {

            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.pwdShowCheckBox, viewModelPwdShowCmd, (java.lang.Object) null);
        }
        // When the user toggles agreeCheckBox, the model setter may notify id 32 and land here
        // with an equal value; the adapter then changes nothing, so no feedback loop occurs.
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, viewModelAgreeUserAgreement);
        }
        if ((dirtyFlags & 0x460L) != 0) {

            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.privacyView, viewModelPrivacyCommand, (java.lang.Object) null);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.userAgreementView, viewModelUserAgreementCommand, (java.lang.Object) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userAgreementCommand
        flag 1 (0x2L): viewModel.signUpCommand
        flag 2 (0x4L): viewModel.pwdShowCmd
        flag 3 (0x8L): viewModel.actionRegiserVerify
        flag 4 (0x10L): viewModel.helpCommand
        flag 5 (0x20L): viewModel.privacyCommand
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): viewModel.verifyCodeLabel
        flag 8 (0x100L): viewModel.pwdShowCheckd
        flag 9 (0x200L): viewModel.agreeUserAgreement
        flag 10 (0x400L): all bindings invalidated
        flag 11 (0x800L): viewModel.pwdShowCheckd is false
        flag 12 (0x1000L): viewModel.pwdShowCheckd is true
    flag mapping end*/
}
