/*
 * Connects the forgot-password step-two layout to a LoginViewModel. It shows the masked phone, the
 * verification code and the password, drives the show-password checkbox and the submit button's
 * enabled state, and attaches the model's commands to views through bindViewCommandWithParameter.
 * Model changes reach onFieldChange, which sets bits in mDirtyFlags; setViewModel and
 * invalidateAll also set bits and request a rebind. executeBindings then takes and clears those
 * bits under the lock, reads only the properties whose bits are set, and pushes the values into
 * the views. Text typed into the two EditTexts goes back to the model through the two inverse
 * listeners, which are attached on a full rebind.
 */
package net.ralberen.pan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenrofen.base.impl.json.R;

public class FragmentForgotPwdStep2DialogBindingImpl extends FragmentForgotPwdStep2DialogBinding  {

    /**
     * Stays null because the layout has no included child layouts, so this binding has only its
     * own flags to track.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the back image's id to slot 8 of the bindings array, so mapBindings puts that view
        // where the private constructor hands it to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 8);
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
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.CheckBox mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the code EditText's current text into the model. If no view model has been set
        // yet, the typed text is dropped and never reaches the model.
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCodeForgotPwd
            //         is viewModel.setVerifyCodeForgotPwd((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            net.ralberen.pan.ui.user.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setVerifyCodeForgotPwd(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Works the same way as the code listener but reads the password EditText (mboundView5)
        // and feeds setPasswordForgotPwd.
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordForgotPwd
            //         is viewModel.setPasswordForgotPwd((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel
            net.ralberen.pan.ui.user.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPasswordForgotPwd(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the root's view tree into a 9-slot array: slots 0 to 7 hold the bound
     * views and slot 8 holds the ivBack view named in sViewsWithIds.
     */
    public FragmentForgotPwdStep2DialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPwdStep2DialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observables this binding tracks, local ids 0 to 4 as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's lookup tag is cleared once it has been captured in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because every mask in executeBindings except
                // 0x2000 contains 0x200. For example, 0x200 & 0x290 is nonzero, so every read and
                // every view update runs, and 0x2000 is still reached through the 0x330 block.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since it has no included child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 74 is the one variable id this layout accepts. Any other id returns false so the caller
        // knows the variable doesn't belong to this binding.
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
        // Registers the new model in local slot 4, replacing whatever was observed there before,
        // so its property changes arrive at onChangeViewModel.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every mask except the bare 0x200 one, so the next pass re-reads
            // every property from the new model.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's viewModel property, using the same id that
        // setVariable matches.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: slots 0 to 3 are the four commands
        // registered in executeBindings, and slot 4 is the model itself. Returning true reports
        // that a flag was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPwdShowCmd((com.zenrofen.base.binding.command.BaseCommand<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelForgotPwdCommand((com.zenrofen.base.binding.command.BaseCommand<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelActionForgetPwdVerify((com.zenrofen.base.binding.command.BaseCommand<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeViewModelHelpCommand((com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object>) object, fieldId);
            case 4 :
                return onChangeViewModel((net.ralberen.pan.ui.user.login.LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPwdShowCmd(com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> ViewModelPwdShowCmd, int fieldId) {
        // Only a whole-object change (BR._all) of the command counts; any narrower property id on
        // it is ignored and returns false.
        if (fieldId == net.ralberen.pan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelForgotPwdCommand(com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> ViewModelForgotPwdCommand, int fieldId) {
        if (fieldId == net.ralberen.pan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionForgetPwdVerify(com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> ViewModelActionForgetPwdVerify, int fieldId) {
        if (fieldId == net.ralberen.pan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHelpCommand(com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object> ViewModelHelpCommand, int fieldId) {
        if (fieldId == net.ralberen.pan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(net.ralberen.pan.ui.user.login.LoginViewModel ViewModel, int fieldId) {
        // A whole-object change sets the model bit 0x10, which refreshes everything. The specific
        // ids below set a single property bit so that only dependent views update. For example, a
        // passwordForgotPwd change sets 0x100, which matches masks 0x310 and 0x330, so only the
        // password text and the button's enabled state refresh.
        if (fieldId == net.ralberen.pan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 83) {
            // verifyCodeForgotPwd
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 53) {
            // verifyCodeLabelForgotPwd
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 41) {
            // pwdShowCheckd
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 52) {
            // passwordForgotPwd
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelPwdShowCheckd = false;
        java.lang.String viewModelMaskPhone = null;
        com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> viewModelPwdShowCmd = null;
        com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> viewModelForgotPwdCommand = null;
        com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> viewModelActionForgetPwdVerify = null;
        java.lang.String viewModelPasswordForgotPwd = null;
        com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object> viewModelHelpCommand = null;
        java.lang.String viewModelVerifyCodeLabelForgotPwd = null;
        java.lang.String viewModelVerifyCodeForgotPwd = null;
        boolean forgotPwdEnable = false;
        boolean viewModelVerifyCodeForgotPwdViewModelPasswordForgotPwdForgotPwdEnable = false;
        boolean viewModelVerifyCodeForgotPwdJavaLangStringEmpty = false;
        int viewModelPwdShowCheckdInputTypeTypedefInputType129Viewmodelpassword = 0;
        boolean viewModelPasswordForgotPwdNotEmpty = false;
        net.ralberen.pan.ui.user.login.LoginViewModel viewModel = mViewModel;

        // 0x3ff covers bits 0x1 through 0x200; the derived bits 0x400 and above are set only
        // inside this block.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x290 is all bindings, the model, or pwdShowCheckd. With a null model the checkbox
            // stays unchecked and the hidden-password input type 129 is used.
            if ((dirtyFlags & 0x290L) != 0) {

                    // read viewModel.pwdShowCheckd
                    viewModelPwdShowCheckd = false;
                if ((viewModel) != (null)) {
                    // read viewModel.pwdShowCheckd
                    viewModelPwdShowCheckd = viewModel.getPwdShowCheckd();
                }
                if ((dirtyFlags & 0x290L) != 0) {
                    if(viewModelPwdShowCheckd) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // plain text input when the password is shown, password input otherwise
                viewModelPwdShowCheckdInputTypeTypedefInputType129Viewmodelpassword = ((viewModelPwdShowCheckd) ? (8193) : (129));
            }
            // The password is read here for its own EditText. Whether the button also needs it is
            // decided later through bit 0x2000.
            if ((dirtyFlags & 0x310L) != 0) {



                    // read viewModel.passwordForgotPwd
                    viewModelPasswordForgotPwd = null;
                if ((viewModel) != (null)) {
                    // read viewModel.passwordForgotPwd
                    viewModelPasswordForgotPwd = viewModel.getPasswordForgotPwd();
                }
            }
            // The current command object is re-registered under its local id, so replacing it on
            // the model later sets its bit through onFieldChange.
            if ((dirtyFlags & 0x211L) != 0) {


                if (viewModel != null) {
                    // read viewModel.pwdShowCmd
                    viewModelPwdShowCmd = viewModel.getPwdShowCmd();
                }
                updateRegistration(0, viewModelPwdShowCmd);
            }
            if ((dirtyFlags & 0x210L) != 0) {



                    // read viewModel.maskPhone
                    viewModelMaskPhone = null;
                if ((viewModel) != (null)) {
                    // read viewModel.maskPhone
                    viewModelMaskPhone = viewModel.getMaskPhone();
                }
            }
            if ((dirtyFlags & 0x212L) != 0) {


                if (viewModel != null) {
                    // read viewModel.forgotPwdCommand
                    viewModelForgotPwdCommand = viewModel.getForgotPwdCommand();
                }
                updateRegistration(1, viewModelForgotPwdCommand);
            }
            if ((dirtyFlags & 0x214L) != 0) {


                if (viewModel != null) {
                    // read viewModel.actionForgetPwdVerify
                    viewModelActionForgetPwdVerify = viewModel.getActionForgetPwdVerify();
                }
                updateRegistration(2, viewModelActionForgetPwdVerify);
            }
            if ((dirtyFlags & 0x218L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getHelpCommand()
                    viewModelHelpCommand = viewModel.getHelpCommand();
                }
                updateRegistration(3, viewModelHelpCommand);
            }
            if ((dirtyFlags & 0x250L) != 0) {



                    // read viewModel.verifyCodeLabelForgotPwd
                    viewModelVerifyCodeLabelForgotPwd = null;
                if ((viewModel) != (null)) {
                    // read viewModel.verifyCodeLabelForgotPwd
                    viewModelVerifyCodeLabelForgotPwd = viewModel.getVerifyCodeLabelForgotPwd();
                }
            }
            // 0x330 is all bindings, the model, verifyCodeForgotPwd or passwordForgotPwd. The
            // password bit is included because the button's enabled state depends on both fields.
            if ((dirtyFlags & 0x330L) != 0) {



                    // read viewModel.verifyCodeForgotPwd
                    viewModelVerifyCodeForgotPwd = null;
                if ((viewModel) != (null)) {
                    // read viewModel.verifyCodeForgotPwd
                    viewModelVerifyCodeForgotPwd = viewModel.getVerifyCodeForgotPwd();
                }


                // read TextUtils.isEmpty(viewModel.verifyCodeForgotPwd)
                viewModelVerifyCodeForgotPwdJavaLangStringEmpty = android.text.TextUtils.isEmpty(viewModelVerifyCodeForgotPwd);
                if ((dirtyFlags & 0x330L) != 0) {
                    // An empty code sets 0x1000 and skips the password read. A non-empty code sets
                    // 0x2000, which the block after the batch uses to read the password; for
                    // example, with code "" the button stays disabled whatever the password is.
                    if(viewModelVerifyCodeForgotPwdJavaLangStringEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read !TextUtils.isEmpty(viewModel.verifyCodeForgotPwd)
                forgotPwdEnable = !viewModelVerifyCodeForgotPwdJavaLangStringEmpty;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2000L) != 0) {

                // read viewModel.passwordForgotPwd
                viewModelPasswordForgotPwd = null;
            // This is reached only for a non-empty code. The password is read again because, when
            // only bit 0x20 triggered 0x330, the 0x310 block was skipped and the password hasn't
            // been read yet.
            if ((viewModel) != (null)) {
                // read viewModel.passwordForgotPwd
                viewModelPasswordForgotPwd = viewModel.getPasswordForgotPwd();
            }


            // read !TextUtils.isEmpty(viewModel.passwordForgotPwd)
            viewModelPasswordForgotPwdNotEmpty = !android.text.TextUtils.isEmpty(viewModelPasswordForgotPwd);
        }
        if ((dirtyFlags & 0x330L) != 0) {

            // True only when both strings are non-empty. For example, code "1234" with password ""
            // gives true && false, so the button is disabled.
            viewModelVerifyCodeForgotPwdViewModelPasswordForgotPwdForgotPwdEnable = forgotPwdEnable&&viewModelPasswordForgotPwdNotEmpty;
        }

        if ((dirtyFlags & 0x218L) != 0) {

            // The help command is attached to the first TextView with no parameter.
            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.mboundView1, viewModelHelpCommand, null);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMaskPhone);
        }
        // Mask 0x230 leaves out the password bit, so typing a password never rewrites the code
        // field's text.
        if ((dirtyFlags & 0x230L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelVerifyCodeForgotPwd);
        }
        // The watchers are attached only when bit 0x200 is set, so they are installed on a full
        // rebind rather than on every property change.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x250L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelVerifyCodeLabelForgotPwd);
        }
        if ((dirtyFlags & 0x214L) != 0) {

            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.mboundView4, viewModelActionForgetPwdVerify, null);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            // The input type and the checkbox state both follow pwdShowCheckd, so they always
            // change together on the 0x290 bits.
            if (getBuildSdkInt() >= 3) {
                this.mboundView5.setInputType(viewModelPwdShowCheckdInputTypeTypedefInputType129Viewmodelpassword);
            }
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, viewModelPwdShowCheckd);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Mask 0x310 leaves out the code bit, so typing a code never rewrites the password
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPasswordForgotPwd);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.mboundView6, viewModelPwdShowCmd, null);
        }
        if ((dirtyFlags & 0x330L) != 0) {

            // Uses the combined check computed above, so the button is enabled only when both the
            // code and the password are filled.
            this.mboundView7.setEnabled(viewModelVerifyCodeForgotPwdViewModelPasswordForgotPwdForgotPwdEnable);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.mboundView7, viewModelForgotPwdCommand, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.pwdShowCmd
        0x2L: viewModel.forgotPwdCommand
        0x4L: viewModel.actionForgetPwdVerify
        0x8L: viewModel.helpCommand
        0x10L: viewModel
        0x20L: viewModel.verifyCodeForgotPwd
        0x40L: viewModel.verifyCodeLabelForgotPwd
        0x80L: viewModel.pwdShowCheckd
        0x100L: viewModel.passwordForgotPwd
        0x200L: all bindings
        0x400L / 0x800L: viewModel.pwdShowCheckd false / true
        0x1000L / 0x2000L: viewModel.verifyCodeForgotPwd empty / not empty
    */
}
