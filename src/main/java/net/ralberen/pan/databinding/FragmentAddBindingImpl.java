/*
 * Implements the add menu's binding. mapBindings walks the inflated tree once into an eight-slot
 * array: slot 0 is the root frame and slots 1 to 7 are the id views listed in sViewsWithIds. The
 * private constructor hands those views to the base class. Dirty flags are set under the instance
 * lock and taken by executeBindings, which only clears them because the layout binds no values.
 */
package net.ralberen.pan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.R;

/**
 * Binds the add menu. The layout only names its entries and uses no expression, so the view
 * model is stored and nothing is bound.
 */
public class FragmentAddBindingImpl extends FragmentAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills, and the constructor reads
        // the slots by these numbers, so a change here needs the matching cast below to change
        // too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 1);
        sViewsWithIds.put(R.id.viewPhoto, 2);
        sViewsWithIds.put(R.id.viewVideo, 3);
        sViewsWithIds.put(R.id.viewFile, 4);
        sViewsWithIds.put(R.id.viewFolder, 5);
        sViewsWithIds.put(R.id.viewLink, 6);
        sViewsWithIds.put(R.id.viewCancel, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root in slot 0 plus the seven id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; onFieldChange treats field 0 as the view
        // model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag is cleared once its reference is held, and setRootTag then links
        // the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, one above the view model's 0x1; assigning it
                // rather than OR-ing replaces the all-ones start value.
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
        // Only variable id 74 is accepted; any other id returns false, telling the caller that
        // this layout has no such variable.
        if (74 == variableId) {
            setViewModel((net.ralberen.pan.ui.addition.AddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.ralberen.pan.ui.addition.AddViewModel ViewModel) {
        // Only stores the reference: it sets no observer, no dirty bit and no rebind, so
        // getViewModel returns the model while the views stay unchanged.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((net.ralberen.pan.ui.addition.AddViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(net.ralberen.pan.ui.addition.AddViewModel ViewModel, int fieldId) {
        // Field id 0 marks a change of the whole object; any other property id returns false,
        // since nothing here reads it.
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
        // The flags are copied and zeroed under the lock, so a bit set by another thread after
        // this point starts a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // nothing is bound
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
