/*
 * Concrete binding for fragment_sync that tracks pending work in a bit mask. invalidateAll sets
 * one bit, a change to the observed view model sets another, any nonzero mask makes
 * hasPendingBindings true, and executeBindings takes and clears the mask. The constructor maps one
 * view, the root RelativeLayout, and ends by invalidating so that a first rebind is requested.
 */
package net.ralberen.pan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.ui.main.SyncViewModel;

public class SyncFragmentBindingImpl extends SyncFragmentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Starts with all bits set, so the binding counts as pending until executeBindings clears it.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final RelativeLayout mboundView0;

  public SyncFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private SyncFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // The root's plain tag is cleared before setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so an earlier 0x1 from a view model change is replaced by 0x2;
        // either value counts as pending.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 74 is the generated id of the "viewModel" variable
    if (74 == variableId) {
      setViewModel((SyncViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SyncViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the view model slot, the only one the constructor reserves by passing 1
        // to the base class.
        return onChangeViewModel((SyncViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(SyncViewModel ViewModel, int fieldId) {
    // 0 means every field of the observable changed
    if (fieldId == 0) {
      synchronized(this) {
          // OR keeps a pending 0x2 from invalidateAll, and returning true reports the change as
          // handled.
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
      // Copy and reset under the lock, so a flag set by another thread after this point survives
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
