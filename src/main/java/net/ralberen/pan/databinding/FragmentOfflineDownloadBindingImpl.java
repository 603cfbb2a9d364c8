/*
 * Concrete binding that keeps a RecyclerView and a refresh layout in step with an
 * OfflineDownloadFragmentViewModel. setViewModel registers the model as observed slot 3 and flags
 * bit 0x8. executeBindings then reads the model's item source, item template, both item commands
 * and its load-data command, and re-registers the four observables in slots 0, 1, 2 and 4. It
 * pushes these values to the views through two binding adapters. Each change listener sets its own
 * dirty bit, and two masks decide which adapter runs, so a list or item-command change leaves the
 * refresh layout alone and the reverse holds too.
 */
package net.ralberen.pan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentOfflineDownloadBindingImpl extends FragmentOfflineDownloadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the button is looked up by id, into slot 3; the root, viewRefresh and recyclerView fill
    // slots 0, 1 and 2 without an id entry.
    sViewsWithIds.put(net.ralberen.pan.R.id.floatingActionButton, 3);
  }

  /**
   * Bits are 0x1 itemClickCommand, 0x2 itemCommand, 0x4 itemSource, 0x8 the view model, 0x10
   * loadDataCommand and 0x20 invalidate all; the value starts at -1 so every bit is pending.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final CoordinatorLayout mboundView0;

  public FragmentOfflineDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentOfflineDownloadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Five local fields back the five onFieldChange cases, slots 0 to 4.
    super(bindingComponent, root, 5
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (net.ralberen.pan.ui.controls.SmartRefreshLayoutEx) bindings[1]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The tags of the two views that receive bindings are cleared after mapping.
    this.recyclerView.setTag(null);
    this.viewRefresh.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 lies in both masks 0x2f and 0x38, so a full invalidation runs both adapters.
        mDirtyFlags = 0x20L;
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
    // Variable id 74 is the only one accepted, and setViewModel reports the same id in
    // notifyPropertyChanged.
    if (74 == variableId) {
      setViewModel((net.ralberen.pan.ui.file.transmission.OfflineDownloadFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable net.ralberen.pan.ui.file.transmission.OfflineDownloadFragmentViewModel ViewModel) {
    // Moves the slot 3 observer from any previous model to this one, so only the current model's
    // notifications reach onChangeViewModel.
    updateRegistration(3, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is in both masks, so the next pass re-reads every getter of the new model.
      mDirtyFlags |= 0x8L;
    }
    // Notifies listeners on this binding that variable 74 changed, then schedules executeBindings.
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case number equals the updateRegistration index used for that object in setViewModel or
    // executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelItemClickCommand((com.zenrofen.base.binding.command.BaseCommand<net.ralberen.pan.ui.file.transmission.ItemOfflineDownloadViewModel>) object, fieldId);
      case 1 :
        return onChangeViewModelItemCommand((com.zenrofen.base.binding.command.BaseCommandWithContext<net.ralberen.pan.ui.file.transmission.ItemOfflineDownloadViewModel>) object, fieldId);
      case 2 :
        return onChangeViewModelItemSource((androidx.databinding.ObservableArrayList<net.ralberen.pan.ui.file.transmission.ItemOfflineDownloadViewModel>) object, fieldId);
      case 3 :
        return onChangeViewModel((net.ralberen.pan.ui.file.transmission.OfflineDownloadFragmentViewModel) object, fieldId);
      case 4 :
        return onChangeViewModelLoadDataCommand((com.zenrofen.base.binding.command.LoadDataCommand) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelItemClickCommand(com.zenrofen.base.binding.command.BaseCommand<net.ralberen.pan.ui.file.transmission.ItemOfflineDownloadViewModel> ViewModelItemClickCommand, int fieldId) {
    // As in every listener below, only a whole-object change sets the bit and returns true; a
    // specific property id returns false.
    if (fieldId == net.ralberen.pan.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelItemCommand(com.zenrofen.base.binding.command.BaseCommandWithContext<net.ralberen.pan.ui.file.transmission.ItemOfflineDownloadViewModel> ViewModelItemCommand, int fieldId) {
    if (fieldId == net.ralberen.pan.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelItemSource(androidx.databinding.ObservableArrayList<net.ralberen.pan.ui.file.transmission.ItemOfflineDownloadViewModel> ViewModelItemSource, int fieldId) {
    if (fieldId == net.ralberen.pan.BR._all) {
      synchronized(this) {
          // 0x4 falls only inside mask 0x2f, so a list change rebinds the recycler but not the
          // refresh callback.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(net.ralberen.pan.ui.file.transmission.OfflineDownloadFragmentViewModel ViewModel, int fieldId) {
    if (fieldId == net.ralberen.pan.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoadDataCommand(com.zenrofen.base.binding.command.LoadDataCommand ViewModelLoadDataCommand, int fieldId) {
    if (fieldId == net.ralberen.pan.BR._all) {
      synchronized(this) {
          // 0x10 falls only inside mask 0x38, so a new load command touches only viewRefresh.
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock so changes flagged mid-pass start a new round.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zenrofen.base.binding.command.BaseCommand viewModelItemClickCommand = null;
    // Read once so the whole pass works on one model even if setViewModel runs meanwhile.
    net.ralberen.pan.ui.file.transmission.OfflineDownloadFragmentViewModel viewModel = mViewModel;
    com.zenrofen.base.binding.command.BaseCommandWithContext viewModelItemCommand = null;
    androidx.databinding.ObservableArrayList viewModelItemSource = null;
    com.zenrofen.base.binding.adapter.binder.ItemTemplate viewModelItemTemplate = null;
    com.zenrofen.base.binding.command.LoadDataCommand viewModelLoadDataCommand = null;

    // 0x3f is the union of all six bits, so nothing is read when no bit is set.
    if ((dirtyFlags & 0x3fL) != 0) {



        // Example: an itemSource change sets 0x4, and 0x4 & 0x2f is 0x4, so the list inputs are
        // re-read; 0x4 & 0x38 is 0, so loadDataCommand is not.
        if ((dirtyFlags & 0x2fL) != 0) {


                // With a null model all four values stay null, and the registrations below get
                // null for each slot.
                if (viewModel != null) {
                    // read viewModel.itemClickCommand
                    viewModelItemClickCommand = viewModel.getItemClickCommand();
                    // read viewModel.itemTemplate
                    viewModelItemTemplate = viewModel.getItemTemplate();
                    // read viewModel.itemCommand
                    viewModelItemCommand = viewModel.getItemCommand();
                    // read viewModel.itemSource
                    viewModelItemSource = viewModel.getItemSource();
                }
                // Re-registering follows a replaced command or list object, so its changes keep
                // reaching the matching onFieldChange case.
                updateRegistration(0, viewModelItemClickCommand);
                updateRegistration(1, viewModelItemCommand);
                updateRegistration(2, viewModelItemSource);
        }
        // 0x38 covers the model, loadDataCommand and invalidate-all bits.
        if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loadDataCommand
                    viewModelLoadDataCommand = viewModel.getLoadDataCommand();
                }
                // Slot 4 follows whichever LoadDataCommand the model currently returns.
                updateRegistration(4, viewModelLoadDataCommand);
        }
    }
    if ((dirtyFlags & 0x2fL) != 0) {
        // Passes the source, template and both commands; the remaining zero and null arguments are
        // constants for this layout.
        com.zenrofen.base.binding.CustomViewBindings.bindRecyclerViewBinder(this.recyclerView, viewModelItemSource, viewModelItemTemplate, viewModelItemCommand, viewModelItemClickCommand, 0, 0, null, 0, 0, null);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        // Gives viewRefresh the current loadDataCommand, which is null when the model is null.
        net.ralberen.pan.common.helper.CustomBindings.setRefreshLayoutViewCallback(this.viewRefresh, viewModelLoadDataCommand);
    }
  }
}
