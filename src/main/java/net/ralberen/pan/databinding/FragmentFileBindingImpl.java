/*
 * Binds the file-list layout to a WebFileViewModel and keeps a tip panel (a LinearLayout holding a
 * TextView) in step with it. Two observable slots are used: slot 1 watches the view model and slot
 * 0 watches its tip-panel command. Change callbacks set bits in mDirtyFlags: 0x1 when the command
 * changes, 0x2 when the view model is replaced or changes as a whole, 0x4 on field 91, 0x8 on
 * field 37, and 0x10 on invalidateAll. executeBindings snapshots the mask and refreshes only the
 * views whose mask matches, re-reading values from the current view model.
 */
package net.ralberen.pan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.R;

public class FragmentFileBindingImpl extends FragmentFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The tip panel has no id in the table, so it is reached only through its fixed slot 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 3 to 15 follow the three untagged views at 0 to 2; each must agree with a cast
        // in the private constructor.
        sViewsWithIds.put(R.id.navScanTitle, 3);
        sViewsWithIds.put(R.id.layoutCoordinator, 4);
        sViewsWithIds.put(R.id.layoutAppBar, 5);
        sViewsWithIds.put(R.id.uiSearch, 6);
        sViewsWithIds.put(R.id.uiOrder, 7);
        sViewsWithIds.put(R.id.filePathPannel, 8);
        sViewsWithIds.put(R.id.rootBtn, 9);
        sViewsWithIds.put(R.id.filePathRecyclerView, 10);
        sViewsWithIds.put(R.id.smartRefreshLayout, 11);
        sViewsWithIds.put(R.id.loadHelperView, 12);
        sViewsWithIds.put(com.luck.picture.lib.R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.viewAdd, 14);
        sViewsWithIds.put(R.id.childFolderContainer, 15);
    }
    /**
     * Every bit starts set; the constructor's invalidateAll then narrows this to 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: three untagged views plus thirteen id-tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the tip-panel command and 1 for the view model.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (com.zenrofen.base.widget.LoadHelperView) bindings[12]
            , (net.ralberen.pan.ui.file.scan.view.NavScanTitle) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Invalidate all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in all three refresh masks (0x13, 0x16, 0x1a), so this one bit
                // refreshes the command, visibility and text.
                mDirtyFlags = 0x10L;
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
            setViewModel((net.ralberen.pan.ui.main.WebFileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.ralberen.pan.ui.main.WebFileViewModel ViewModel) {
        // Moves the slot-1 listener to the new view model so its property changes reach
        // onFieldChange.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in all three masks, so a new view model re-reads command, message and
            // visibility together.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding that variable 74 changed, then requests a rebind.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds whatever command the last executeBindings read from the view model.
                return onChangeViewModelTipPannelCommand((com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModel((net.ralberen.pan.ui.main.WebFileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTipPannelCommand(com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object> ViewModelTipPannelCommand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(net.ralberen.pan.ui.main.WebFileViewModel ViewModel, int fieldId) {
        // For example, a change on field 37 sets only 0x8, which matches only mask 0x1a, so only
        // the message text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        java.lang.String viewModelTipPannelMessage = null;
        // These defaults apply when viewModel is null: no message, no command, and a GONE panel.
        boolean viewModelTipPannelVisiable = false;
        com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object> viewModelTipPannelCommand = null;
        int viewModelTipPannelVisiableViewVISIBLEViewGONE = 0;
        // Read once into a local so every value below comes from the same instance.
        net.ralberen.pan.ui.main.WebFileViewModel viewModel = mViewModel;

        // 0x1f covers all five change bits; with none set, no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tipPannelCommand
                    viewModelTipPannelCommand = viewModel.getTipPannelCommand();
                }
                // Re-points slot 0 at the current command so replacing it fires
                // onChangeViewModelTipPannelCommand; with a null command the slot observes
                // nothing.
                updateRegistration(0, viewModelTipPannelCommand);
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.tipPannelMessage
                    viewModelTipPannelMessage = viewModel.getTipPannelMessage();
                }
            }

            // Mask 0x16 is invalidation, a new view model, or field 91.
            if((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tipPannelVisiable
                    viewModelTipPannelVisiable = viewModel.getTipPannelVisiable();
                }
                if(viewModelTipPannelVisiable) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                    // read viewModel.tipPannelVisiable ? View.VISIBLE : View.GONE
                    viewModelTipPannelVisiableViewVISIBLEViewGONE = ((viewModelTipPannelVisiable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // View writes come after all reads and use the same masks, so a view is touched only when
        // one of its inputs changed.
        if ((dirtyFlags & 0x16L) != 0) {
            this.mboundView1.setVisibility(viewModelTipPannelVisiableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Binds the command to a tap on the whole tip panel, passing a null parameter.
            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.mboundView1, viewModelTipPannelCommand, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTipPannelMessage);
        }
    }
}
