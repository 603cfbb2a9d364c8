/*
 * Binds a forgot-password layout to a LoginViewModel. The phone field shows and writes back
 * accountPhone. The next button is enabled only while that text is non-empty, and it runs the
 * model's forgotPwdNextStepCommand. Calls to setViewModel, changes on the view model and changes
 * on the registered command each set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock, and updates only the views whose masks match.
 * The constructor ends with invalidateAll, so the first pass fills every view and attaches the
 * text watcher.
 */
package net.ralberen.pan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentForgotPwdBindingImpl extends FragmentForgotPwdBinding  {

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
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final net.ralberen.pan.ui.controls.ClearEditText accountPhoneEdit;
    @NonNull
    private final android.widget.Button nextButton;
    // writes the text typed into the phone field back to viewModel.accountPhone
    private androidx.databinding.InverseBindingListener accountPhoneAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountPhoneEdit);
            net.ralberen.pan.ui.user.login.LoginViewModel viewModel = mViewModel;
            // With no view model set, the typed text is dropped rather than stored.
            if (viewModel != null) {
                viewModel.setAccountPhone(text);
            }
        }
    };

    public FragmentForgotPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root and its two bound children into a three-slot array, indexes 0 to 2,
        // with no included layouts or id-only views, and hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the slots used by updateRegistration and onFieldChange: 0
        // for the next-step command, 1 for the view model.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accountPhoneEdit = (net.ralberen.pan.ui.controls.ClearEditText) bindings[1];
        this.accountPhoneEdit.setTag(null);
        this.nextButton = (android.widget.Button) bindings[2];
        this.nextButton.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones starting value of
        // mDirtyFlags with 0x8 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but every mask tested in executeBindings (0xf, 0xe,
                // 0xb, 0x8) includes 0x8, so one pass refreshes every view and reattaches the
                // watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings, which zeroes the flags when
            // it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 74 is the only variable id handled; any other id changes nothing and returns false.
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
        // Moves the change listener to the new view model in slot 1 before storing it, so its
        // property changes reach onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        // Bit 0x2 is in both masks 0xe and 0xb, so the next pass re-reads accountPhone and the
        // command from the new model, or uses null values if it is null.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any slot other than 0 or 1 reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelForgotPwdNextStepCommand((com.zenrofen.base.binding.command.BaseCommand<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModel((net.ralberen.pan.ui.user.login.LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelForgotPwdNextStepCommand(com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> ViewModelForgotPwdNextStepCommand, int fieldId) {
        // Bit 0x1 is only in mask 0xb, so a changed command just re-reads and rebinds the next
        // button's command.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(net.ralberen.pan.ui.user.login.LoginViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 44) {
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
        // Copying and clearing in one locked step means bits set while views update survive to the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAccountPhone = null;
        boolean androidTextEmptyViewModelAccountPhone = false;
        com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> viewModelForgotPwdNextStepCommand = null;
        net.ralberen.pan.ui.user.login.LoginViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: with no view model or an empty accountPhone, isEmpty is true and the button
            // is disabled; with "123" it is enabled.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.accountPhone
                    viewModelAccountPhone = viewModel.getAccountPhone();
                }


                // read !TextUtils.isEmpty(viewModel.accountPhone)
                androidTextEmptyViewModelAccountPhone = !android.text.TextUtils.isEmpty(viewModelAccountPhone);
            }
        }
        // The command is re-registered in slot 0 even when null, so the watched object always
        // matches what the model now returns.
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.forgotPwdNextStepCommand
                    viewModelForgotPwdNextStepCommand = viewModel.getForgotPwdNextStepCommand();
                }
                updateRegistration(0, viewModelForgotPwdNextStepCommand);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountPhoneEdit, viewModelAccountPhone);
            this.nextButton.setEnabled(androidTextEmptyViewModelAccountPhone);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the 0x8 pass attaches the inverse listener, so it is set once per invalidateAll
            // rather than on each rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountPhoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountPhoneAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Uses the same 0xb mask as the read above, so the click binding changes only when the
            // command value was refreshed in this pass.
            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.nextButton, viewModelForgotPwdNextStepCommand, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.forgotPwdNextStepCommand
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.accountPhone
        flag 3 (0x8L): null
    flag mapping end*/
}
