/*
 * Connects the new-mobile screen to a SetNewMobileFragmentViewModel. A ClearEditText and an
 * EditText edit mobile and checkNumber in both directions. One button shows verifyCodeLabel and
 * runs verifyCodeCommand, and btnUpdateMobile runs bindMobileCommond and is enabled by okInfo. The
 * view model and its two commands are observed in three slots, and their notifications set bits in
 * mDirtyFlags and request a rebind. executeBindings consumes the bits, rereads only the values
 * whose masks they hit, then applies them. Bit 0x80, set by invalidateAll from the constructor, is
 * in every mask and on its own installs the text watchers.
 */
package net.ralberen.pan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.ralberen.pan.R;

public class FragmentSetNewMobileBindingImpl extends FragmentSetNewMobileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only flag1 is looked up by id. It lands in slot 5 and has no expression, so the binding
        // only exposes it.
        sViewsWithIds.put(R.id.flag1, 5);
    }
    // views
    @NonNull
    private final com.scwang.smartrefresh.layout.SmartRefreshLayout mboundView0;
    /**
     * This ClearEditText is slot 1. It shows mobile, and its edits go back through
     * mboundView1androidTextAttrChanged.
     */
    @NonNull
    private final net.ralberen.pan.ui.controls.ClearEditText mboundView1;
    /**
     * This EditText is slot 2. It shows checkNumber, and its edits go back through
     * mboundView2androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * This button is slot 3. It shows verifyCodeLabel, its enabled state comes from
     * verifyCodeCommand.isEnable(), and it is bound to that command.
     */
    @NonNull
    private final android.widget.Button mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This listener fires from the text watcher on mboundView1 after an edit. It reads the
        // current text as a String and passes it to setMobile. With no view model attached, the
        // edit is not stored anywhere but the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile
            //         is viewModel.setMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            net.ralberen.pan.ui.user.profile.SetNewMobileFragmentViewModel viewModel = mViewModel;
            // viewModel.setMobile((java.lang.String) callbackArg_0)
            java.lang.String viewModelSetMobileCallbackArg_0 = null;

            viewModelSetMobileCallbackArg_0 = callbackArg_0;

            if ((viewModel != null)) {
                // write viewModel.mobile
                viewModel.setMobile(viewModelSetMobileCallbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The same pattern applies to mboundView2: the current text goes to setCheckNumber, and
        // nothing is written while mViewModel is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.checkNumber
            //         is viewModel.setCheckNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.setCheckNumber((java.lang.String) callbackArg_0)
            java.lang.String viewModelSetCheckNumberCallbackArg_0 = null;
            // viewModel
            net.ralberen.pan.ui.user.profile.SetNewMobileFragmentViewModel viewModel = mViewModel;

            viewModelSetCheckNumberCallbackArg_0 = callbackArg_0;

            if ((viewModel != null)) {
                // write viewModel.checkNumber
                viewModel.setCheckNumber(viewModelSetCheckNumberCallbackArg_0);
            }
        }
    };

    public FragmentSetNewMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: bound views go in slots 0 to 4 and flag1 goes in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSetNewMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots: 0 for bindMobileCommond, 1 for verifyCodeCommand
        // and 2 for the view model, as routed in onFieldChange. btnUpdateMobile comes from slot 4
        // and flag1 from slot 5.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // btnUpdateMobile has bound expressions, so its tag is cleared like the other bound views;
        // flag1's tag is not cleared.
        this.btnUpdateMobile.setTag(null);
        this.mboundView0 = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.ralberen.pan.ui.controls.ClearEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first pass then sets every view and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask in executeBindings, so this single bit reruns all reads
                // and view updates.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 74, the id setViewModel announces, is accepted; any other id returns
        // false and changes nothing.
        if (74 == variableId) {
            setViewModel((net.ralberen.pan.ui.user.profile.SetNewMobileFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.ralberen.pan.ui.user.profile.SetNewMobileFragmentViewModel ViewModel) {
        // Slot 2 now observes the new view model, so its changes arrive as onFieldChange case 2.
        // The 0x4 bit set below is in every view model mask (0xc4, 0x85, 0x94, 0xa4, 0x86, 0x8c),
        // so all of its values are reread.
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
                return onChangeViewModelBindMobileCommond((com.zenrofen.base.binding.command.BaseCommand<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelVerifyCodeCommand((com.zenrofen.base.binding.command.BaseCommand<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModel((net.ralberen.pan.ui.user.profile.SetNewMobileFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBindMobileCommond(com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> ViewModelBindMobileCommond, int fieldId) {
        // A notification for all of the command's properties sets 0x1. Only mask 0x85 holds that
        // bit, so only btnUpdateMobile's command binding is redone.
        if (fieldId == net.ralberen.pan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyCodeCommand(com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> ViewModelVerifyCodeCommand, int fieldId) {
        // Bit 0x2 is held only by mask 0x86. When the command notifies, the command and its
        // isEnable are reread, and mboundView3's enabled state follows.
        if (fieldId == net.ralberen.pan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(net.ralberen.pan.ui.user.profile.SetNewMobileFragmentViewModel ViewModel, int fieldId) {
        // For example, field id 88 sets 0x40, and only mask 0xc4 holds that bit. Only okInfo is
        // reread, and btnUpdateMobile's enabled state is reapplied.
        if (fieldId == net.ralberen.pan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 88) {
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
        synchronized(this) {
            // Snapshotting and clearing under the lock lets a change made during this pass set
            // fresh bits for a later pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.checkNumber
        java.lang.String viewModelCheckNumber = null;
        // viewModel.okInfo
        boolean viewModelOkInfo = false;
        // viewModel
        net.ralberen.pan.ui.user.profile.SetNewMobileFragmentViewModel viewModel = mViewModel;
        // viewModel.bindMobileCommond
        com.zenrofen.base.binding.command.BaseCommand viewModelBindMobileCommond = null;
        // viewModel.verifyCodeLabel
        java.lang.String viewModelVerifyCodeLabel = null;
        // viewModel.verifyCodeCommand
        com.zenrofen.base.binding.command.BaseCommand viewModelVerifyCodeCommand = null;
        // viewModel.verifyCodeCommand.enable
        boolean viewModelEnable = false;
        // viewModel.mobile
        java.lang.String viewModelMobile = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // 0xff covers all eight bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // The single null-check variable is recomputed at the start of each block before use.
            // Each read is therefore correct whichever blocks run.
            if ((dirtyFlags & 0xc4L) != 0) {
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);

                    // read viewModel != null ? viewModel.okInfo : false
                    viewModelOkInfo = ((viewModelJavaLangObjectNull) ? (viewModel.getOkInfo()) : (false));
            }
            if ((dirtyFlags & 0x85L) != 0) {
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);

                    // read viewModel != null ? viewModel.bindMobileCommond : null
                    viewModelBindMobileCommond = ((viewModelJavaLangObjectNull) ? (viewModel.getBindMobileCommond()) : (null));
                updateRegistration(0, viewModelBindMobileCommond);
            }
            if ((dirtyFlags & 0x94L) != 0) {
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);

                    // read viewModel != null ? viewModel.checkNumber : null
                    viewModelCheckNumber = ((viewModelJavaLangObjectNull) ? (viewModel.getCheckNumber()) : (null));
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);

                    // read viewModel != null ? viewModel.verifyCodeLabel : null
                    viewModelVerifyCodeLabel = ((viewModelJavaLangObjectNull) ? (viewModel.getVerifyCodeLabel()) : (null));
            }
            // The command and its enabled flag are read together. A null view model or null
            // command gives false, which leaves mboundView3 disabled.
            if ((dirtyFlags & 0x86L) != 0) {
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);

                    // read viewModel != null ? viewModel.verifyCodeCommand : null
                    viewModelVerifyCodeCommand = ((viewModelJavaLangObjectNull) ? (viewModel.getVerifyCodeCommand()) : (null));
                // Re-registering slot 1 with the current command keeps that command's
                // notifications reaching onChangeViewModelVerifyCodeCommand.
                updateRegistration(1, viewModelVerifyCodeCommand);

                    // read viewModel.verifyCodeCommand != null ? viewModel.verifyCodeCommand.enable : false
                    viewModelEnable = ((viewModelVerifyCodeCommand != null) ? (viewModelVerifyCodeCommand.isEnable()) : (false));
            }
            if ((dirtyFlags & 0x8cL) != 0) {
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);

                    // read viewModel != null ? viewModel.mobile : null
                    viewModelMobile = ((viewModelJavaLangObjectNull) ? (viewModel.getMobile()) : (null));
            }
            }


        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {

            // okInfo defaults to false, so btnUpdateMobile stays disabled while no view model is
            // attached.
            this.btnUpdateMobile.setEnabled(viewModelOkInfo);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.btnUpdateMobile, viewModelBindMobileCommond, null);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            // The text adapter leaves the view alone when the text is unchanged. The value echoed
            // back after an edit therefore does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMobile);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The watchers are attached only on a full refresh. Only the inverse listener is
            // passed; the before, on and after callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCheckNumber);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // Shows verifyCodeLabel on mboundView3 whenever mask 0xa4 is hit, including after a
            // new view model is set.
            com.zenrofen.base.binding.CustomViewBindings.bindTextViewLabel(this.mboundView3, viewModelVerifyCodeLabel);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            this.mboundView3.setEnabled(viewModelEnable);
            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.mboundView3, viewModelVerifyCodeCommand, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
