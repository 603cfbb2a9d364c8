/*
 * Keeps the user-profile views in step with a UserInfoFragmentViewModel in both directions.
 * Changes reported by the view model, its save command and its edit command each OR one bit into
 * mDirtyFlags. executeBindings later reads the needed getters and pushes the values into the
 * avatar image, the sex text, four EditAbleText fields and the save button. Text edited in the
 * four EditAbleText views flows back through inverse listeners into the view model's *Edit
 * setters. Bit 0x20000 means a full rebind: it is the only bit that attaches those listeners, and
 * invalidateAll, called from the constructor, sets it so the first pass binds everything.
 */
package net.ralberen.pan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.ralberen.pan.R;
import net.ralberen.pan.common.helper.CustomBindings;

/**
 * Binds ten views: slots 0 to 7 are held in private fields here, and slots 8 and 9 are passed up
 * as the base class's two LinearLayouts.
 */
public class FragmentUserInfoBindingImpl extends FragmentUserInfoBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two views found by id, not by binding tag, to slots 8 and 9, the last two of
        // the ten slots that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemAvator, 8);
        sViewsWithIds.put(R.id.linearLayout, 9);
    }
    // views
    @NonNull
    private final SmartRefreshLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    /**
     * The four EditAbleText fields (slots 2, 4, 5 and 6) are the two-way views. Each has a
     * matching inverse listener below and is also given the edit command with its own tag as the
     * parameter.
     */
    @NonNull
    private final com.zenrofen.base.widget.EditAbleText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.zenrofen.base.widget.EditAbleText mboundView4;
    @NonNull
    private final com.zenrofen.base.widget.EditAbleText mboundView5;
    @NonNull
    private final com.zenrofen.base.widget.EditAbleText mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2editAbleTextAttrChanged = new InverseBindingListener() {
        // Runs when mboundView2's bound text changes. It reads the current text straight off the
        // view and writes it to the view model's nickname edit value. With no view model set, the
        // text is not stored anywhere by this binding.
        @Override
        public void onChange() {
            // viewModel.setNickNameEdit(callbackArg_0)
            java.lang.String callbackArg_0 = com.zenrofen.base.widget.EditAbleText.getEditAbleText(mboundView2);
            net.ralberen.pan.ui.user.profile.UserInfoFragmentViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setNickNameEdit(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Follows the same pattern as the nickname listener, here carrying mboundView4's text into
     * setAddressEdit; the listeners for mboundView5 and mboundView6 below do the same for
     * setWeixinEdit and setSignatureEdit.
     */
    private InverseBindingListener mboundView4editAbleTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.setAddressEdit(callbackArg_0)
            java.lang.String callbackArg_0 = com.zenrofen.base.widget.EditAbleText.getEditAbleText(mboundView4);
            net.ralberen.pan.ui.user.profile.UserInfoFragmentViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setAddressEdit(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView5editAbleTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.setWeixinEdit(callbackArg_0)
            java.lang.String callbackArg_0 = com.zenrofen.base.widget.EditAbleText.getEditAbleText(mboundView5);
            net.ralberen.pan.ui.user.profile.UserInfoFragmentViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setWeixinEdit(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView6editAbleTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.setSignatureEdit(callbackArg_0)
            java.lang.String callbackArg_0 = com.zenrofen.base.widget.EditAbleText.getEditAbleText(mboundView6);
            net.ralberen.pan.ui.user.profile.UserInfoFragmentViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setSignatureEdit(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the root view and fills an array of 10 slots, indexed by the layout's
     * binding tags and by sViewsWithIds; the private constructor then casts each slot into a typed
     * field.
     */
    public FragmentUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves observer slots 0, 1 and 2, which onFieldChange uses
        // for the save command, the edit command and the view model.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (SmartRefreshLayout) bindings[0];
        // Each mapped view's tag is cleared once the view is stored in its field; the same step
        // repeats for every view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.zenrofen.base.widget.EditAbleText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.zenrofen.base.widget.EditAbleText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.zenrofen.base.widget.EditAbleText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.zenrofen.base.widget.EditAbleText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        // setRootTag ties root to this binding. invalidateAll then replaces the initial all-ones
        // dirty value with 0x20000 alone and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending bits are replaced by 0x20000. Every mask tested in
     * executeBindings includes that bit, so no group is skipped on a full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. executeBindings clears all bits under the same
     * lock, so this turns false once a pass has taken the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 74 is accepted, and it is routed to setViewModel. Any other id returns
     * false so the caller knows the variable was not handled. A value of the wrong type for id 74
     * fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (74 == variableId) {
            setViewModel((net.ralberen.pan.ui.user.profile.UserInfoFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves observer slot 2 to the new view model first, so its later property changes reach
     * onChangeViewModel. It then stores the view model and sets bit 0x4, which every view-model
     * mask includes. Finally it announces property 74 and schedules a rebind. Null is allowed;
     * executeBindings then leaves every read value at its null or false default.
     */
    @Override
    public void setViewModel(@Nullable net.ralberen.pan.ui.user.profile.UserInfoFragmentViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    /**
     * Dispatches by observer slot: slots 0 and 1 are the command objects registered in
     * executeBindings, and slot 2 is the view model registered in setViewModel. A true return
     * means a dirty bit was set; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSaveEditCommond((com.zenrofen.base.binding.command.BaseCommand<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelEditCommond((com.zenrofen.base.binding.command.BaseCommand<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModel((net.ralberen.pan.ui.user.profile.UserInfoFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 on the save command sets bit 0x1. Of the per-view masks, only 0x20005 tests that
     * bit, so only the save button's command binding is refreshed. Other field ids are ignored.
     */
    private boolean onChangeViewModelSaveEditCommond(com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> ViewModelSaveEditCommond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 on the edit command sets bit 0x2, which mask 0x20006 matches. The edit command
     * and all four tag parameters are then re-read and rebound to the four EditAbleText views.
     */
    private boolean onChangeViewModelEditCommond(com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> ViewModelEditCommond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x4, which every view-model mask contains. Each other listed id sets one
     * bit from 0x8 to 0x10000 that selects a single view group. For example, id 36 sets 0x8, and
     * only mask 0x2000c (the avatar) tests it. Ids without a case return false and cause no
     * rebind.
     */
    private boolean onChangeViewModel(net.ralberen.pan.ui.user.profile.UserInfoFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, so a change reported during the pass sets
     * bits for the next pass instead of being lost. The first half reads view-model values only
     * for groups whose mask is hit. The second half writes to the views using the same masks, so a
     * view is touched only when its inputs may have changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddress = null;
        boolean viewModelAddressEditAble = false;
        boolean viewModelNickNameEditAble = false;
        java.lang.String viewModelNickName = null;
        // The view model is read once into a local, so both halves of the pass use the same object
        // even if setViewModel runs meanwhile.
        net.ralberen.pan.ui.user.profile.UserInfoFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelSignature = null;
        java.lang.String viewModelAvatorUrl = null;
        java.lang.String viewModelNickNameEdit = null;
        com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> viewModelSaveEditCommond = null;
        com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> viewModelEditCommond = null;
        java.lang.String viewModelAddressTag = null;
        java.lang.String viewModelWeixinTag = null;
        java.lang.String viewModelAddressEdit = null;
        java.lang.String viewModelSexToSex = null;
        java.lang.String viewModelSex = null;
        java.lang.String viewModelWeixin = null;
        boolean viewModelWeixinEditAble = false;
        java.lang.String viewModelSignatureTag = null;
        java.lang.String viewModelSignatureEdit = null;
        boolean viewModelSignatureEditAble = false;
        java.lang.String viewModelWeixinEdit = null;
        java.lang.String viewModelNickNameTag = null;

        // 0x3ffff covers all 18 bits in use, from 0x1 through 0x20000.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            if ((dirtyFlags & 0x20005L) != 0) {

                // Every getter read below sits under a null check on the view model. Without one,
                // the locals keep their null or false defaults and the writes further down still
                // run with those values.
                if (viewModel != null) {
                    // read viewModel.saveEditCommond
                    viewModelSaveEditCommond = viewModel.getSaveEditCommond();
                }
                // Re-points observer slot 0 at the command just read, which stays null when there
                // is no view model. Replacing the view model or the command therefore moves the
                // observation with it.
                updateRegistration(0, viewModelSaveEditCommond);
            }
            // Weixin group: bits 0x800, 0x1000 and 0x2000 (ids 73, 69 and 31), plus 0x4 and
            // 0x20000.
            if ((dirtyFlags & 0x23804L) != 0) {

                if (viewModel != null) {
                    // read viewModel.weixinEdit
                    viewModelWeixinEdit = viewModel.getWeixinEdit();
                    // read viewModel.weixinEditAble
                    viewModelWeixinEditAble = viewModel.getWeixinEditAble();
                    // read viewModel.weixin
                    viewModelWeixin = viewModel.getWeixin();
                }
            }
            if ((dirtyFlags & 0x2000cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.avatorUrl
                    viewModelAvatorUrl = viewModel.getAvatorUrl();
                }
            }
            // The four tags share the edit command's mask. They are re-read only when the view
            // model, the edit command or everything is invalidated; no single view-model field id
            // selects them.
            if ((dirtyFlags & 0x20006L) != 0) {

                if (viewModel != null) {
                    // read viewModel.signatureTag
                    viewModelSignatureTag = viewModel.getSignatureTag();
                    // read viewModel.editCommond
                    viewModelEditCommond = viewModel.getEditCommond();
                    // read viewModel.weixinTag
                    viewModelWeixinTag = viewModel.getWeixinTag();
                    // read viewModel.addressTag
                    viewModelAddressTag = viewModel.getAddressTag();
                    // read viewModel.nickNameTag
                    viewModelNickNameTag = viewModel.getNickNameTag();
                }
                // Re-points observer slot 1 at the edit command just read, in the same way slot 0
                // follows the save command.
                updateRegistration(1, viewModelEditCommond);
            }
            if ((dirtyFlags & 0x20704L) != 0) {

                if (viewModel != null) {
                    // read viewModel.addressEditAble
                    viewModelAddressEditAble = viewModel.getAddressEditAble();
                    // read viewModel.addressEdit
                    viewModelAddressEdit = viewModel.getAddressEdit();
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                }
            }
            if ((dirtyFlags & 0x20074L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nickNameEditAble
                    viewModelNickNameEditAble = viewModel.getNickNameEditAble();
                    // read viewModel.nickNameEdit
                    viewModelNickNameEdit = viewModel.getNickNameEdit();
                    // read viewModel.nickName
                    viewModelNickName = viewModel.getNickName();
                }
            }
            // The signature mask is the only one that reaches bit 0x10000, which is why it starts
            // with 3: 0x3c004 = 0x20000 + 0x10000 + 0x8000 + 0x4000 + 0x4.
            if ((dirtyFlags & 0x3c004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.signature
                    viewModelSignature = viewModel.getSignature();
                    // read viewModel.signatureEdit
                    viewModelSignatureEdit = viewModel.getSignatureEdit();
                    // read viewModel.signatureEditAble
                    viewModelSignatureEditAble = viewModel.getSignatureEditAble();
                }
            }
            // toSex receives the raw value just read. Both reads are null-guarded, so with no view
            // model viewModelSexToSex stays null and mboundView3 is given null text.
            if ((dirtyFlags & 0x20084L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sex
                    viewModelSex = viewModel.getSex();
                }

                if (viewModel != null) {
                    // read viewModel.sex.toSex()
                    viewModelSexToSex = viewModel.toSex(viewModelSex);
                }
            }
        }
        // The avatar reloads on bit 0x8 (field id 36), on a new view model, or on a full rebind;
        // the Integer argument is passed as null.
        if ((dirtyFlags & 0x2000cL) != 0) {

            CustomBindings.bindCircleImageUrl(this.mboundView1, viewModelAvatorUrl, (java.lang.Integer) null);
        }
        // The inverse listeners are attached only on a full rebind, which means the first pass
        // after construction or any pass after invalidateAll. They read mViewModel when they fire,
        // so a changed view model needs no re-attachment.
        if ((dirtyFlags & 0x20000L) != 0) {

            com.zenrofen.base.widget.EditAbleText.setEditAbleTextChange(this.mboundView2, mboundView2editAbleTextAttrChanged);
            com.zenrofen.base.widget.EditAbleText.setEditAbleTextChange(this.mboundView4, mboundView4editAbleTextAttrChanged);
            com.zenrofen.base.widget.EditAbleText.setEditAbleTextChange(this.mboundView5, mboundView5editAbleTextAttrChanged);
            com.zenrofen.base.widget.EditAbleText.setEditAbleTextChange(this.mboundView6, mboundView6editAbleTextAttrChanged);
        }
        if ((dirtyFlags & 0x20074L) != 0) {

            // Each EditAbleText receives its edit value, its display value and its editable flag
            // together, so any bit in the group's mask refreshes all three.
            com.zenrofen.base.widget.EditAbleText.editAbleText(this.mboundView2, viewModelNickNameEdit, viewModelNickName, viewModelNickNameEditAble);
        }
        if ((dirtyFlags & 0x20006L) != 0) {

            // All four EditAbleText views get the same edit command, each with a different tag as
            // its parameter.
            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.mboundView2, viewModelEditCommond, viewModelNickNameTag);
            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.mboundView4, viewModelEditCommond, viewModelAddressTag);
            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.mboundView5, viewModelEditCommond, viewModelWeixinTag);
            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.mboundView6, viewModelEditCommond, viewModelSignatureTag);
        }
        if ((dirtyFlags & 0x20084L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSexToSex);
        }
        if ((dirtyFlags & 0x20704L) != 0) {

            com.zenrofen.base.widget.EditAbleText.editAbleText(this.mboundView4, viewModelAddressEdit, viewModelAddress, viewModelAddressEditAble);
        }
        if ((dirtyFlags & 0x23804L) != 0) {

            com.zenrofen.base.widget.EditAbleText.editAbleText(this.mboundView5, viewModelWeixinEdit, viewModelWeixin, viewModelWeixinEditAble);
        }
        if ((dirtyFlags & 0x3c004L) != 0) {

            com.zenrofen.base.widget.EditAbleText.editAbleText(this.mboundView6, viewModelSignatureEdit, viewModelSignature, viewModelSignatureEditAble);
        }
        if ((dirtyFlags & 0x20005L) != 0) {

            // The save button's command is bound with a null parameter.
            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.mboundView7, viewModelSaveEditCommond, (java.lang.Object) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
