/*
 * Maps views for fragment_video_scan without binding any expressions. It finds the root
 * LinearLayout and the three views located by id, and hands those three to the base class. The
 * dirty-flag steps still run, but executeBindings only clears the bits, so no view is written from
 * the view model here.
 */
package net.ralberen.pan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentVideoScanBindingImpl extends FragmentVideoScanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 of the four-slot array are filled by id; slot 0 holds the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.ralberen.pan.R.id.navScanTitle, 1);
        sViewsWithIds.put(net.ralberen.pan.R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentVideoScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: the root at slot 0 plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentVideoScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observer slot 0 handled in onFieldChange.
        // Arguments follow the base constructor's order, so slot 3 goes in as recyclerView ahead
        // of slot 2 as smartRefreshLayout.
        super(bindingComponent, root, 1
            , (net.ralberen.pan.ui.file.scan.view.NavScanTitle) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 for a full rebind. Because executeBindings writes nothing, this
                // only makes hasPendingBindings true until the scheduled pass runs.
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
        if (74 == variableId) {
            setViewModel((net.ralberen.pan.ui.file.scan.VideoScanFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference returned by getViewModel; no dirty bit is set and no rebind is
     * requested.
     */
    @Override
    public void setViewModel(@Nullable net.ralberen.pan.ui.file.scan.VideoScanFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((net.ralberen.pan.ui.file.scan.VideoScanFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true; any other id is ignored.
     */
    private boolean onChangeViewModel(net.ralberen.pan.ui.file.scan.VideoScanFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock without updating any view, so hasPendingBindings
     * reports false once this has run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
