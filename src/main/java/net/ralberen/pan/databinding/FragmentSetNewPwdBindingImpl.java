/*
 * Keeps one EditText and one Button of the fragment_set_new_pwd screen in step with a
 * SetNewPwdFragmentViewModel. The text comes from newPwd, the enabled state from okPwd and the
 * click from UpdatePasswordCommond, while typed text is pushed back through setNewPwd. Change
 * notices set bits in mDirtyFlags via onFieldChange. executeBindings takes a snapshot of the bits,
 * clears them and updates only the views whose masks match.
 */
package net.ralberen.pan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSetNewPwdBindingImpl extends FragmentSetNewPwdBinding {

    /**
     * Both stay null because the layout has no included layouts and no views looked up by ID.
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
     * Text comes from viewModel.newPwd, and edits go back through
     * mboundView1androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Its enabled state comes from okPwd and its click from UpdatePasswordCommond.
     */
    @NonNull
    private final android.widget.Button mboundView2;
    // Inverse Binding Event Handlers

    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Installed only on the full-rebind pass (bit 0x10). It copies the field's text into the
        // view model on every edit, or drops it when no view model is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPwd
            //         is viewModel.setNewPwd((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            net.ralberen.pan.ui.user.profile.SetNewPwdFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setNewPwd(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings collects the three bound views into an array indexed 0 to 2.
     */
    public FragmentSetNewPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSetNewPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable locals are registered: the view model as 0 and UpdatePasswordCommond as
        // 1, matching onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are bound without waiting for a view model change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of masks 0x19, 0x13 and 0x15 and alone gates the text watcher, so
                // the next pass rewrites everything.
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
        // 74 is the only variable id accepted. Other ids return false.
        if (74 == variableId) {
            setViewModel((net.ralberen.pan.ui.user.profile.SetNewPwdFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.ralberen.pan.ui.user.profile.SetNewPwdFragmentViewModel ViewModel) {
        // Registering as local 0 routes this view model's notices to onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every read mask, so all values are re-read from the new object.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((net.ralberen.pan.ui.user.profile.SetNewPwdFragmentViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelUpdatePasswordCommond((com.zenrofen.base.binding.command.BaseCommand<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    /**
     * _all sets 0x1 so everything is re-read. Field id 8 sets 0x4, which executeBindings uses for
     * newPwd, and 54 sets 0x8, used for okPwd. Other ids cause no rebind.
     */
    private boolean onChangeViewModel(net.ralberen.pan.ui.user.profile.SetNewPwdFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == net.ralberen.pan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notice on the command counts.
     */
    private boolean onChangeViewModelUpdatePasswordCommond(com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> ViewModelUpdatePasswordCommond, int fieldId) {
        if (fieldId == net.ralberen.pan.BR._all) {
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
        // Copying and clearing under the lock keeps changes made during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.ralberen.pan.ui.user.profile.SetNewPwdFragmentViewModel viewModel = mViewModel;
        // With a null view model these defaults apply: null text and a disabled button.
        boolean viewModelOkPwd = false;
        java.lang.String viewModelNewPwd = null;
        com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> viewModelUpdatePasswordCommond = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // okPwd is re-read when it changed (0x8), the view model changed (0x1) or on a full
            // rebind (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.okPwd
                        viewModelOkPwd = viewModel.getOkPwd();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.UpdatePasswordCommond
                        viewModelUpdatePasswordCommond = viewModel.getUpdatePasswordCommond();
                    }
                    // Registered again as local 1 so a replaced command object is the one
                    // observed.
                    updateRegistration(1, viewModelUpdatePasswordCommond);
            }
            if ((dirtyFlags & 0x15L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.newPwd
                        viewModelNewPwd = viewModel.getNewPwd();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to the current content, so echoing
            // back typed text does not disturb the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNewPwd);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watcher is set once per full rebind and feeds the inverse listener above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The enabled state is taken straight from okPwd, and this binding does no emptiness
            // check of its own.
            this.mboundView2.setEnabled(viewModelOkPwd);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Ties the button to UpdatePasswordCommond through CustomViewBindings with a null
            // parameter.
            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.mboundView2, viewModelUpdatePasswordCommond, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.UpdatePasswordCommond
        flag 2 (0x4L): viewModel.newPwd
        flag 3 (0x8L): viewModel.okPwd
        flag 4 (0x10L): null
    flag mapping end*/
}
