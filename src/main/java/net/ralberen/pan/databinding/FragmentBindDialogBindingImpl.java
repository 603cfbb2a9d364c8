/*
 * Keeps a dialog layout's views in step with a LoginViewModel in both directions. Values and
 * commands read from the view model are pushed into text views, two edit texts and a button, and
 * text typed into those two edit texts goes back through setAccountPhone and setVerifyCode. Each
 * change source (setViewModel, a property notification, a change on one of three command objects,
 * or invalidateAll) only sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the object lock, re-reads just the values whose masks are hit,
 * and applies them to the views.
 */
package net.ralberen.pan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zenrofen.base.impl.json.R;

public class FragmentBindDialogBindingImpl extends FragmentBindDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag get slots 7 and 8 of the array built by
        // mapBindings, after the seven tagged views in slots 0 to 6; both are handed to the base
        // class constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 receives the help command and slot 2 shows bindTypeDesc. Slots 3 and 4 are the
     * two-way account phone and verify code edits. Slot 5 shows the verify-code label and command,
     * and slot 6 carries the bind command.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    // listeners
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in mboundView3 once executeBindings has attached it as a text
        // watcher; the current text is copied into the view model's account phone, and the edit is
        // dropped while no view model is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.accountPhone
            //         is viewModel.setAccountPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            net.ralberen.pan.ui.user.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setAccountPhone(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern as the listener above, but for mboundView4, feeding the typed text into
        // setVerifyCode.
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode
            //         is viewModel.setVerifyCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            net.ralberen.pan.ui.user.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setVerifyCode(((java.lang.String) callbackArg_0));
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 9-slot array with the seven tagged views and the
     * two id-only views, which the private constructor then casts into fields.
     */
    public FragmentBindDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBindDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable registration slots, numbered 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed by mapBindings to locate these views, so each is cleared after
        // the view is taken.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // The field initializer left mDirtyFlags at all ones; this replaces it with 0x80, so the
        // first executeBindings reads every value and also installs the text watchers, which only
        // the 0x80 bit does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask executeBindings tests, so one full pass refreshes all
                // views; assigning instead of OR-ing drops finer bits that this pass covers
                // anyway.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 74 is the only variable id accepted, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false so the caller can tell the variable
        // was not taken.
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
        // Slot 2 moves the property listener from the old view model to the new one, or to nothing
        // for null, so later notifications arrive through onFieldChange case 2.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in every read mask, so a new view model re-reads all its values and rebinds
            // every view except the text watchers, which need 0x80.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot the change came from and fieldId the property
        // within that object; a true result reports the change as relevant to this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHelpCommand((com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelBindCommand((com.zenrofen.base.binding.command.BaseCommand<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModel((net.ralberen.pan.ui.user.login.LoginViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelVerifyCodeBindCommand((com.zenrofen.base.binding.command.BaseCommand<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHelpCommand(com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object> ViewModelHelpCommand, int fieldId) {
        // Only field id 0, which data binding uses for a change to the whole object, is handled;
        // it sets 0x1, which re-fetches the help command and rebinds it to mboundView1.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBindCommand(com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> ViewModelBindCommand, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(net.ralberen.pan.ui.user.login.LoginViewModel ViewModel, int fieldId) {
        // Field 0 dirties everything that depends on the view model. The other ids each dirty one
        // value: 85 sets 0x10 for bindTypeDesc, 44 sets 0x20 for accountPhone, and 21 sets 0x40
        // for verifyCodeBindLabel. No id maps to verifyCode, so the slot 4 edit is refreshed only
        // on 0x4 or 0x80.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 85: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 44: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 21: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelVerifyCodeBindCommand(com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> ViewModelVerifyCodeBindCommand, int fieldId) {
        // Sets 0x8, which the 0x8c mask turns into a fresh read of the verify-code command and its
        // isEnable flag.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock means a change that arrives
            // while views are updated sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null or false, which is also what the views receive when mViewModel
        // is null.
        java.lang.String viewModelVerifyCodeBindLabel = null;
        com.zenrofen.base.binding.command.BaseCommand viewModelVerifyCodeBindCommand = null;
        boolean viewModelVerifyCodeBindCommandIsEnable = false;
        java.lang.String viewModelBindTypeDesc = null;
        com.zenrofen.base.binding.command.BaseCommandWithContext viewModelHelpCommand = null;
        com.zenrofen.base.binding.command.BaseCommand viewModelBindCommand = null;
        java.lang.String viewModelVerifyCode = null;
        java.lang.String viewModelAccountPhone = null;
        net.ralberen.pan.ui.user.login.LoginViewModel viewModel = mViewModel;

        // 0xff covers all eight bits in use; the whole read phase is skipped when none is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc4 is 0x80, 0x40 and 0x4 together, that is a full invalidate, field 21, or a new
            // view model.
            if (((dirtyFlags & 0xc4L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.verifyCodeBindLabel
                        viewModelVerifyCodeBindLabel = viewModel.getVerifyCodeBindLabel();
                    }
            }
            if (((dirtyFlags & 0x94L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.bindTypeDesc
                        viewModelBindTypeDesc = viewModel.getBindTypeDesc();
                    }
            }
            if (((dirtyFlags & 0xa4L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.accountPhone
                        viewModelAccountPhone = viewModel.getAccountPhone();
                    }
            }
            if (((dirtyFlags & 0x85L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.helpCommand
                        viewModelHelpCommand = viewModel.getHelpCommand();
                    }
                    // Registration is updated even when the command is null, which drops the
                    // listener from any previous command in slot 0.
                    updateRegistration(0, viewModelHelpCommand);
            }
            if (((dirtyFlags & 0x86L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.bindCommand
                        viewModelBindCommand = viewModel.getBindCommand();
                    }
                    updateRegistration(1, viewModelBindCommand);
            }
            // Example: a change on the verify-code command sets 0x8; 0x8 & 0x8c is nonzero, so the
            // command is fetched again and its isEnable read, and later mboundView5 is enabled or
            // disabled and rebound to it.
            if (((dirtyFlags & 0x8cL) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.verifyCodeBindCommand
                        viewModelVerifyCodeBindCommand = viewModel.getVerifyCodeBindCommand();
                    }
                    updateRegistration(3, viewModelVerifyCodeBindCommand);


                    // A null command leaves the enable flag false, which disables mboundView5.
                    if (viewModelVerifyCodeBindCommand != null) {
                        // read viewModel.verifyCodeBindCommand.isEnable
                        viewModelVerifyCodeBindCommandIsEnable = viewModelVerifyCodeBindCommand.isEnable();
                    }
            }
            if (((dirtyFlags & 0x84L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.verifyCode
                        viewModelVerifyCode = viewModel.getVerifyCode();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x85L) != 0) {

            // Each write block uses the same mask as its read block, so a view is only touched
            // when its value was just re-read.
            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.mboundView1, viewModelHelpCommand, null);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBindTypeDesc);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAccountPhone);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Text watchers are attached only under 0x80, on the first pass and after
            // invalidateAll, not on each view model change; they drive the two inverse listeners
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelVerifyCode);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.zenrofen.base.binding.CustomViewBindings.bindTextViewLabel(this.mboundView5, viewModelVerifyCodeBindLabel);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            // Enabled state and click command both come from the verify-code command, so they are
            // refreshed together.
            this.mboundView5.setEnabled(viewModelVerifyCodeBindCommandIsEnable);
            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.mboundView5, viewModelVerifyCodeBindCommand, null);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.mboundView6, viewModelBindCommand, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
