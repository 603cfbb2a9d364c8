/*
 * Keeps the home screen's nick name, member level icon and description, and signature views in
 * step with a HomeViewModel. setViewModel registers the model as observable local field 0, so its
 * property changes come back through onFieldChange, which sets one dirty bit per property id.
 * setViewModel and invalidateAll set their own bits and request a rebind. executeBindings then
 * takes and clears the bits under the lock, reads only the values whose masks are hit, and writes
 * each view after all the reads are done.
 */
package net.ralberen.pan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.R;

/**
 * Binds HomeViewModel to the user part of the home title: nick name, member icon and level, and
 * signature. Bits: 0x1 view model, 0x2 property 64, 0x4 property 39, 0x8 property 29, 0x10 full
 * invalidation.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expression take slots 5 to 15; the bound views use 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.ll, 7);
        sViewsWithIds.put(R.id.loadHelperView, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.homeTitle, 10);
        sViewsWithIds.put(R.id.userTitle, 11);
        sViewsWithIds.put(R.id.fileTitle, 12);
        sViewsWithIds.put(R.id.ivSearch, 13);
        sViewsWithIds.put(R.id.ivTransmission, 14);
        sViewsWithIds.put(R.id.ivDingDing, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the five bound views in 0 to 4 and the eleven id views in 5 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own parameter order, not in slot order: its
        // first view is slot 12 and its second slot 10, so each cast must keep its slot.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (net.ralberen.pan.ui.file.transmission.view.TransmissonView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (com.zenrofen.base.widget.LoadHelperView) bindings[8]
            , (com.zenrofen.base.widget.MyNestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The layout tags on the bound views are cleared once their references are held;
        // setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask checked in executeBindings includes 0x10, so setting only this bit
                // makes the next pass read and write all four values.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value, which the
            // constructor's invalidateAll replaces with 0x10.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 74 is the only one handled, and it matches the id that setViewModel
        // notifies.
        if (74 == variableId) {
            setViewModel((net.ralberen.pan.ui.main.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.ralberen.pan.ui.main.HomeViewModel ViewModel) {
        // Registering slot 0 before storing the model moves the listener off any previous model,
        // so only the current model can set dirty bits.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model refreshes all views; with null, every read
            // is skipped and the views get null text and icon value 0.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that the view model variable changed, then schedules
        // a pass instead of binding at once.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((net.ralberen.pan.ui.main.HomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(net.ralberen.pan.ui.main.HomeViewModel ViewModel, int fieldId) {
        // Field id 0 means any property may have changed and sets the same bit as a new model;
        // each other id maps to one bit, for example 64 to 0x2, which only the nick name mask 0x13
        // covers.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unknown property ids return false, so no rebind is scheduled for properties this layout
        // does not read.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNickName = null;
        int viewModelMemberLevel = 0;
        int viewModelMemberLevelIconViewModelMemberLevel = 0;
        java.lang.String viewModelMemberLevelDescViewModelMemberLevel = null;
        java.lang.String viewModelSignature = null;
        // The model is read into a local once, so every read in this pass uses the same object.
        net.ralberen.pan.ui.main.HomeViewModel viewModel = mViewModel;

        // 0x1f is the union of all five bits; if none is set, the read phase is skipped, and since
        // every write mask lies within it, nothing is written either.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.getNickName();
                    }
            }
            // The icon and the description both derive from memberLevel, so the 0x4 bit (property
            // 39) refreshes all three reads together; flags of 0x4 alone run this block but skip
            // the nick name and signature.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.memberLevel
                        viewModelMemberLevel = viewModel.getMemberLevel();
                        // read viewModel.memberLevelIcon(viewModel.memberLevel)
                        viewModelMemberLevelIconViewModelMemberLevel = viewModel.memberLevelIcon(viewModelMemberLevel);
                        // read viewModel.memberLevelDesc(viewModel.memberLevel)
                        viewModelMemberLevelDescViewModelMemberLevel = viewModel.memberLevelDesc(viewModelMemberLevel);
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signature
                        viewModelSignature = viewModel.getSignature();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            // Runs only when a nick name bit was taken; with a null model the text becomes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNickName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The int from memberLevelIcon is boxed to Object for bindImageSource; with a null
            // model it is 0.
            net.ralberen.pan.common.helper.CustomBindings.bindImageSource(this.mboundView2, (java.lang.Object) viewModelMemberLevelIconViewModelMemberLevel, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMemberLevelDescViewModelMemberLevel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The signature rebinds on 0x8 (property 29), on a new model or on a full
            // invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSignature);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
