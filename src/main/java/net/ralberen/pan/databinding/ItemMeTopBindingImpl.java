/*
 * Binds a view model to a header of two ImageViews, two TextViews and a ProgressBar. Only the view
 * model is observed. Each of its six watched property ids maps to one dirty bit, and each view's
 * mask joins its bits with 0x1 (new view model) and 0x80 (full invalidation). `executeBindings`
 * re-reads only the values whose masks match. The member icon is derived from the member level,
 * and the size text is derived from the used and total sizes.
 */
package net.ralberen.pan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.R;

/**
 * Binds MeViewModel to the header of the "me" tab: avatar, nick name, member icon, used space and
 * its animated bar. The panel and the two member buttons are wired by MeFragment. Bits: 0x1 view
 * model, 0x2 property 36, 0x4 property 64, 0x8 property 39, 0x10 property 7, 0x20 property 99,
 * 0x40 property 4, 0x80 full invalidation.
 */
public class ItemMeTopBindingImpl extends ItemMeTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6, 7 and 8 receive the three untagged views, which become the public button and
        // panel fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userPanel, 6);
        sViewsWithIds.put(R.id.member1Btn, 7);
        sViewsWithIds.put(R.id.member2Btn, 8);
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
    private final android.widget.ProgressBar mboundView5;

    public ItemMeTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 5 for the tagged root and bound views, 6 to 8 for the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMeTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 1: only the view model is observed. The views go up in the order the base
        // constructor expects: slot 7, slot 8, then slot 6.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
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
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask below, so all five views are rebound.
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
        if (74 == variableId) {
            setViewModel((net.ralberen.pan.ui.main.MeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.ralberen.pan.ui.main.MeViewModel ViewModel) {
        // Re-registering slot 0 moves the property listener to the new view model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((net.ralberen.pan.ui.main.MeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(net.ralberen.pan.ui.main.MeViewModel ViewModel, int fieldId) {
        // Each recognised property id sets its own bit, from 36 giving 0x2 through 4 giving 0x40.
        // Unknown ids return false and request nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 4) {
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
            dirtyFlags = mDirtyFlags;
            // Copying then clearing under the lock lets changes arriving during this pass schedule
            // another one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAvatorUrl = null;
        java.lang.String viewModelNickName = null;
        int viewModelMemberLevel = 0;
        int viewModelMemberLevelIconViewModelMemberLevel = 0;
        long viewModelUsedSize = 0;
        long viewModelTotalSize = 0;
        java.lang.String viewModelUsedSizeFormatViewModelUsedSizeViewModelTotalSize = null;
        int viewModelUsedAnimProgress = 0;
        net.ralberen.pan.ui.main.MeViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0x83 is 0x1, 0x2 and 0x80, so property 36 or a new view model reloads the avatar.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatorUrl
                        viewModelAvatorUrl = viewModel.getAvatorUrl();
                    }
            }
            // 0x85 adds bit 0x4, so property 64 refreshes the nick name.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.getNickName();
                    }
            }
            // 0x89 adds bit 0x8 for property 39; the icon value is recomputed from the freshly
            // read level on every match.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.memberLevel
                        viewModelMemberLevel = viewModel.getMemberLevel();
                        // read viewModel.memberLevelIcon(viewModel.memberLevel)
                        viewModelMemberLevelIconViewModelMemberLevel = viewModel.memberLevelIcon(viewModelMemberLevel);
                    }
            }
            // 0xb1 is 0x1, 0x10, 0x20 and 0x80: property 7 (0x10) or 99 (0x20) re-reads both
            // sizes, since the text needs both. For example, flags 0x20 pass here and fail every
            // other mask.
            if ((dirtyFlags & 0xb1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.usedSize
                        viewModelUsedSize = viewModel.getUsedSize();
                        // read viewModel.totalSize
                        viewModelTotalSize = viewModel.getTotalSize();
                        // read viewModel.usedSizeFormat(viewModel.usedSize, viewModel.totalSize)
                        viewModelUsedSizeFormatViewModelUsedSizeViewModelTotalSize = viewModel.usedSizeFormat(viewModelUsedSize, viewModelTotalSize);
                    }
            }
            // 0xc1 adds bit 0x40 for property 4, which drives only the progress bar.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.usedAnimProgress
                        viewModelUsedAnimProgress = viewModel.getUsedAnimProgress();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x83L) != 0) {

            // The null Integer is passed as the adapter's third argument.
            net.ralberen.pan.common.helper.CustomBindings.bindCircleImageUrl(this.mboundView1, viewModelAvatorUrl, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNickName);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // When the view model is null, 0 is passed to `bindImageSource`.
            net.ralberen.pan.common.helper.CustomBindings.bindImageSource(this.mboundView3, (java.lang.Object) viewModelMemberLevelIconViewModelMemberLevel, 0);
        }
        if ((dirtyFlags & 0xb1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelUsedSizeFormatViewModelUsedSizeViewModelTotalSize);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Calls `setProgress` directly rather than through an adapter; a null view model sets
            // the progress to 0.
            this.mboundView5.setProgress(viewModelUsedAnimProgress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
