/*
 * Fills in the abstract fragment_photo_scan binding. The constructor takes four views from an
 * id-mapped array and passes three of them to the superclass. It keeps root slot 0 as mboundView0.
 * mDirtyFlags, read and written under synchronized(this), is set by invalidateAll and by
 * whole-object view-model changes, tested by hasPendingBindings and cleared by executeBindings.
 */
package net.ralberen.pan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.R;

public class FragmentPhotoScanBindingImpl extends FragmentPhotoScanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each put links a view id to the bindings[] slot that the private constructor casts, so the
    // two must stay in step.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(net.ralberen.pan.R.id.navScanTitle, 1);
    sViewsWithIds.put(net.ralberen.pan.R.id.smartRefreshLayout, 2);
    // This id is taken from com.luck.picture.lib.R, not net.ralberen.pan.R, so the RecyclerView
    // must carry the id that this class resolves to.
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public FragmentPhotoScanBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Array length 4 covers slot 0 for the root and slots 1 to 3 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentPhotoScanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (net.ralberen.pan.ui.file.scan.view.NavScanTitle) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the mapping marker on the root LinearLayout, then setRootTag stores this binding on
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets mDirtyFlags to 0x2L, replacing its all-ones start, and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, so a pending 0x1L is replaced and only 0x2L remains.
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
    // id of the viewModel variable
    if (74 == variableId) {
      setViewModel((net.ralberen.pan.ui.file.scan.PhotoScanFragmentViewModel) variable);
    }
    else {
      // Any id other than the view model's is rejected with false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable net.ralberen.pan.ui.file.scan.PhotoScanFragmentViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the view model, the only field the count of 1 allows.
      case 0 :
        return onChangeViewModel((net.ralberen.pan.ui.file.scan.PhotoScanFragmentViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(net.ralberen.pan.ui.file.scan.PhotoScanFragmentViewModel ViewModel, int fieldId) {
    // A BR._all change sets flag 0 and returns true; any other fieldId returns false and sets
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
    synchronized(this) {
      // The flags are copied and zeroed under one lock, so a bit set afterwards stays pending for
      // the next pass.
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
