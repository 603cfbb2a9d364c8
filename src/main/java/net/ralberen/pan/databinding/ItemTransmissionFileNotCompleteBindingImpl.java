/*
 * Binds an unfinished transmission row with the same dirty bit scheme as the finished row, but a
 * circular progress bar takes the check box's place and shows the item's progress. The fragment
 * view model's item operation command is observed in slot 1 and bound to the progress bar with the
 * current item view model as its parameter. Setters and property callbacks only set bits and
 * request a rebind; executeBindings snapshots and clears the mask and pushes the changed values
 * into the views.
 */
package net.ralberen.pan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.arialyy.aria.core.common.AbsNormalEntity;
import com.zenrofen.base.binding.CustomViewBindings;
import com.zenrofen.base.binding.command.BaseCommand;

import net.ralberen.pan.R;
import net.ralberen.pan.common.helper.CustomBindings;
import net.ralberen.pan.ui.controls.CircleProgressBar;
import net.ralberen.pan.ui.file.transmission.ItemTransmissionViewModel;
import net.ralberen.pan.ui.file.transmission.TransmissionFragmentViewModel;

public class ItemTransmissionFileNotCompleteBindingImpl extends ItemTransmissionFileNotCompleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6, 7 and 8 listed here are the ones the constructor casts to the layout, panel and
        // barrier, so both places must agree.
        sViewsWithIds.put(R.id.g, 6);
        sViewsWithIds.put(R.id.operatePannel, 7);
        sViewsWithIds.put(R.id.b, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Kept here rather than in the base class, so only this implementation reaches the progress
     * bar; it comes from slot 5.
     */
    @NonNull
    private final CircleProgressBar progressView;

    /**
     * Replaced by 0x80 in the constructor's invalidateAll, which drives a full first bind.
     */
    private long mDirtyFlags = -1L;

    public ItemTransmissionFileNotCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemTransmissionFileNotCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Three observable slots: 0 item view model, 1 item operation command, 2 fragment view
        // model.
        super(bindingComponent, root, 3
            , (Barrier) bindings[8]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[6]
            , (FrameLayout) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.fileIconView.setTag(null);
        this.fileNameView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressView = (CircleProgressBar) bindings[5];
        this.progressView.setTag(null);
        this.speedView.setTag(null);
        this.transmissionProgressView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with the full refresh bit, included in every mask of
                // executeBindings.
                mDirtyFlags = 0x80L;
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
        // Unknown ids return false; a wrongly typed object fails at the cast.
        if (90 == variableId) {
            setItemViewModel((ItemTransmissionViewModel) variable);
        }
        else if (74 == variableId) {
            setViewModel((TransmissionFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable ItemTransmissionViewModel ItemViewModel) {
        // Slot 0 now observes the new item view model, or nothing when it is null.
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x1 is in every item mask and in 0x87, because the command binding takes the
            // item view model as its parameter, so a new item also rebinds the command.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable TransmissionFragmentViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 appears only in 0x87, so a new fragment view model just re-reads and rebinds
            // the command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases must match the slot numbers used with updateRegistration; true means a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((ItemTransmissionViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelItemOperationCommand((BaseCommand<ItemTransmissionViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModel((TransmissionFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModel(ItemTransmissionViewModel ItemViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Remaining ids each set one bit: 0x8 file name, 0x10 size label, 0x20 state label, 0x40
        // progress bar; here id 45 drives the progress bit, where the finished row uses 59 for its
        // check box.
        if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemOperationCommand(BaseCommand<ItemTransmissionViewModel> ViewModelItemOperationCommand, int fieldId) {
        // A change on the command sets 0x2, which only mask 0x87 reads, rebinding the command on
        // the progress bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(TransmissionFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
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
            // Snapshot and clear under the lock so changes made during binding land in the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemTransmissionViewModel itemViewModel = mItemViewModel;
        TransmissionFragmentViewModel viewModel = mViewModel;

        int itemViewModelIcon = 0;
        String itemItemFileName = null;
        BaseCommand viewModelItemOperationCommand = null;
        // Stays 0f with no item view model, so the bar is reset rather than keeping an earlier
        // row's progress.
        float itemViewModelProgress = 0f;
        String itemViewModelState = null;
        String itemViewModelIconSorce = null;
        String itemViewModelFileSize = null;

        // Example: field id 45 gives 0x40, which passes this test and 0xc1 only, so getProgress is
        // called and bindCircleProgressBar is the only view write.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (itemViewModel != null) {
                        itemViewModelProgress = itemViewModel.getProgress();
                    }
            }
            if ((dirtyFlags & 0x81L) != 0) {

                    if (itemViewModel != null) {
                        itemViewModelIcon = itemViewModel.getIcon();
                        itemViewModelIconSorce = itemViewModel.getIconSorce();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    // The file name needs both the item view model and its item; if either is null
                    // the label gets null.
                    AbsNormalEntity itemItem = (itemViewModel != null) ? itemViewModel.getItem() : null;
                    if (itemItem != null) {
                        itemItemFileName = itemItem.getFileName();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (itemViewModel != null) {
                        itemViewModelState = itemViewModel.getState();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (itemViewModel != null) {
                        itemViewModelFileSize = itemViewModel.getFileSize();
                    }
            }
        }
        if ((dirtyFlags & 0x87L) != 0) {

                if (viewModel != null) {
                    viewModelItemOperationCommand = viewModel.getItemOperationCommand();
                }
                // Re-registering slot 1 follows whichever command the view model now returns; a
                // null view model ends observation of the old one.
                updateRegistration(1, viewModelItemOperationCommand);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            CustomBindings.bindImageSource(this.fileIconView, itemViewModelIconSorce, itemViewModelIcon);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            CustomViewBindings.bindTextViewLabel(this.fileNameView, itemItemFileName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            CustomBindings.bindCircleProgressBar(this.progressView, itemViewModelProgress);
        }
        if ((dirtyFlags & 0x87L) != 0) {
            // The item view model is passed as the parameter even when it is null.
            CustomViewBindings.bindViewCommandWithParameter(this.progressView, viewModelItemOperationCommand, itemViewModel);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            CustomViewBindings.bindTextViewLabel(this.speedView, itemViewModelState);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            CustomViewBindings.bindTextViewLabel(this.transmissionProgressView, itemViewModelFileSize);
        }
    }
}
