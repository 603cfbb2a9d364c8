/*
 * Binds a CheckMobileFragmentViewModel to the check-mobile layout in one direction. It shows a
 * mobile text produced by the view model, sets a button's enabled state and command, and sets the
 * resend view's label, enabled state and command. Change sources set bits in mDirtyFlags: 0x1 and
 * 0x2 for the check and resend commands, 0x4 for a new view model, 0x8, 0x10 and 0x20 for three
 * property ids, and 0x40 for invalidateAll. executeBindings clears the bits under the lock,
 * re-reads the values whose masks are hit, and writes them to the views.
 */
package net.ralberen.pan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.ralberen.pan.R;

// 验证手机
public class FragmentCheckMobileBindingImpl extends FragmentCheckMobileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // boxEdit, flag1 and flag2 are found by id only and get slots 4 to 6 of the 7-slot array;
        // reSend at slot 2 is tagged because it is bound.
        sViewsWithIds.put(R.id.flag1, 4);
        sViewsWithIds.put(R.id.flag2, 5);
        sViewsWithIds.put(R.id.boxEdit, 6);
    }
    // views
    @NonNull
    private final SmartRefreshLayout mboundView0;
    /**
     * mboundView1 shows the mobile text, and mboundView3 is the button driven by okCheckNumber and
     * the check command.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView3;

    public FragmentCheckMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCheckMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 registration slots: 0 for the check command, 1 for the resend command, and 2 for the
        // view model.
        super(bindingComponent, root, 3
            , (com.zenrofen.base.widget.BoxEditText) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (SmartRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        // reSend belongs to the base class but is bound here too, so its tag is cleared like the
        // private views.
        this.reSend.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x40, so the first pass reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every read and write mask, so one invalidate refreshes every
                // bound view.
                mDirtyFlags = 0x40L;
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
        // Only id 74 is accepted, the same id setViewModel notifies; any other id returns false.
        if (74 == variableId) {
            setViewModel((net.ralberen.pan.ui.user.profile.CheckMobileFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.ralberen.pan.ui.user.profile.CheckMobileFragmentViewModel ViewModel) {
        // Moves the slot 2 listener to the new view model; bit 0x4 then forces every value to be
        // re-read.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckCodeCommond((com.zenrofen.base.binding.command.BaseCommand<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelResendCommand((com.zenrofen.base.binding.command.BaseCommand<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModel((net.ralberen.pan.ui.user.profile.CheckMobileFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckCodeCommond(com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> ViewModelCheckCodeCommond, int fieldId) {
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
    private boolean onChangeViewModelResendCommand(com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> ViewModelResendCommand, int fieldId) {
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
    private boolean onChangeViewModel(net.ralberen.pan.ui.user.profile.CheckMobileFragmentViewModel ViewModel, int fieldId) {
        // Field 0 dirties everything through 0x4. Id 92 sets 0x8 to refresh the mobile text, 33
        // sets 0x10 for the resend label, and 23 sets 0x20 for the button's okCheckNumber state.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 92: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 33: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 23: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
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
            // Bits set by changes that arrive during this pass are kept for a later pass rather
            // than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenrofen.base.binding.command.BaseCommand viewModelCheckCodeCommond = null;
        java.lang.String viewModelMobileBindMobile = null;
        java.lang.String viewModelMobile = null;
        java.lang.String viewModelVerifyCodeLabel = null;
        boolean viewModelOkCheckNumber = false;
        com.zenrofen.base.binding.command.BaseCommand viewModelResendCommand = null;
        boolean viewModelOkCheckNumberViewModelResendCommandIsEnable = false;
        net.ralberen.pan.ui.user.profile.CheckMobileFragmentViewModel viewModel = mViewModel;

        // 0x7f covers all seven bits in use.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x45L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.checkCodeCommond
                        viewModelCheckCodeCommond = viewModel.getCheckCodeCommond();
                    }
                    updateRegistration(0, viewModelCheckCodeCommond);
            }
            // Example: property 92 fires and sets 0x8; 0x8 & 0x4c is nonzero while 0x8 misses
            // 0x45, 0x54, 0x46 and 0x64, so only the mobile text is recomputed and written.
            if (((dirtyFlags & 0x4cL) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.mobile
                        viewModelMobile = viewModel.getMobile();
                    }


                    // mobile is read first and then passed back into bindMobile; with a null view
                    // model both stay null and mboundView1 gets null text.
                    if (viewModel != null) {
                        // read viewModel.bindMobile(viewModel.mobile)
                        viewModelMobileBindMobile = viewModel.bindMobile(viewModelMobile);
                    }
            }
            if (((dirtyFlags & 0x54L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.verifyCodeLabel
                        viewModelVerifyCodeLabel = viewModel.getVerifyCodeLabel();
                    }
            }
            if (((dirtyFlags & 0x46L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.resendCommand
                        viewModelResendCommand = viewModel.getResendCommand();
                    }
                    // Re-registering slot 1 even with null drops the listener from the old resend
                    // command.
                    updateRegistration(1, viewModelResendCommand);


                    // This local holds only the resend command's isEnable, which stays false when
                    // the command is null.
                    if (viewModelResendCommand != null) {
                        // read viewModel.resendCommand.isEnable
                        viewModelOkCheckNumberViewModelResendCommandIsEnable = viewModelResendCommand.isEnable();
                    }
            }
            if (((dirtyFlags & 0x64L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.okCheckNumber
                        viewModelOkCheckNumber = viewModel.getOkCheckNumber();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMobileBindMobile);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The button's enabled state follows okCheckNumber, not its command's isEnable.
            this.mboundView3.setEnabled(viewModelOkCheckNumber);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.mboundView3, viewModelCheckCodeCommond, null);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            com.zenrofen.base.binding.CustomViewBindings.bindTextViewLabel(this.reSend, viewModelVerifyCodeLabel);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // reSend's enabled flag and click command both come from the resend command and are
            // refreshed together under 0x46.
            this.reSend.setEnabled(viewModelOkCheckNumberViewModelResendCommandIsEnable);
            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.reSend, viewModelResendCommand, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
