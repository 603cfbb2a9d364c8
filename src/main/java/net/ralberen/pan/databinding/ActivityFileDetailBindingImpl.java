/*
 * Locates the root and four named views of activity_file_detail and keeps a
 * DetailActivityViewModel reference, but binds no expressions. executeBindings only takes and
 * clears the dirty flags, and setViewModel only stores the model, with no registration or rebind
 * request. onFieldChange routes field 0 to onChangeViewModel, which reacts only to _all changes.
 */
package net.ralberen.pan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.R;

public class ActivityFileDetailBindingImpl extends ActivityFileDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 follow these puts; three ids come from net.ralberen.pan.R and the
        // recyclerView id from the imported com.luck.picture.lib.R.
        sViewsWithIds.put(net.ralberen.pan.R.id.navNormalTitle, 1);
        sViewsWithIds.put(net.ralberen.pan.R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(net.ralberen.pan.R.id.loadHelperView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFileDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the tagged root plus four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFileDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes loadHelperView, navNormalTitle, recyclerView,
        // smartRefreshLayout in that order, hence slots 3, 1, 4, 2.
        super(bindingComponent, root, 1
            , (com.zenrofen.base.widget.LoadHelperView) bindings[3]
            , (com.zenrofen.base.widget.NavNormalTitle) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a pass that only clears the flag set here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x2; since executeBindings tests no flag, it merely makes
                // hasPendingBindings true until the pass runs.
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
        // Only the id 74 is handled; any other id returns false.
        if (74 == variableId) {
            setViewModel((net.ralberen.pan.ui.file.detail.DetailActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.ralberen.pan.ui.file.detail.DetailActivityViewModel ViewModel) {
        // Stores the reference only; no observer is registered, so model changes schedule no
        // rebind through this path.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((net.ralberen.pan.ui.file.detail.DetailActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(net.ralberen.pan.ui.file.detail.DetailActivityViewModel ViewModel, int fieldId) {
        // An _all change sets flag 0x1 and returns true so a rebind is scheduled; other field ids
        // return false.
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
            // Clearing the flags is the whole pass, so hasPendingBindings turns false once it
            // runs.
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
