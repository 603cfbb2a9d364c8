/*
 * Concrete binding for the container layout: it locates the root, the title bar, the indicator and
 * the fragment frame once and exposes them, but binds no expressions. setViewModel stores the view
 * model, and the dirty-flag bookkeeping still runs, yet executeBindings only takes and clears the
 * flags, so no rebinding pass ever changes a view.
 */
package net.ralberen.pan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.R;

public class FragmentTransmissionContainerBindingImpl extends FragmentTransmissionContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // bindings[1] is the view with id navNormalTitle; index 0 is
        // the layout root.
        sViewsWithIds.put(R.id.navNormalTitle, 1);
        // Slots 2 and 3 are the indicator and the frame; the four-slot array below holds these
        // together with the root at 0.
        sViewsWithIds.put(R.id.transmissionIndicator, 2);
        sViewsWithIds.put(R.id.fragContainer, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTransmissionContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at index 0 plus the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTransmissionContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class is told about 1 local field, the view model slot that onFieldChange
        // handles as case 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (com.zenrofen.base.widget.NavNormalTitle) bindings[1]
            , (net.ralberen.pan.ui.file.transmission.view.TransmissionIndicator) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the tag mapBindings matched on; setRootTag then attaches
        // this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, one bit above the only mapped flag, and serves as the
                // full-invalidate bit; hasPendingBindings stays true until the next pass.
                mDirtyFlags = 0x2L;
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
        // Only variable id 74 is accepted; any other id returns false.
        if (74 == variableId) {
            setViewModel((net.ralberen.pan.ui.file.transmission.TransmissionContainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.ralberen.pan.ui.file.transmission.TransmissionContainerViewModel ViewModel) {
        // Only stores the reference: no registration, flag or rebind request follows, and
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((net.ralberen.pan.ui.file.transmission.TransmissionContainerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(net.ralberen.pan.ui.file.transmission.TransmissionContainerViewModel ViewModel, int fieldId) {
        // A whole-object change sets flag 0; any other field id returns false and schedules
        // nothing.
        if (fieldId == net.ralberen.pan.BR._all) {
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
        // Taking and zeroing the flags under the lock is the whole pass, and this is what clears
        // pending bindings.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
