/*
 * Keeps the text of tvOp in step with the folder view model's opDesc, using three dirty bits.
 * setViewModel registers the model on slot 0, sets bit 0x1 and requests a rebind. A change notice
 * for opDesc sets 0x2, and invalidateAll sets 0x4. executeBindings takes and clears the flags
 * under the lock. If any of the three bits was set, it reads opDesc and writes it to tvOp.
 */
package net.ralberen.pan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.R;

/**
 * Binds the text of tvOp to viewModel.opDesc. The dirty bits follow the flag mapping at the bottom
 * of the class.
 */
public class ActivityFileMoveBindingImpl extends ActivityFileMoveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the bound tvOp; the named views follow from slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navNormalTitle, 2);
        sViewsWithIds.put(R.id.rootBtn, 3);
        sViewsWithIds.put(R.id.filePathRecyclerView, 4);
        sViewsWithIds.put(R.id.smartRefreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.tvNewFolder, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFileMoveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 8 covers root slot 0, tvOp at slot 1 and the six named views at slots 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFileMoveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: for example,
        // filePathRecyclerView is slot 4 and tvOp slot 1.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.zenrofen.base.widget.NavNormalTitle) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvOp is cleared of its layout tag like the root, because it is the one view this binding
        // writes to.
        this.tvOp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit. Since 0x4 falls inside the 0x7 mask, the next pass
                // rewrites tvOp.
                mDirtyFlags = 0x4L;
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
            setViewModel((net.ralberen.pan.ui.file.folder.FolderActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.ralberen.pan.ui.file.folder.FolderActivityViewModel ViewModel) {
        // Registers the model at slot 0 so its property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        // Stored after registration, so executeBindings reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model itself as changed, which forces opDesc to be read again.
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own observers that the viewModel property, id 74, changed.
        notifyPropertyChanged(74);
        // Requests the pass that copies the new model's opDesc into tvOp.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((net.ralberen.pan.ui.file.folder.FolderActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(net.ralberen.pan.ui.file.folder.FolderActivityViewModel ViewModel, int fieldId) {
        // Id 66 is opDesc. Other properties, such as listState, change no view here.
        if (fieldId == net.ralberen.pan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 66) {
            // Bit 0x2 alone is enough to trigger a pass, because executeBindings tests the mask
            // 0x7.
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
        java.lang.String viewModelOpDesc = null;
        net.ralberen.pan.ui.file.folder.FolderActivityViewModel viewModel = mViewModel;

        // 0x7 joins the model, opDesc and invalidate bits. For example, flags of 0x2 from an
        // opDesc change give 0x2 & 0x7 = 0x2, which is non-zero, so opDesc is read.
        if ((dirtyFlags & 0x7L) != 0) {
                // With no model set, viewModelOpDesc stays null and that null is passed to
                // setText.
                if (viewModel != null) {
                    // read viewModel.opDesc
                    viewModelOpDesc = viewModel.getOpDesc();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs under the same mask as the read, so tvOp is only written on passes where opDesc
            // was taken again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOp, viewModelOpDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.opDesc
        flag 2 (0x4L): null
    flag mapping end*/
}
