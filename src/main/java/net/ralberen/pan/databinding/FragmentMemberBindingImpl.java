/*
 * Keeps the member screen in step with MemberFragmentViewModel and the Activity variable. The
 * model is observed in local slot 0 and its buy command in slot 1. onFieldChange turns each
 * reported property into one dirty bit, and the setters and invalidateAll add their own bits and
 * request a rebind. executeBindings takes and clears the bits under the lock, reads only the
 * values whose masks are hit, re-registers the command it read, and then writes the views.
 */
package net.ralberen.pan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.R;

/**
 * Binds MemberFragmentViewModel to the member screen: avatar, nick name, the member type's icon
 * and texts, and the buy button, which gets the activity as its command parameter. Bits: 0x1 view
 * model, 0x2 buy command, 0x4 activity, 0x8 property 36, 0x10 property 64, 0x20 property 101,
 * 0x40 property 60, 0x80 full invalidation.
 */
public class FragmentMemberBindingImpl extends FragmentMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two lists are filled by MemberFragment and take slots 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewMemberType, 7);
        sViewsWithIds.put(R.id.recyclerViewMemberPower, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;

    public FragmentMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root and the six bound views in 0 to 6, and the two lists in 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields, the model and its command; the base constructor takes the
        // power list (slot 8) before the type list (slot 7).
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask below, so a full invalidation refreshes every view and
                // re-registers the command.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variable ids are handled, 74 for the model and 28 for the activity; any other id
        // returns false.
        if (74 == variableId) {
            setViewModel((net.ralberen.pan.ui.user.profile.MemberFragmentViewModel) variable);
        }
        else if (28 == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.ralberen.pan.ui.user.profile.MemberFragmentViewModel ViewModel) {
        // Moves the slot 0 listener to the new object first, so property changes on the old model
        // stop setting bits.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every mask, so a new model re-reads everything; with null, every read is
            // skipped and the views get null, 0 or false.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        // The activity is stored but not observed; its bit 0x4 appears only in the command mask
        // 0x87.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((net.ralberen.pan.ui.user.profile.MemberFragmentViewModel) object, fieldId);
            case 1 :
                // Slot 1 holds the command last read in executeBindings; the unchecked cast relies
                // on only that command being registered there.
                return onChangeViewModelBecomeMemberCommand((com.zenrofen.base.binding.command.BaseCommand<android.app.Activity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(net.ralberen.pan.ui.user.profile.MemberFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unknown ids return false and schedule nothing.
        return false;
    }
    private boolean onChangeViewModelBecomeMemberCommand(com.zenrofen.base.binding.command.BaseCommand<android.app.Activity> ViewModelBecomeMemberCommand, int fieldId) {
        // A whole-object change of the command sets 0x2, which only the 0x87 mask covers.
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
        java.lang.String viewModelAvatorUrl = null;
        java.lang.String viewModelNickName = null;
        int viewModelMemberType = 0;
        int viewModelCheckedMemberType = 0;
        int viewModelMemberTypeIconViewModelMemberType = 0;
        java.lang.String viewModelMemberTypeDescViewModelMemberType = null;
        java.lang.String viewModelMemberTypeDetailDescViewModelMemberType = null;
        boolean viewModelIsCanOpenViewModelMemberTypeViewModelCheckedMemberType = false;
        com.zenrofen.base.binding.command.BaseCommand viewModelBecomeMemberCommand = null;
        // Both variables are read into locals once, so this pass uses one consistent pair.
        android.app.Activity activity = mActivity;
        net.ralberen.pan.ui.user.profile.MemberFragmentViewModel viewModel = mViewModel;

        // The constructor's invalidateAll replaces the all-ones start value with 0x80, so only
        // bits within 0xff reach this test.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0x89L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatorUrl
                        viewModelAvatorUrl = viewModel.getAvatorUrl();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.getNickName();
                    }
            }
            // 0xe1 covers both member type properties; the icon and texts need only memberType.
            if ((dirtyFlags & 0xe1L) != 0) {

                    // isCanOpen needs both type values, so both are read whenever either type bit
                    // is set; with a null model it stays false and the button ends up disabled.
                    if (viewModel != null) {
                        // read viewModel.memberType
                        viewModelMemberType = viewModel.getMemberType();
                        // read viewModel.checkedMemberType
                        viewModelCheckedMemberType = viewModel.getCheckedMemberType();
                        // read viewModel.isCanOpen(viewModel.memberType, viewModel.checkedMemberType)
                        viewModelIsCanOpenViewModelMemberTypeViewModelCheckedMemberType = viewModel.isCanOpen(viewModelMemberType, viewModelCheckedMemberType);
                    }
                // Flags of 0x40 alone (property 60) miss 0xa1, so only the enabled state is
                // recomputed while the icon and texts keep their last values.
                if ((dirtyFlags & 0xa1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.memberTypeIcon(viewModel.memberType)
                            viewModelMemberTypeIconViewModelMemberType = viewModel.memberTypeIcon(viewModelMemberType);
                            // read viewModel.memberTypeDesc(viewModel.memberType)
                            viewModelMemberTypeDescViewModelMemberType = viewModel.memberTypeDesc(viewModelMemberType);
                            // read viewModel.memberTypeDetailDesc(viewModel.memberType)
                            viewModelMemberTypeDetailDescViewModelMemberType = viewModel.memberTypeDetailDesc(viewModelMemberType);
                        }
                }
            }
            // The command is read again with a new activity too, since the click binding uses both.
            if ((dirtyFlags & 0x87L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.becomeMemberCommand
                        viewModelBecomeMemberCommand = viewModel.getBecomeMemberCommand();
                    }
                    // Runs even with a null model, so slot 1 is cleared when no command is read; a
                    // replaced command gets the listener and the old one loses it.
                    updateRegistration(1, viewModelBecomeMemberCommand);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x89L) != 0) {

            // Writes run only after all reads, so each view gets values from the same snapshot;
            // the avatar rebinds on 0x8, 0x1 or 0x80.
            net.ralberen.pan.common.helper.CustomBindings.bindCircleImageUrl(this.mboundView1, viewModelAvatorUrl, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNickName);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // With a null model the icon value is 0 and both texts are null.
            net.ralberen.pan.common.helper.CustomBindings.bindImageSource(this.mboundView3, (java.lang.Object) viewModelMemberTypeIconViewModelMemberType, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMemberTypeDescViewModelMemberType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMemberTypeDetailDescViewModelMemberType);
        }
        if ((dirtyFlags & 0xe1L) != 0) {

            // A type change alone (0x20) also hits 0xe1, so the enabled state is recomputed
            // together with the icon and texts.
            this.mboundView6.setEnabled(viewModelIsCanOpenViewModelMemberTypeViewModelCheckedMemberType);
        }
        // The activity is the command parameter, so a new activity rebinds the click as well.
        if ((dirtyFlags & 0x87L) != 0) {

            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.mboundView6, viewModelBecomeMemberCommand, activity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
