/*
 * Binds a view model to an ImageView and a TextView under a LinearLayout root. Only the view model
 * itself is observed, in slot 0. `onChangeViewModel` turns property ids 22 and 57 into separate
 * bits. `executeBindings` uses those bits to re-read only the icon value or only the text: 22
 * drives the icon and 57 drives the text.
 */
package net.ralberen.pan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the file detail header to DetailActivityViewModel: the icon resource and the name. Bits:
 * 0x1 view model, 0x2 property 22, 0x4 property 57, 0x8 full invalidation.
 */
public class ItemFileDetailTopBindingImpl extends ItemFileDetailTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No untagged views are needed, so no id map is built.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemFileDetailTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the image and the text, all tagged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFileDetailTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, the view model; its properties arrive through that one listener as
        // field ids.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 74 is the `viewModel` variable id, the same one used by the other view model bindings
        // here.
        if (74 == variableId) {
            setViewModel((net.ralberen.pan.ui.file.detail.DetailActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.ralberen.pan.ui.file.detail.DetailActivityViewModel ViewModel) {
        // Swapping the registration means property changes on the old view model no longer reach
        // this binding.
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
                return onChangeViewModel((net.ralberen.pan.ui.file.detail.DetailActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(net.ralberen.pan.ui.file.detail.DetailActivityViewModel ViewModel, int fieldId) {
        // Field id 0 is a change of the whole object; 22 and 57 are single properties. Any other
        // property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        // Stays 0 when the view model is null, and that 0 is then passed to `bindImageSource`.
        int viewModelFileIcon = 0;
        java.lang.String viewModelFileTypeDesc = null;
        net.ralberen.pan.ui.file.detail.DetailActivityViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x1, 0x2 and 0x8: for example, a change of property 22 sets 0x2, so the icon
            // is re-read and the text is skipped.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fileIcon
                        viewModelFileIcon = viewModel.getFileIcon();
                    }
            }
            // 0xd is 0x1, 0x4 and 0x8: property 57 sets 0x4, which refreshes the text alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fileTypeDesc
                        viewModelFileTypeDesc = viewModel.getFileTypeDesc();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // fileIcon is a drawable resource id, so it goes through bindImageSource and not
            // android:src, which would read an int as a colour.
            net.ralberen.pan.common.helper.CustomBindings.bindImageSource(this.mboundView1, (java.lang.Object) viewModelFileIcon, 0);
        }
        // Writes null when the view model is null.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFileTypeDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
