/*
 * Fills in the abstract fragment_other_scan binding. A static table maps three view ids to slots 1
 * to 3 of a four-slot array; slot 0 holds the root LinearLayout, and the constructor passes these
 * views to the superclass. The long mDirtyFlags, read and written under synchronized(this),
 * records what needs rebinding. invalidateAll and view-model change callbacks set bits in it,
 * hasPendingBindings tests it for zero, and executeBindings clears it.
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

public class FragmentOtherScanBindingImpl extends FragmentOtherScanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The slot numbers stored here must match the bindings[] indexes that the private constructor
    // casts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(net.ralberen.pan.R.id.navScanTitle, 1);
    sViewsWithIds.put(net.ralberen.pan.R.id.smartRefreshLayout, 2);
    // This id comes from com.luck.picture.lib.R, not net.ralberen.pan.R, so the layout's RecyclerView
    // must carry the id that class resolves to.
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public FragmentOtherScanBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the array length: index 0 for the root plus the three ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentOtherScanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (net.ralberen.pan.ui.file.scan.view.NavScanTitle) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
        );
    // Index 0 is the layout root. Clearing its tag removes the marker used while mapping, and
    // setRootTag then records this binding on root.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with 0x2L and schedules the first
    // rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR, drops any earlier bits. For example, a pending 0x1L from a
        // view-model change becomes exactly 0x2L.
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
      setViewModel((net.ralberen.pan.ui.file.scan.OtherScanFragmentViewModel) variable);
    }
    else {
      // Returning false tells the caller that this layout declares no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable net.ralberen.pan.ui.file.scan.OtherScanFragmentViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // 0 is the only local field, matching the count of 1 passed to the superclass.
      case 0 :
        return onChangeViewModel((net.ralberen.pan.ui.file.scan.OtherScanFragmentViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(net.ralberen.pan.ui.file.scan.OtherScanFragmentViewModel ViewModel, int fieldId) {
    // Only a whole-object change (BR._all) sets flag 0 and counts as handled. A change to any
    // single property returns false and leaves the flags unchanged.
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
      // Reading and zeroing under one lock means a bit set after this point waits for the next
      // pass. Once zeroed, hasPendingBindings returns false until another bit is set.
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
