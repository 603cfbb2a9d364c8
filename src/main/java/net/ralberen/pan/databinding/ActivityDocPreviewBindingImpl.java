/*
 * Locates the root, title and preview container of activity_doc_preview and keeps the
 * DocPreviewViewModel reference, but binds no expressions. executeBindings only takes and clears
 * the dirty flags. setViewModel just stores the model, with no registration or rebind request, so
 * onChangeViewModel runs only if the model was registered for field 0 by some other call.
 */
package net.ralberen.pan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.R;

public class ActivityDocPreviewBindingImpl extends ActivityDocPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two ids fill slots 1 and 2 of the bindings array; slot 0 is the tagged root
        // LinearLayout.
        sViewsWithIds.put(R.id.normalTitle, 1);
        sViewsWithIds.put(R.id.docPreview, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDocPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, title and preview container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDocPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so docPreview from slot 2 comes before
        // normalTitle from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.zenrofen.base.widget.NavNormalTitle) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x2; executeBindings tests no flag, so this just keeps
                // hasPendingBindings true until the next pass.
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
        // Only the id 74 is handled; other ids return false.
        if (74 == variableId) {
            setViewModel((net.ralberen.pan.ui.file.preview.DocPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.ralberen.pan.ui.file.preview.DocPreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((net.ralberen.pan.ui.file.preview.DocPreviewViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(net.ralberen.pan.ui.file.preview.DocPreviewViewModel ViewModel, int fieldId) {
        // An _all change sets flag 0x1 and returns true so a rebind is scheduled; every other
        // field id is ignored.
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
        synchronized(this) {
            // Clearing the flags is the whole pass, after which hasPendingBindings reports false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
