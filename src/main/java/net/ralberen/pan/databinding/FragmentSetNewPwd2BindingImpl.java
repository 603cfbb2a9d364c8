/*
 * Keeps a screen with three password EditText fields, a show-password CheckBox and a submit Button
 * in step with a SetNewPwd2FragmentViewModel, in both directions. Change notices arrive through
 * onFieldChange, which ORs bits into mDirtyFlags and so asks for a rebind. executeBindings later
 * takes a snapshot of those bits, clears them, and rewrites only the views whose masks match. Text
 * typed into the three fields flows back through the inverse listeners into the view model's
 * setters. Until setViewModel is called, every read yields null or false and typed text is not
 * passed on.
 */
package net.ralberen.pan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSetNewPwd2BindingImpl extends FragmentSetNewPwd2Binding {

    /**
     * Both stay null because the layout has no included layouts and no views looked up by ID, so
     * mapBindings returns only the six bound views at indexes 0 to 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.scwang.smartrefresh.layout.SmartRefreshLayout mboundView0;
    /**
     * The text of this field comes from viewModel.opassword, and its edits go back through
     * mboundView1androidTextAttrChanged. Its input type follows pwdShowCheckd.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Its checked state mirrors pwdShowCheckd and its click is tied to pwdShowCmd. This binding
     * adds no inverse listener for it, so the checkbox does not write pwdShowCheckd back by
     * itself.
     */
    @NonNull
    private final android.widget.CheckBox mboundView2;
    /**
     * Bound to viewModel.password. Its input type is fixed at 0x00000081 on each full rebind and
     * does not follow the checkbox.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * Bound to viewModel.spassword, with the same fixed input type as mboundView3.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    /**
     * Enabled only when opassword, password and spassword are all non-empty. Clicks go to
     * UpdatePasswordCommond.
     */
    @NonNull
    private final android.widget.Button mboundView5;
    // Inverse Binding Event Handlers

    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every edit of mboundView1 once the full-rebind pass (bit 0x80) has installed it
        // as the text watcher. It copies the current text into the view model, or drops it when no
        // view model is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.opassword
            //         is viewModel.setOpassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            net.ralberen.pan.ui.user.profile.SetNewPwd2FragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // A later change notice for opassword (field id 27, bit 0x10) makes the next pass
                // call setText with this same text. TextViewBindingAdapter.setText skips unchanged
                // text, so the cursor and the edit are not disturbed.
                viewModel.setOpassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as above for mboundView3, feeding setPassword.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            net.ralberen.pan.ui.user.profile.SetNewPwd2FragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for mboundView4, feeding setSpassword.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.spassword
            //         is viewModel.setSpassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            net.ralberen.pan.ui.user.profile.SetNewPwd2FragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setSpassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the root and collects the six bound views into an array indexed 0 to 5,
     * which the private constructor casts to their widget types.
     */
    public FragmentSetNewPwd2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSetNewPwd2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable locals are registered: UpdatePasswordCommond as 0, pwdShowCmd as 1 and
        // the view model as 2, matching the cases of onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first executeBindings with every bit needed. Without it the views would
        // stay unbound until the view model changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in every mask in executeBindings. The next pass therefore re-reads
                // every value and also runs the 0x80-only block that installs the text watchers
                // and fixed input types.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change has been recorded that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 74 is the variable id this binding takes for the view model. Any other id is left alone
        // and reported with false.
        if (74 == variableId) {
            setViewModel((net.ralberen.pan.ui.user.profile.SetNewPwd2FragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.ralberen.pan.ui.user.profile.SetNewPwd2FragmentViewModel ViewModel) {
        // Registering the object as local 2 routes its property notices to onChangeViewModel,
        // replacing the listener on the previous view model.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in every mask that reads a view model property, so all values are re-read
            // from the new object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true marks the binding
        // dirty so the base class schedules a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUpdatePasswordCommond((com.zenrofen.base.binding.command.BaseCommand<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelPwdShowCmd((com.zenrofen.base.binding.command.BaseCommand<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModel((net.ralberen.pan.ui.user.profile.SetNewPwd2FragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUpdatePasswordCommond(com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> ViewModelUpdatePasswordCommond, int fieldId) {
        // Only a whole-object notice (BR._all) on the command counts. Property-level notices from
        // it are ignored.
        if (fieldId == net.ralberen.pan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwdShowCmd(com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> ViewModelPwdShowCmd, int fieldId) {
        if (fieldId == net.ralberen.pan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(net.ralberen.pan.ui.user.profile.SetNewPwd2FragmentViewModel ViewModel, int fieldId) {
        // Each recognised field id maps to one bit. _all sets 0x4 so everything is re-read, and
        // 41, 27, 12 and 30 set 0x8, 0x10, 0x20 and 0x40. executeBindings reads these bits as
        // pwdShowCheckd, opassword, password and spassword. Any other id returns false and causes
        // no rebind.
        if (fieldId == net.ralberen.pan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model is null: null texts, an
        // unchecked box and a disabled button.
        boolean viewModelPwdShowCheckd = false;
        java.lang.String viewModelOpassword = null;
        boolean viewModelOpasswordNotEmpty = false;
        boolean viewModelPasswordNotEmpty = false;
        boolean viewModelOpasswordAndPasswordNotEmpty = false;
        boolean viewModelSpasswordNotEmpty = false;
        boolean allPasswordsNotEmpty = false;
        com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> viewModelUpdatePasswordCommond = null;
        com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> viewModelPwdShowCmd = null;
        int viewModelPwdShowCheckdJavaLangStringInputTypeJavaLangStringInputType0x00000081JavaLangStringInputType0x00002001 = 0;
        java.lang.String viewModelPassword = null;
        net.ralberen.pan.ui.user.profile.SetNewPwd2FragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelSpassword = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // Bits 0x8, 0x4 or 0x80 cause the checkbox state and mboundView1's input type to be
            // recomputed together. Both are written in the 0x8c block further down.
            if ((dirtyFlags & 0x8cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pwdShowCheckd
                        viewModelPwdShowCheckd = viewModel.getPwdShowCheckd();
                    }
                // The branch bit is recorded only in the local dirtyFlags and is never copied back
                // to mDirtyFlags.
                if((dirtyFlags & 0x8cL) != 0) {
                    if(viewModelPwdShowCheckd) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read !viewModelPwdShowCheckd ? InputType.0x00000081 : InputType.0x00002001
                viewModelPwdShowCheckdJavaLangStringInputTypeJavaLangStringInputType0x00000081JavaLangStringInputType0x00002001 = ((viewModelPwdShowCheckd) ? (0x00002001) : (0x00000081));
            }
            // The command is registered again as local 0 each time it is re-read, so a new command
            // object returned by the view model becomes the one observed.
            if ((dirtyFlags & 0x85L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.UpdatePasswordCommond
                        viewModelUpdatePasswordCommond = viewModel.getUpdatePasswordCommond();
                    }
                    updateRegistration(0, viewModelUpdatePasswordCommond);
            }
            if ((dirtyFlags & 0x86L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.pwdShowCmd
                        viewModelPwdShowCmd = viewModel.getPwdShowCmd();
                    }
                    updateRegistration(1, viewModelPwdShowCmd);
            }
            // This read supplies only the text for mboundView4. Whether spassword counts toward
            // the button is checked later, under 0x200.
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.spassword
                        viewModelSpassword = viewModel.getSpassword();
                    }
            }
            // 0xf4 covers the view model, all three texts and the full rebind, because any of them
            // can change whether the button is enabled. opassword is read first because the
            // emptiness checks chain from it.
            if ((dirtyFlags & 0xf4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.opassword
                        viewModelOpassword = viewModel.getOpassword();
                    }


                    // read !TextUtils.isEmpty(viewModel.opassword)
                    viewModelOpasswordNotEmpty = !android.text.TextUtils.isEmpty(viewModelOpassword);
                // The bit chosen here gates the password check below. With an empty opassword,
                // viewModelPasswordNotEmpty is never computed and stays false.
                if((dirtyFlags & 0xf4L) != 0) {
                    if(viewModelOpasswordNotEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // Reads password for mboundView3's text when the password, the view model or a full
            // rebind is dirty.
            if ((dirtyFlags & 0xa4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
            }
        }
        // Reached only when opassword is non-empty. password is read again because the 0xa4 read
        // above is skipped when, for example, only opassword (0x10) changed.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }


                // read !TextUtils.isEmpty(viewModel.password)
                viewModelPasswordNotEmpty = !android.text.TextUtils.isEmpty(viewModelPassword);
        }
        // This step acts like &&. With opassword "abc" and password "", 0x2000 is set but
        // viewModelPasswordNotEmpty is false, so the result is false, 0x100 is set and the
        // spassword check is skipped.
        if ((dirtyFlags & 0xf4L) != 0) {

                // read !TextUtils.isEmpty(viewModel.opassword) ? !TextUtils.isEmpty(viewModel.password) : false
                viewModelOpasswordAndPasswordNotEmpty = (viewModelOpasswordNotEmpty) ? (viewModelPasswordNotEmpty) : (false);
            if((dirtyFlags & 0xf4L) != 0) {
                if(viewModelOpasswordAndPasswordNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // spassword is read again for the same reason as password above: a change to opassword or
        // password alone skips the 0xc4 read.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.spassword
                    viewModelSpassword = viewModel.getSpassword();
                }


                // read !TextUtils.isEmpty(viewModel.spassword)
                viewModelSpasswordNotEmpty = !android.text.TextUtils.isEmpty(viewModelSpassword);
        }
        // With opassword "a", password "b" and spassword "c", bits 0x2000 and then 0x200 are set
        // and the result is true. Emptying any one of the three makes it false.
        if ((dirtyFlags & 0xf4L) != 0) {

                // enabled only when opassword, password and spassword are all filled in
                allPasswordsNotEmpty = (viewModelOpasswordAndPasswordNotEmpty) ? (viewModelSpasswordNotEmpty) : (false);
        }
        // batch finished
        if ((dirtyFlags & 0x8cL) != 0) {
            // setInputType is applied only on SDK 3 and above, and the checkbox is updated either
            // way. Only mboundView1 follows the toggle.
            if(getBuildSdkInt() >= 3) {
                this.mboundView1.setInputType(viewModelPwdShowCheckdJavaLangStringInputTypeJavaLangStringInputType0x00000081JavaLangStringInputType0x00002001);
            }
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelPwdShowCheckd);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // Written when opassword (0x10), the view model (0x4) or a full rebind (0x80) is
            // dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOpassword);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Installed only on a full rebind. Each watcher calls the matching inverse listener on
            // every edit, which writes the text into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            if(getBuildSdkInt() >= 3) {
                // These two fields always get 0x00000081, whatever pwdShowCheckd holds.
                this.mboundView3.setInputType(0x00000081);
                this.mboundView4.setInputType(0x00000081);
            }
        }
        if ((dirtyFlags & 0x86L) != 0) {

            // Hands pwdShowCmd to the shared CustomViewBindings helper with a null parameter. It
            // is redone whenever the command object, the view model or a full rebind is dirty.
            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.mboundView2, viewModelPwdShowCmd, null);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPassword);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSpassword);
        }
        if ((dirtyFlags & 0xf4L) != 0) {

            // Uses the chained result above, so the button is enabled only when all three texts
            // are non-empty.
            this.mboundView5.setEnabled(allPasswordsNotEmpty);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // Ties the submit button to UpdatePasswordCommond through the same helper, also with a
            // null parameter.
            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.mboundView5, viewModelUpdatePasswordCommond, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.UpdatePasswordCommond
        flag 1 (0x2L): viewModel.pwdShowCmd
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.pwdShowCheckd
        flag 4 (0x10L): viewModel.opassword
        flag 5 (0x20L): viewModel.password
        flag 6 (0x40L): viewModel.spassword
        flag 7 (0x80L): null
        flag 8 (0x100L): opassword and password not both filled in
        flag 9 (0x200L): opassword and password both filled in
        flag 10 (0x400L): viewModel.pwdShowCheckd is false
        flag 11 (0x800L): viewModel.pwdShowCheckd is true
        flag 12 (0x1000L): TextUtils.isEmpty(viewModel.opassword)
        flag 13 (0x2000L): !TextUtils.isEmpty(viewModel.opassword)
    flag mapping end*/
}
