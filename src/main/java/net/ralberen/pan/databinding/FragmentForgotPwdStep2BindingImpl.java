/*
 * Binds a LoginViewModel to five views, both ways for the two text fields: a root LinearLayout,
 * two EditTexts (mboundView1, mboundView3) and two Buttons (mboundView2, mboundView4).
 * setViewModel, invalidateAll and onFieldChange record what changed as bits in mDirtyFlags and
 * request a rebind. executeBindings later reads only the view-model values whose bits are set and
 * pushes them into the views. Text typed into either EditText goes back to the view model through
 * the two InverseBindingListener fields. mboundView4 is enabled only while both the verify code
 * and the password are non-empty.
 */
package net.ralberen.pan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.ralberen.pan.ui.user.login.LoginViewModel;

public class FragmentForgotPwdStep2BindingImpl extends FragmentForgotPwdStep2Binding  {

    /**
     * Both tables are null, so the layout has no included layouts and no id-only views, and
     * mapBindings finds all five views by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    // views
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    private InverseBindingListener verifyCodeEditTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCodeForgotPwd
            //         is viewModel.setVerifyCodeForgotPwd((String) callbackArg_0)
            String viewModelVerifyCodeForgotPwdJavaLangStringTrimmed = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model set, the typed text is dropped and is not kept anywhere in this
            // binding.
            if (viewModelJavaLangObjectNull) {




                viewModel.setVerifyCodeForgotPwd(((String) (viewModelVerifyCodeForgotPwdJavaLangStringTrimmed)));
            }
        }
    };
    /**
     * Password counterpart of verifyCodeEditTextChanged: it reads mboundView3 and, if a view model
     * is set, calls its password setter.
     */
    private InverseBindingListener passwordEditTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordForgotPwd
            //         is viewModel.setPasswordForgotPwd((String) callbackArg_0)
            String viewModelPasswordForgotPwdJavaLangStringTrimmed = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPasswordForgotPwd(((String) (viewModelPasswordForgotPwdJavaLangStringTrimmed)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentForgotPwdStep2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the array mapBindings fills with the tagged views, indexed as the
        // private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPwdStep2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots used with updateRegistration and onFieldChange:
        // 0 for actionForgetPwdVerify, 1 for the view model, 2 for forgotPwdCommand.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that marked the view for binding, now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to it.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass can touch all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidation bit and is part of every mask in executeBindings,
                // so the next pass reads every value and also attaches the text watchers.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a change was recorded but not yet pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 74: variable id of viewModel
        if (74 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // Slot 1 routes the model's property notifications to onFieldChange; registering a new
        // model replaces the listener on the old one.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings includes 0x2, so a new model refreshes every bound
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActionForgetPwdVerify((com.zenrofen.base.binding.command.BaseCommand<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModel((LoginViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelForgotPwdCommand((com.zenrofen.base.binding.command.BaseCommand<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActionForgetPwdVerify(com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> ViewModelActionForgetPwdVerify, int fieldId) {
        // Id 0 means the command object as a whole changed; bit 0x1 makes the next pass re-read
        // its enable state for mboundView2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(LoginViewModel ViewModel, int fieldId) {
        // 0 means all properties changed, the other ids are single bindable properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 83) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        else if (fieldId == 53) {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        else if (fieldId == 52) {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeViewModelForgotPwdCommand(com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> ViewModelForgotPwdCommand, int fieldId) {
        // Bit 0x4 makes the next pass rebind mboundView4's command.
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
        // Reading and clearing under one lock means a change arriving during this pass sets fresh
        // bits and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.verifyCodeForgotPwd
        String viewModelVerifyCodeForgotPwd = null;
        // viewModel.actionForgetPwdVerify
        com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> viewModelActionForgetPwdVerify = null;
        // viewModel
        LoginViewModel viewModel = mViewModel;
        // viewModel.actionForgetPwdVerify.enable
        boolean viewModelActionForgetPwdVerifyEnable = false;
        // viewModel.verifyCodeLabelForgotPwd
        String viewModelVerifyCodeLabelForgotPwd = null;
        // viewModel.verifyCodeForgotPwd is not empty
        boolean viewModelVerifyCodeForgotPwdNotEmpty = false;
        // viewModel.passwordForgotPwd
        String viewModelPasswordForgotPwd = null;
        // viewModel.forgotPwdCommand
        com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> viewModelForgotPwdCommand = null;
        // viewModel.passwordForgotPwd is not empty
        boolean viewModelPasswordForgotPwdNotEmpty = false;
        // verify code and password are both filled in
        boolean viewModelVerifyCodeAndPasswordNotEmpty = false;

        // 0x7f covers the seven recorded bits 0x1 to 0x40; if none is set, nothing is read from
        // the view model.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x43 is full invalidation, a new view model or a changed verify command, so a flag
            // value of only 0x1 still re-reads the command.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionForgetPwdVerify
                        viewModelActionForgetPwdVerify = viewModel.getActionForgetPwdVerify();
                    }
                    // Called even when the command is null, so the listener on a previous command
                    // in slot 0 is dropped.
                    updateRegistration(0, viewModelActionForgetPwdVerify);


                    if (viewModelActionForgetPwdVerify != null) {
                        // read viewModel.actionForgetPwdVerify.enable
                        viewModelActionForgetPwdVerifyEnable = viewModelActionForgetPwdVerify.isEnable();
                    }
            }
            // 0x62 matches full invalidation, a new model or a password change.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordForgotPwd
                        viewModelPasswordForgotPwd = viewModel.getPasswordForgotPwd();
                    }
            }
            // 0x52 matches full invalidation, a new model or a label change.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyCodeLabelForgotPwd
                        viewModelVerifyCodeLabelForgotPwd = viewModel.getVerifyCodeLabelForgotPwd();
                    }
            }
            // 0x46 matches full invalidation, a new model or a changed forgotPwdCommand; slot 2 is
            // re-registered like slot 0.
            if ((dirtyFlags & 0x46L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.forgotPwdCommand
                        viewModelForgotPwdCommand = viewModel.getForgotPwdCommand();
                    }
                    updateRegistration(2, viewModelForgotPwdCommand);
            }
            // 0x6a includes both the verify code bit 0x8 and the password bit 0x20, since either
            // one changes mboundView4's enabled state.
            if ((dirtyFlags & 0x6aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyCodeForgotPwd
                        viewModelVerifyCodeForgotPwd = viewModel.getVerifyCodeForgotPwd();
                    }


                    // read viewModel.verifyCodeForgotPwd is not empty
                    viewModelVerifyCodeForgotPwdNotEmpty = !TextUtils.isEmpty(viewModelVerifyCodeForgotPwd);

                if((dirtyFlags & 0x6aL) != 0) {
                    // The local bit 0x100 means the code is non-empty and the password must also
                    // be checked; 0x80 marks the empty case and is not read again.
                    if(viewModelVerifyCodeForgotPwdNotEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

                // Read again because the block at 0x62 may have been skipped: with flags 0x8 only
                // and code "1234", the password is needed here.
                if (viewModel != null) {
                    // read viewModel.passwordForgotPwd
                    viewModelPasswordForgotPwd = viewModel.getPasswordForgotPwd();
                }


                // read viewModel.passwordForgotPwd is not empty
                viewModelPasswordForgotPwdNotEmpty = !TextUtils.isEmpty(viewModelPasswordForgotPwd);
        }

        if ((dirtyFlags & 0x6aL) != 0) {

                // the password only counts when a verify code was entered
                viewModelVerifyCodeAndPasswordNotEmpty = viewModelVerifyCodeForgotPwdNotEmpty ? viewModelPasswordForgotPwdNotEmpty : false;
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // With 0x4a, a password-only change (0x20) leaves mboundView1's text alone; the
            // adapter also skips equal text, so the inverse listener does not loop.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelVerifyCodeForgotPwd);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Watchers are attached only on a full invalidation, so each EditText gets its
            // listener once per full rebind.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
            , verifyCodeEditTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
            , passwordEditTextChanged);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            com.zenrofen.base.binding.CustomViewBindings.bindTextViewLabel(this.mboundView2, viewModelVerifyCodeLabelForgotPwd);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // The button follows the command's enable state and stays disabled while the command
            // is null.
            this.mboundView2.setEnabled(viewModelActionForgetPwdVerifyEnable);
            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.mboundView2, viewModelActionForgetPwdVerify, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Written on a change of model, password or everything, which keeps mboundView3 in
            // step with the value the inverse listener stored.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelPasswordForgotPwd);
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            // Set from the combined check above, so mboundView4 is clickable only with both fields
            // filled.
            this.mboundView4.setEnabled(viewModelVerifyCodeAndPasswordNotEmpty);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // A null command is passed as is; the binding adapter receives it along with a null
            // parameter.
            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.mboundView4, viewModelForgotPwdCommand, null);
        }
    }
}
