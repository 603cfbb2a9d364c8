/*
 * Concrete binding for the message layout. The constructor maps the inflated tree into a two-slot
 * array, passes the views to the base class and marks the binding dirty. The only shared state is
 * one dirty-flag word, read and written inside synchronized blocks: bit 0x2 means invalidate all
 * and bit 0x1 means the observed view model reported a whole-object change. executeBindings reads
 * and clears that word.
 */
package net.ralberen.pan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.R;

public class FragmentMessageBindingImpl extends FragmentMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The id comes from the imported picture library's R class; mapBindings finds the view by this
    // id and stores it at index 1.
    sViewsWithIds.put(R.id.recyclerView, 1);
  }

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: index 0 holds the root SmartRefreshLayout and index 1 holds the recyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
        );
    // Clears the root's tag once the view has been captured in the bindings array.
    this.smartRefreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Asks the library to schedule executeBindings, which then consumes the 0x2 bit.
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
    // Only variable id 74 is accepted; any other id returns false, telling the caller the variable
    // does not belong to this layout.
    if (74 == variableId) {
      setViewModel((net.ralberen.pan.ui.user.profile.MessageFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable net.ralberen.pan.ui.user.profile.MessageFragmentViewModel ViewModel) {
    // Only assigns the field; no observer registration or rebind request happens here.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only observed slot, matching the count of 1 passed to the base
    // constructor.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((net.ralberen.pan.ui.user.profile.MessageFragmentViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(net.ralberen.pan.ui.user.profile.MessageFragmentViewModel ViewModel, int fieldId) {
    // Only a whole-object change sets bit 0x1 and returns true to request a rebind; any specific
    // property id returns false.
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
      // Snapshot and clear under the lock, so a change flagged while binding starts a new pending
      // round instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
