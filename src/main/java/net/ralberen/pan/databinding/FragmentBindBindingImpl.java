/*
 * Keeps a form of eight views in step with a LoginViewModel in both directions. setViewModel and
 * onFieldChange record what changed as bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits, pushes only the affected view-model values into the views,
 * and re-registers listeners on the three command objects it reads. The three
 * InverseBindingListener fields run the other way, copying edited text from the phone, verify-code
 * and image-code fields back into the view model. The bits are shared under a lock on this object,
 * and the text watchers are attached only on a pass that carries the full-invalidate bit 0x100.
 */
package net.ralberen.pan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.ralberen.pan.ui.user.login.LoginViewModel;

public class FragmentBindBindingImpl extends FragmentBindBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings collects only the tagged views and there are no included
        // layouts to resolve.
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    
    /**
     * Each mboundViewN is the view at index N of the array built by mapBindings; index 0 is the
     * root LinearLayout.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final net.ralberen.pan.ui.controls.ClearEditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to viewModel.accountPhone
            java.lang.String text = TextViewBindingAdapter.getTextString(mboundView2);
            // mViewModel is read once into a local so the null check and the setter see the same
            // object; text typed before a view model is set stays only in the view.
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setAccountPhone(text);
            }
        }
    };
    /**
     * Same pattern for the verify-code field (index 3), writing through setVerifyCode.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to viewModel.verifyCode
            java.lang.String text = TextViewBindingAdapter.getTextString(mboundView3);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setVerifyCode(text);
            }
        }
    };
    /**
     * Same pattern for the image-code field (index 5), writing through setImgCodeSignUp.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to viewModel.imgCodeSignUp
            java.lang.String text = TextViewBindingAdapter.getTextString(mboundView5);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setImgCodeSignUp(text);
            }
        }
    };

    /**
     * The 8 passed to mapBindings is the number of bound views, matching indices 0 to 7 read in
     * the private constructor.
     */
    public FragmentBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, ids 0 to 3, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 4
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been found and stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (net.ralberen.pan.ui.controls.ClearEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Starts with only bit 0x100 set, so the first executeBindings pass fills every view and
        // attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits; 0x100 is part of every mask in
                // executeBindings, for example 0x105 & 0x100 is non-zero, so one pass redoes
                // everything.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the lone 0x100 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 74 is accepted; any other id returns false so the caller learns the variable
        // does not belong to this layout.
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
        // Registering slot 2 moves change listening to the new view model, so its property changes
        // reach onFieldChange as localFieldId 2.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 appears in every mask except the watcher-only 0x100 check, so a new view
            // model makes the next pass re-read every value.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's own viewModel property, then schedules the rebind.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; the return value reports whether
        // the change set a dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshImgCodeCommand((com.zenrofen.base.binding.command.BaseCommand<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelBindCommand((com.zenrofen.base.binding.command.BaseCommand<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModel((LoginViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelVerifyCodeBindCommand((com.zenrofen.base.binding.command.BaseCommand<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRefreshImgCodeCommand(com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> ViewModelRefreshImgCodeCommand, int fieldId) {
        // For the command slots only fieldId 0, a change of the whole object, is recorded; other
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBindCommand(com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> ViewModelBindCommand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(LoginViewModel ViewModel, int fieldId) {
        // Each view-model property id maps to one bit; for example id 85 sets 0x10, which matches
        // mask 0x114 and refreshes only the bindTypeDesc text in mboundView1. Unknown ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 85) {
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
        else if (fieldId == 21) {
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
        return false;
    }
    private boolean onChangeViewModelVerifyCodeBindCommand(com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> ViewModelVerifyCodeBindCommand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the same lock means a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVerifyCodeBindLabel = null;
        com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> viewModelRefreshImgCodeCommand = null;
        java.lang.String viewModelBindTypeDesc = null;
        net.ralberen.pan.ui.user.login.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelVerifyCode = null;
        boolean viewModelVerifyCodeBindCommandExecuteEnableExecuteJavaLangBooleanViewModelVerifyCodeBindCommandrunExistExecuteEnable = false;
        java.lang.String viewModelImgCodeSignUp = null;
        com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> viewModelVerifyCodeBindCommand = null;
        java.lang.String viewModelImgCodeSource = null;
        java.lang.String viewModelAccountPhone = null;
        com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> viewModelBindCommand = null;

        // 0x1ff covers all nine flags, so a pass with no bits set skips every read.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x105 fires when the refresh command changed (0x1), the view model was replaced
            // (0x4) or all was invalidated (0x100).
            if ((dirtyFlags & 0x105L) != 0) {
                if (viewModel != null) {
                    // read viewModel.refreshImgCodeCommand
                    viewModelRefreshImgCodeCommand = viewModel.getRefreshImgCodeCommand();
                }
                // Re-registers slot 0 on the command just read, so later changes to that command
                // reach onChangeViewModelRefreshImgCodeCommand.
                updateRegistration(0, viewModelRefreshImgCodeCommand);
            }
            if ((dirtyFlags & 0x144L) != 0) {
                if (viewModel != null) {
                    // read viewModel.verifyCodeBindLabel
                    viewModelVerifyCodeBindLabel = viewModel.getVerifyCodeBindLabel();
                }
            }
            if ((dirtyFlags & 0x114L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bindTypeDesc
                    viewModelBindTypeDesc = viewModel.getBindTypeDesc();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.imgCodeSource
                    viewModelImgCodeSource = viewModel.getImgCodeSource();
                }
            }
            if ((dirtyFlags & 0x124L) != 0) {
                if (viewModel != null) {
                    // read viewModel.accountPhone
                    viewModelAccountPhone = viewModel.getAccountPhone();
                }
            }
            if ((dirtyFlags & 0x106L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bindCommand
                    viewModelBindCommand = viewModel.getBindCommand();
                }
                updateRegistration(1, viewModelBindCommand);
            }
            if ((dirtyFlags & 0x10cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.verifyCodeBindCommand
                    viewModelVerifyCodeBindCommand = viewModel.getVerifyCodeBindCommand();
                }
                updateRegistration(3, viewModelVerifyCodeBindCommand);
                // When the command is null the flag stays false, so mboundView4 is disabled below.
                if (viewModelVerifyCodeBindCommand != null) {
                    // read viewModel.verifyCodeBindCommand.enable
                    viewModelVerifyCodeBindCommandExecuteEnableExecuteJavaLangBooleanViewModelVerifyCodeBindCommandrunExistExecuteEnable = viewModelVerifyCodeBindCommand.isEnable();
                }
            }
            // verifyCode and imgCodeSignUp have no bits of their own, so mask 0x104 refreshes them
            // only when the view model is replaced or all is invalidated, not on single property
            // notifications.
            if ((dirtyFlags & 0x104L) != 0) {
                if (viewModel != null) {
                    // read viewModel.verifyCode
                    viewModelVerifyCode = viewModel.getVerifyCode();
                    // read viewModel.imgCodeSignUp
                    viewModelImgCodeSignUp = viewModel.getImgCodeSignUp();
                }
            }
        }
        if ((dirtyFlags & 0x114L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelBindTypeDesc);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAccountPhone);
        }
        // Watchers are attached only on a full-invalidate pass, so changing the view model does
        // not stack further watchers on the same fields.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelVerifyCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelImgCodeSignUp);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            com.zenrofen.base.binding.CustomViewBindings.bindTextViewLabel(this.mboundView4, viewModelVerifyCodeBindLabel);
        }
        if ((dirtyFlags & 0x10cL) != 0) {

            // The button's enabled state follows verifyCodeBindCommand; both this and the command
            // binding rerun when the command or the view model changes (mask 0x10c).
            this.mboundView4.setEnabled(viewModelVerifyCodeBindCommandExecuteEnableExecuteJavaLangBooleanViewModelVerifyCodeBindCommandrunExistExecuteEnable);
            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.mboundView4, viewModelVerifyCodeBindCommand, null);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            net.ralberen.pan.common.helper.CustomBindings.bindImageSource(this.mboundView6, viewModelImgCodeSource, 0);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.mboundView6, viewModelRefreshImgCodeCommand, null);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.mboundView7, viewModelBindCommand, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.refreshImgCodeCommand
        flag 1 (0x2L): viewModel.bindCommand
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.verifyCodeBindCommand
        flag 4 (0x10L): viewModel.bindTypeDesc
        flag 5 (0x20L): viewModel.accountPhone
        flag 6 (0x40L): viewModel.verifyCodeBindLabel
        flag 7 (0x80L): viewModel.imgCodeSource
        flag 8 (0x100L): null
    flag mapping end*/
}
