/*
 * Binds a register dialog layout to a LoginViewModel. The phone text field, the agreement
 * checkbox, the register button and three clickable text views take their values and commands from
 * the model, and edits to the text field and checkbox are written back into it. Setters and
 * observer callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and refreshes only the views whose inputs changed. Each command
 * object and the model itself are watched in numbered slots 0 to 4, so a change in any of them
 * raises its own bit.
 */
package net.ralberen.pan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zenrofen.base.impl.json.R;

public class FragmentRegisterDialogBindingImpl extends FragmentRegisterDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ivBack view id to slot 7 of the bindings array, which the constructor hands to
        // the base class as its ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.CheckBox mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentRegisterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into an array of 8 entries, indices 0 to 7, which the
        // private constructor then casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, 0 to 4, shared by updateRegistration and
        // onFieldChange. Slots 7 and 6 become the base class's ImageView and Button; the Button is
        // referred to below as registerBtn.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.registerBtn.setTag(null);
        setRootTag(root);
        // Leaves only the 0x80 bit set, so the first executeBindings pass reads every value and
        // attaches both two-way listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x80, so this bit alone refreshes all
                // views. It is also the only bit that attaches the text and checkbox listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including one set by a setter or a change
            // callback that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 74, the same id that setViewModel announces. Any other id leaves
     * state untouched and returns false. A value of another type under id 74 fails the cast with a
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (74 == variableId) {
            setViewModel((net.ralberen.pan.ui.user.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.ralberen.pan.ui.user.login.LoginViewModel ViewModel) {
        // Watching the new model in slot 4 routes its property changes to onChangeViewModel. Bit
        // 0x10 then forces every command and value to be read again on the next pass. A null model
        // makes that pass fall back to null commands, an unchecked box and null text.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends a change from observed slots 0 to 4 to the handler that sets that slot's dirty
        // bit. The slot numbers match the updateRegistration calls. An unknown slot returns false,
        // meaning there is nothing to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserAgreementCommand((com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelActionRegiserVerify((com.zenrofen.base.binding.command.BaseCommand<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelHelpCommand((com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeViewModelPrivacyCommand((com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object>) object, fieldId);
            case 4 :
                return onChangeViewModel((net.ralberen.pan.ui.user.login.LoginViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the whole command object as changed, and any other field id is ignored. The
     * next three handlers follow the same rule, using bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelUserAgreementCommand(com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object> ViewModelUserAgreementCommand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionRegiserVerify(com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> ViewModelActionRegiserVerify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHelpCommand(com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object> ViewModelHelpCommand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrivacyCommand(com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object> ViewModelPrivacyCommand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 means the whole model changed: bit 0x10 rereads everything. Field 44 dirties only
     * the phone text and button state (0x20), and field 32 dirties only the checkbox (0x40). All
     * other property changes on the model are ignored here.
     */
    private boolean onChangeViewModel(net.ralberen.pan.ui.user.login.LoginViewModel ViewModel, int fieldId) {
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
        else if (fieldId == 32) {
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
        // The flags are copied and zeroed under the lock, so a change raised while this pass runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAccountPhone = null;
        com.zenrofen.base.binding.command.BaseCommandWithContext viewModelPrivacyCommand = null;
        com.zenrofen.base.binding.command.BaseCommandWithContext viewModelUserAgreementCommand = null;
        com.zenrofen.base.binding.command.BaseCommand viewModelActionRegiserVerify = null;
        boolean viewModelAgreeUserAgreement = false;
        boolean viewModelAccountPhoneIsEmptyJavaLangObjectNull = false;
        com.zenrofen.base.binding.command.BaseCommandWithContext viewModelHelpCommand = null;
        net.ralberen.pan.ui.user.login.LoginViewModel viewModel = mViewModel;

        // Each mask pairs a value's own bit with 0x10 (model replaced) and 0x80 (full refresh).
        // For example, 0x91 is 0x80|0x10|0x1, so the user agreement command is read again when it,
        // the model or everything is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0x91L) != 0) {
                    // read viewModel != null ? viewModel.getUserAgreementCommand() : null
                    viewModelUserAgreementCommand = ((viewModel != null) ? viewModel.getUserAgreementCommand() : null);
                    // Registering slot 0 again moves observation to the command object just read,
                    // so a later change to it reaches onChangeViewModelUserAgreementCommand.
                    updateRegistration(0, viewModelUserAgreementCommand);
            }
            if ((dirtyFlags & 0x92L) != 0) {
                    // read viewModel != null ? viewModel.getActionRegiserVerify() : null
                    viewModelActionRegiserVerify = ((viewModel != null) ? viewModel.getActionRegiserVerify() : null);
                    updateRegistration(1, viewModelActionRegiserVerify);
            }
            // 0xd0 combines 0x40 (the agreement value) with 0x10 and 0x80.
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel != null ? viewModel.getAgreeUserAgreement() : false
                    viewModelAgreeUserAgreement = ((viewModel != null) ? viewModel.getAgreeUserAgreement() : false);
            }
            // 0xb0 combines 0x20 (the phone) with 0x10 and 0x80. The flag ends up inverted from
            // isEmpty: null or empty text gives false, and any text gives true.
            if ((dirtyFlags & 0xb0L) != 0) {
                    // read viewModel != null ? viewModel.getAccountPhone() : null
                    viewModelAccountPhone = ((viewModel != null) ? viewModel.getAccountPhone() : null);
                    // read TextUtils.isEmpty(viewModelAccountPhone)
                    viewModelAccountPhoneIsEmptyJavaLangObjectNull = android.text.TextUtils.isEmpty(viewModelAccountPhone);
                    // read !TextUtils.isEmpty(viewModelAccountPhone)
                    viewModelAccountPhoneIsEmptyJavaLangObjectNull = !viewModelAccountPhoneIsEmptyJavaLangObjectNull;
            }
            if ((dirtyFlags & 0x94L) != 0) {
                    // read viewModel != null ? viewModel.getHelpCommand() : null
                    viewModelHelpCommand = ((viewModel != null) ? viewModel.getHelpCommand() : null);
                    updateRegistration(2, viewModelHelpCommand);
            }
            if ((dirtyFlags & 0x98L) != 0) {
                    // read viewModel != null ? viewModel.getPrivacyCommand() : null
                    viewModelPrivacyCommand = ((viewModel != null) ? viewModel.getPrivacyCommand() : null);
                    updateRegistration(3, viewModelPrivacyCommand);
            }
        }
        // Views are written in a second pass after all reads, each guarded by the same mask as its
        // read. A view is therefore touched only when its value was read again.
        if ((dirtyFlags & 0x94L) != 0) {

                com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.mboundView1, viewModelHelpCommand, null);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAccountPhone);
                // The register button is enabled only when the phone text is non-empty, so it
                // stays disabled when no model is bound.
                this.registerBtn.setEnabled(viewModelAccountPhoneIsEmptyJavaLangObjectNull);
        }
        // The two listeners write user edits back into the model. They read mViewModel each time
        // they fire, so they are attached once on a full refresh rather than whenever the model
        // changes.
        if ((dirtyFlags & 0x80L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelAgreeUserAgreement);
        }
        if ((dirtyFlags & 0x98L) != 0) {

                com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.mboundView4, viewModelPrivacyCommand, null);
        }
        if ((dirtyFlags & 0x91L) != 0) {

                com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.mboundView5, viewModelUserAgreementCommand, null);
        }
        if ((dirtyFlags & 0x92L) != 0) {

                // The register button runs the model's ActionRegiserVerify command. When no model
                // is bound, a null command is passed.
                com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.registerBtn, viewModelActionRegiserVerify, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userAgreementCommand
        flag 1 (0x2L): actionRegiserVerify
        flag 2 (0x4L): helpCommand
        flag 3 (0x8L): privacyCommand
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): accountPhone
        flag 6 (0x40L): agreeUserAgreement
        flag 7 (0x80L): null
    flag mapping end*/

    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Reads the field's current text and stores it in the model as the phone. If no model is
        // bound, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.getAccountPhone()
            //         is viewModel.setAccountPhone(String)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            net.ralberen.pan.ui.user.login.LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setAccountPhone(callbackArg_0);
            }
        }
    };
    private InverseBindingListener mboundView3androidCheckedAttrChanged = new InverseBindingListener() {
        // Copies the checkbox state into the model's agreement flag. If no model is bound, the
        // change stays only on the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.getAgreeUserAgreement()
            //         is viewModel.setAgreeUserAgreement(boolean)
            boolean callbackArg_0 = mboundView3.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            net.ralberen.pan.ui.user.login.LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setAgreeUserAgreement(callbackArg_0);
            }
        }
    };
}
