/*
 * Keeps the sign-in form and LoginViewModel in step in both directions. Changes arrive through
 * setViewModel or through onFieldChange, each of which sets a bit in mDirtyFlags and schedules a
 * rebind. executeBindings then snapshots and clears the bits, reads only the view-model properties
 * whose bits are set, and writes them to the phone field, the password field and the login button.
 * Text edits flow back through the two InverseBindingListener fields, which the full-invalidation
 * pass attaches as text watchers.
 */
package net.ralberen.pan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.R;

/**
 * Binds LoginViewModel to the sign-in screen: two-way phone and password fields and the login
 * button's command. The third-party buttons are wired by SignInFragment and navController is only
 * stored. Bits: 0x1 view model, 0x2 login command, 0x4 navController, 0x8 property 44, 0x10
 * property 12, 0x20 full invalidation.
 */
public class FragmentSignInBindingImpl extends FragmentSignInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views have ids and land in slots 4 to 6. The root, the two text fields and
        // the button are found by tag in slots 0 to 3.
        sViewsWithIds.put(R.id.btnWXLogin, 4);
        sViewsWithIds.put(R.id.btnQQLogin, 5);
        sViewsWithIds.put(R.id.btnWBLogin, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.accountPhone
            //         is viewModel.setAccountPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            net.ralberen.pan.ui.user.login.LoginViewModel viewModel = mViewModel;

            if (viewModel != null) {
                viewModel.setAccountPhone(callbackArg_0);
            }
        }
    };
    /**
     * Works like the phone listener, but for the password field and setPassword.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            net.ralberen.pan.ui.user.login.LoginViewModel viewModel = mViewModel;

            if (viewModel != null) {
                viewModel.setPassword(callbackArg_0);
            }
        }
    };

    public FragmentSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, three tagged views and three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the view model itself and 1 for its login command. The image
        // buttons are passed in the order the superclass expects (QQ, WB, WX), taken from slots 5,
        // 6 and 4.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, and every mask in executeBindings includes it, so a full pass
                // rereads and writes everything and also attaches the text watchers.
                mDirtyFlags = 0x20L;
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
        if (74 == variableId) {
            setViewModel((net.ralberen.pan.ui.user.login.LoginViewModel) variable);
        }
        else if (78 == variableId) {
            setNavController((androidx.navigation.NavController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.ralberen.pan.ui.user.login.LoginViewModel ViewModel) {
        // Moves the slot 0 observer from the old view model to the new one, so the new one's
        // property changes reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding itself, under the same id 74 that setVariable routes
        // here.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setNavController(@Nullable androidx.navigation.NavController NavController) {
        // Only stores the value: no dirty bit or rebind follows, and nothing in executeBindings
        // reads it.
        this.mNavController = NavController;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((net.ralberen.pan.ui.user.login.LoginViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelLoginCommand((com.zenrofen.base.binding.command.BaseCommand<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(net.ralberen.pan.ui.user.login.LoginViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginCommand(com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> ViewModelLoginCommand, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAccountPhone = null;
        java.lang.String viewModelPassword = null;
        com.zenrofen.base.binding.command.BaseCommand viewModelLoginCommand = null;
        net.ralberen.pan.ui.user.login.LoginViewModel viewModel = mViewModel;

        // 0x3b covers every bit except 0x4, the navController bit.
        if ((dirtyFlags & 0x3bL) != 0) {


            // 0x29 is 0x1, 0x8 and 0x20, so the phone is reread on a view-model swap, a change to
            // property 44, or full invalidation. If only property 44 fires, dirtyFlags is 0x8: it
            // passes this test and 0x3b but fails 0x31 and 0x23, so only the phone field is
            // rewritten.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountPhone
                        viewModelAccountPhone = viewModel.getAccountPhone();
                    }
            }
            // 0x31 is 0x1, 0x10 and 0x20, so the password is reread on a swap, a change to
            // property 12, or full invalidation.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.LoginCommand
                        viewModelLoginCommand = viewModel.getLoginCommand();
                    }
                    // Runs even when viewModel is null, so slot 1 drops the old command's listener
                    // and observes whichever command is current.
                    updateRegistration(1, viewModelLoginCommand);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {

            // With no view model the value is null. The adapter skips the write when the text is
            // unchanged, which stops a user edit from echoing back through the two-way loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAccountPhone);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The watchers are attached only during full invalidation. Because the listeners read
            // mViewModel when they fire, a later view-model swap needs no reattachment.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPassword);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // When no view model is set, a null command is passed through to the button.
            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.mboundView3, viewModelLoginCommand, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
