/*
 * Keeps the page hint text of activity_photo in step with a PhotoViewModel. setViewModel marks bit
 * 0x1, and property changes from the observed model arrive through onFieldChange and mark bits in
 * mDirtyFlags. executeBindings takes and clears the mask and, if any of its three bits is set,
 * reads getPageHint again and writes it to mboundView1. The pager, the button and the progress
 * view are only looked up and are never written here.
 */
package net.ralberen.pan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.R;

/**
 * Binds the page hint text to viewModel.pageHint. The dirty bits follow the flag mapping at the
 * bottom of the class.
 */
public class ActivityPhotoBindingImpl extends ActivityPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the bound hint text; the named views follow from slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.multiPhotos, 2);
        sViewsWithIds.put(R.id.btnMore, 3);
        sViewsWithIds.put(R.id.loadView, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-entry array: the two bound views come from their tags and the
        // three named views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and it holds the observed model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass writes the hint even though no model is set yet, so the hint starts as
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit, and the 0x7 mask in executeBindings includes it.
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
        // Only id 74 selects the view model; any other id returns false.
        if (74 == variableId) {
            setViewModel((net.ralberen.pan.ui.file.photo.PhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.ralberen.pan.ui.file.photo.PhotoViewModel ViewModel) {
        // Registers the model at slot 0 so its property changes reach onFieldChange.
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
                return onChangeViewModel((net.ralberen.pan.ui.file.photo.PhotoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(net.ralberen.pan.ui.file.photo.PhotoViewModel ViewModel, int fieldId) {
        // Id 48 is pageHint.
        if (fieldId == net.ralberen.pan.BR._all) {
            synchronized(this) {
                    // A whole-model change marks 0x1 and a pageHint change marks 0x2; both fall
                    // under the 0x7 mask, so either one rewrites the hint.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property ids return false and do not schedule a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the mask out under the lock, so bits set during the pass lead to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPageHint = null;
        net.ralberen.pan.ui.file.photo.PhotoViewModel viewModel = mViewModel;

        // Example: a pageHint change sets 0x2, and 0x2 & 0x7 is non-zero, so the getter is read
        // again; with a null model the value stays null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pageHint
                    viewModelPageHint = viewModel.getPageHint();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Writes null into the text when there is no model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPageHint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.pageHint
        flag 2 (0x4L): null
    flag mapping end*/
}
