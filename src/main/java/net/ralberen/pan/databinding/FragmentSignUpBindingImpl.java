/*
 * Keeps a sign-up form in step with a LoginViewModel in both directions. Values read from the view
 * model fill the text fields, the checkbox, the image and the command-bound views, and five
 * listeners write the user's edits back through the view model's setters. All pending work is
 * tracked as bits in mDirtyFlags, which follow the flag table at the end of the class.
 * setViewModel, invalidateAll and onFieldChange set bits and ask for a rebind. executeBindings
 * then takes and clears the bits under the lock, reads only the view-model values those bits call
 * for, and pushes them to the views. Five observed objects are registered under local field ids 0
 * to 4, and those ids are what onFieldChange switches on.
 */
package net.ralberen.pan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class FragmentSignUpBindingImpl extends FragmentSignUpBinding  {

    /**
     * Both are null, so mapBindings collects no included layouts and no views that are known only
     * by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Phone entry: shows accountPhone, and its edits go back through
     * mboundView1androidTextAttrChanged.
     */
    @NonNull
    private final net.ralberen.pan.ui.controls.ClearEditText mboundView1;
    /**
     * Shows verifyCode, and its edits go back through setVerifyCode.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Button whose label is verifyCodeLabel, whose enabled state is
     * actionRegiserVerify.isEnable(), and which runs actionRegiserVerify as its command.
     */
    @NonNull
    private final android.widget.Button mboundView3;
    /**
     * Shows imgCodeSignUp, and its edits go back through setImgCodeSignUp.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    /**
     * Shows imgCodeSource and runs refreshImgCodeCommand as its command.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Shows passwordSignUp, and its edits go back through setPasswordSignUp.
     */
    @NonNull
    private final android.widget.EditText mboundView6;
    /**
     * Checkbox bound both ways to agreeUserAgreement.
     */
    @NonNull
    private final android.widget.CheckBox mboundView7;
    /**
     * Runs userAgreementCommand as its command.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Runs signUpCommand as its command.
     */
    @NonNull
    private final android.widget.Button mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text of mboundView1 changes and passes it to setAccountPhone. mViewModel
        // is copied into a local first, so the null check and the call use the same reference.
        // While no view model is set, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.accountPhone
            //         is viewModel.setAccountPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            net.ralberen.pan.ui.user.login.LoginViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Without a view model there is nowhere to store the value, so the text stays only in
            // the view.
            if (viewModelJavaLangObjectNull) {
                viewModel.setAccountPhone(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern as the phone listener, but for mboundView2 and setVerifyCode.
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode
            //         is viewModel.setVerifyCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            net.ralberen.pan.ui.user.login.LoginViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setVerifyCode(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern as the phone listener, but for mboundView4 and setImgCodeSignUp.
        @Override
        public void onChange() {
            // Inverse of viewModel.imgCodeSignUp
            //         is viewModel.setImgCodeSignUp((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            net.ralberen.pan.ui.user.login.LoginViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setImgCodeSignUp(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern as the phone listener, but for mboundView6 and setPasswordSignUp.
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordSignUp
            //         is viewModel.setPasswordSignUp((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            net.ralberen.pan.ui.user.login.LoginViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setPasswordSignUp(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener mboundView7androidCheckedAttrChanged = new InverseBindingListener() {
        // Reads the checked state of mboundView7 instead of text and passes it to
        // setAgreeUserAgreement; nothing is written while no view model is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.agreeUserAgreement
            //         is viewModel.setAgreeUserAgreement((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView7.isChecked();
            // localize variables for thread safety
            // viewModel
            net.ralberen.pan.ui.user.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setAgreeUserAgreement(((boolean) callbackArg_0));
            }
        }
    };

    /**
     * mapBindings collects the ten bound views of root into an array indexed 0 to 9, in the order
     * the private constructor reads them.
     */
    public FragmentSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves the local field ids 0 to 4 used by updateRegistration and onFieldChange:
        // the four commands and the view model.
        super(bindingComponent, root, 5
            );
        // Each view is cast by its index to the type this class expects, and its tag is cleared
        // once the view has been collected.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.ralberen.pan.ui.controls.ClearEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.CheckBox) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        // Ties this binding to root and then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, leaving only bit 9. This is enough because
                // every section mask in executeBindings includes 0x200, for example 0x211, 0x310
                // and 0x230, so a full bind follows.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // executeBindings clears every bit at its start, so this stays true only until the
            // next bind has begun.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 74 (viewModel) is accepted; any other id leaves the binding unchanged
        // and returns false.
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
        // Moves observation to the new view model under local id 4, so its property changes reach
        // onFieldChange. Passing null only drops the old observer.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every view-model section mask includes 0x10 (0x211, 0x212, 0x214, 0x310, 0x290,
            // 0x210, 0x218, 0x250, 0x230). Replacing the view model therefore rereads everything
            // except the listener setup, which needs 0x200.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases match the local ids passed to updateRegistration. An unknown id returns false,
        // which means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshImgCodeCommand((com.zenrofen.base.binding.command.BaseCommand) object, fieldId);
            case 1 :
                return onChangeViewModelUserAgreementCommand((com.zenrofen.base.binding.command.BaseCommandWithContext) object, fieldId);
            case 2 :
                return onChangeViewModelSignUpCommand((com.zenrofen.base.binding.command.BaseCommand) object, fieldId);
            case 3 :
                return onChangeViewModelActionRegiserVerify((com.zenrofen.base.binding.command.BaseCommand) object, fieldId);
            case 4 :
                return onChangeViewModel((net.ralberen.pan.ui.user.login.LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRefreshImgCodeCommand(com.zenrofen.base.binding.command.BaseCommand<Object> ViewModelRefreshImgCodeCommand, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the command dirty; a change to any single
        // property of the command is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserAgreementCommand(com.zenrofen.base.binding.command.BaseCommandWithContext<Object> ViewModelUserAgreementCommand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignUpCommand(com.zenrofen.base.binding.command.BaseCommand<Object> ViewModelSignUpCommand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionRegiserVerify(com.zenrofen.base.binding.command.BaseCommand<Object> ViewModelActionRegiserVerify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(net.ralberen.pan.ui.user.login.LoginViewModel ViewModel, int fieldId) {
        // The view-model property ids map to bits as follows: 44 to 0x20 (accountPhone), 33 to
        // 0x40 (verifyCodeLabel), 47 to 0x80 (imgCodeSource) and 32 to 0x100 (agreeUserAgreement).
        // passwordSignUp, verifyCode and imgCodeSignUp have no bit of their own, so they are
        // reread only through 0x10 or 0x200.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock. A change arriving during this bind
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their null and false defaults when viewModel is null, and those
        // defaults are what get pushed to the views.
        java.lang.String viewModelImgCodeSource = null;
        net.ralberen.pan.ui.user.login.LoginViewModel viewModel = mViewModel;
        com.zenrofen.base.binding.command.BaseCommand viewModelActionRegiserVerify = null;
        java.lang.String viewModelVerifyCodeLabel = null;
        com.zenrofen.base.binding.command.BaseCommand viewModelSignUpCommand = null;
        boolean viewModelAgreeUserAgreement = false;
        com.zenrofen.base.binding.command.BaseCommandWithContext viewModelUserAgreementCommand = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelActionRegiserVerifyIsEnableInt0 = false;
        java.lang.String viewModelVerifyCode = null;
        java.lang.String viewModelImgCodeSignUp = null;
        java.lang.String viewModelAccountPhone = null;
        com.zenrofen.base.binding.command.BaseCommand viewModelRefreshImgCodeCommand = null;
        java.lang.String viewModelPasswordSignUp = null;

        // 0x3ff covers bits 0 to 9, the whole flag table.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x211 is the initial bind, a new view model or a replaced refreshImgCodeCommand. The
            // registration is redone even with null so that observation of the previous command is
            // dropped.
            if ((dirtyFlags & 0x211L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.refreshImgCodeCommand
                        viewModelRefreshImgCodeCommand = viewModel.getRefreshImgCodeCommand();
                    }
                    updateRegistration(0, viewModelRefreshImgCodeCommand);
            }
            if ((dirtyFlags & 0x212L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userAgreementCommand
                        viewModelUserAgreementCommand = viewModel.getUserAgreementCommand();
                    }
                    updateRegistration(1, viewModelUserAgreementCommand);
            }
            if ((dirtyFlags & 0x214L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.signUpCommand
                        viewModelSignUpCommand = viewModel.getSignUpCommand();
                    }
                    updateRegistration(2, viewModelSignUpCommand);
            }
            // For example, property 32 sets 0x100, which matches 0x310 here and again at the
            // setChecked step below. A later pass then reads and applies only agreeUserAgreement.
            if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.agreeUserAgreement
                        viewModelAgreeUserAgreement = viewModel.getAgreeUserAgreement();
                    }
            }
            if ((dirtyFlags & 0x290L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imgCodeSource
                        viewModelImgCodeSource = viewModel.getImgCodeSource();
                    }
            }
            // These three values share 0x210 because none of them has its own flag bit.
            if ((dirtyFlags & 0x210L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.passwordSignUp, verifyCode and imgCodeSignUp
                        viewModelPasswordSignUp = viewModel.getPasswordSignUp();
                        viewModelVerifyCode = viewModel.getVerifyCode();
                        viewModelImgCodeSignUp = viewModel.getImgCodeSignUp();
                    }
            }
            // 0x218 includes bit 3, which is set when the command object is replaced. If the
            // command is null, isEnable is never read and the button gets false, so it is
            // disabled.
            if ((dirtyFlags & 0x218L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.actionRegiserVerify
                        viewModelActionRegiserVerify = viewModel.getActionRegiserVerify();
                    }
                    updateRegistration(3, viewModelActionRegiserVerify);

                    if (viewModelActionRegiserVerify != null) {
                        // read viewModel.actionRegiserVerify.enable
                        androidxDatabindingViewDataBindingSafeUnboxViewModelActionRegiserVerifyIsEnableInt0 = viewModelActionRegiserVerify.isEnable();
                    }
            }
            if ((dirtyFlags & 0x250L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.verifyCodeLabel
                        viewModelVerifyCodeLabel = viewModel.getVerifyCodeLabel();
                    }
            }
            if ((dirtyFlags & 0x230L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.accountPhone
                        viewModelAccountPhone = viewModel.getAccountPhone();
                    }
            }
        }
        // Each view is written under the same mask that read its value, so it always receives a
        // value fetched in this pass. Property 44 sets 0x20, so only the 0x230 read and this
        // setText run.
        if ((dirtyFlags & 0x230L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAccountPhone);
        }
        // The listeners are attached only when bit 9 is set, not when the view model changes. Each
        // listener reads mViewModel when it fires, so a new view model is picked up without
        // attaching them again.
        if ((dirtyFlags & 0x200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView7, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView7androidCheckedAttrChanged);
        }
        // These three fields are refreshed only when the view model is replaced or on the initial
        // bind.
        if ((dirtyFlags & 0x210L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelVerifyCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelImgCodeSignUp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPasswordSignUp);
        }
        if ((dirtyFlags & 0x250L) != 0) {
            com.zenrofen.base.binding.CustomViewBindings.bindTextViewLabel(this.mboundView3, viewModelVerifyCodeLabel);
        }
        if ((dirtyFlags & 0x218L) != 0) {
            // Uses the isEnable value read in the 0x218 section, or false if actionRegiserVerify
            // was null.
            this.mboundView3.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelActionRegiserVerifyIsEnableInt0);
            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.mboundView3, viewModelActionRegiserVerify, null);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            net.ralberen.pan.common.helper.CustomBindings.bindImageSource(this.mboundView5, viewModelImgCodeSource, 0);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            // The image view is bound to refreshImgCodeCommand with a null parameter.
            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.mboundView5, viewModelRefreshImgCodeCommand, null);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, viewModelAgreeUserAgreement);
        }
        if ((dirtyFlags & 0x212L) != 0) {
            // mboundView8 and mboundView9 are bound to their commands with null parameters, each
            // only when its own command bit, the view model or the initial bind is dirty.
            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.mboundView8, viewModelUserAgreementCommand, null);
        }
        if ((dirtyFlags & 0x214L) != 0) {
            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.mboundView9, viewModelSignUpCommand, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.refreshImgCodeCommand
        flag 1 (0x2L): viewModel.userAgreementCommand
        flag 2 (0x4L): viewModel.signUpCommand
        flag 3 (0x8L): viewModel.actionRegiserVerify
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.accountPhone
        flag 6 (0x40L): viewModel.verifyCodeLabel
        flag 7 (0x80L): viewModel.imgCodeSource
        flag 8 (0x100L): viewModel.agreeUserAgreement
        flag 9 (0x200L): initial binding
    flag mapping end*/
}
