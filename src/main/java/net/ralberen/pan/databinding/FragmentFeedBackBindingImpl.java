/*
 * Binds the feedback layout's views to a FeedBackFragmentViewModel. mapBindings fills a two-slot
 * array: the root LinearLayout in slot 0 and the button, found by id, in slot 1. A bit mask
 * guarded by the object lock records pending work. invalidateAll sets 0x2, and a whole-object
 * change on observed slot 0 sets 0x1. executeBindings clears the mask and touches no view, so the
 * stored view model drives nothing on screen.
 */
package net.ralberen.pan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentFeedBackBindingImpl extends FragmentFeedBackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 1 here must agree with the bindings[1] cast passed to the base constructor.
        sViewsWithIds.put(net.ralberen.pan.R.id.btnUpdateMobile, 1);
    }
    /**
     * All bits start set; the constructor's call to invalidateAll then reduces the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentFeedBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at index 0 and the one id-tagged button at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which onFieldChange maps to the view model.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried when mapBindings located it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidate all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with 0x2 and then schedules executeBindings through
                // requestRebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from invalidation or an observed change, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 74 maps to the view model; other ids return false without side effects.
        if (74 == variableId) {
            setViewModel((net.ralberen.pan.ui.user.profile.FeedBackFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.ralberen.pan.ui.user.profile.FeedBackFragmentViewModel ViewModel) {
        // No registration is made here, so slot 0 stays unobserved unless something else registers
        // it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((net.ralberen.pan.ui.user.profile.FeedBackFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(net.ralberen.pan.ui.user.profile.FeedBackFragmentViewModel ViewModel, int fieldId) {
        // Only field id 0, a change to the whole object, marks the binding dirty; other field ids
        // return false and leave the mask as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the mask atomically; the snapshot is not used further.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
