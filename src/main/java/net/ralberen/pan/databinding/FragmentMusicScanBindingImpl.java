/*
 * Concrete binding for the music scan layout. The constructor maps the inflated tree into four
 * slots: the root LinearLayout at 0, and navScanTitle, smartRefreshLayout and recyclerView at 1, 2
 * and 3, each found by id. It then hands the three children to the base class and marks everything
 * dirty. One dirty-flag word, guarded by synchronized blocks, holds bit 0x2 for invalidate all and
 * bit 0x1 for a whole-object change of the observed view model; executeBindings reads and clears
 * it.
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

public class FragmentMusicScanBindingImpl extends FragmentMusicScanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The number is the slot each view takes in the bindings array; navScanTitle and
    // smartRefreshLayout use the app's R, while recyclerView uses the imported picture library's
    // R.
    sViewsWithIds.put(net.ralberen.pan.R.id.navScanTitle, 1);
    sViewsWithIds.put(net.ralberen.pan.R.id.smartRefreshLayout, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  /**
   * All bits start set so a binding is pending before the constructor's invalidateAll replaces the
   * value with 0x2.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentMusicScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three id-mapped children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentMusicScanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base constructor takes navScanTitle, recyclerView, smartRefreshLayout in that order,
    // which is slots 1, 3, 2, so each cast names its slot explicitly.
    super(bindingComponent, root, 1
        , (net.ralberen.pan.ui.file.scan.view.NavScanTitle) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared once the view is captured.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Schedules executeBindings to consume the 0x2 bit.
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
    // Variable id 74 is the only one handled; other ids return false.
    if (74 == variableId) {
      setViewModel((net.ralberen.pan.ui.file.scan.MusicScanFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable net.ralberen.pan.ui.file.scan.MusicScanFragmentViewModel ViewModel) {
    // Only stores the field; it neither registers the model for changes nor requests a rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the single observed field, matching the count of 1 given to the base class.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((net.ralberen.pan.ui.file.scan.MusicScanFragmentViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(net.ralberen.pan.ui.file.scan.MusicScanFragmentViewModel ViewModel, int fieldId) {
    // A whole-object change sets 0x1 and returns true so the library requests a rebind; other
    // field ids return false.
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
      // Copy and reset under the lock so flags set during binding survive for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
