/*
 * Binds one transmission list row to an item view model and a fragment view model, using a bit
 * mask so each pass touches only views whose inputs changed. Setters and observed property changes
 * only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears
 * the mask, calls the getters it needs and pushes their values into the check box, icon and three
 * labels. The check box writes its checked state back through an inverse listener, and the
 * selection command from the fragment view model is observed in its own slot, re-registered on
 * each pass where the view model or the command changed.
 */
package net.ralberen.pan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.arialyy.aria.core.common.AbsNormalEntity;
import com.zenrofen.base.binding.CustomViewBindings;
import com.zenrofen.base.binding.command.BaseCommand;

import net.ralberen.pan.R;
import net.ralberen.pan.common.helper.CustomBindings;
import net.ralberen.pan.ui.file.transmission.ItemTransmissionViewModel;
import net.ralberen.pan.ui.file.transmission.TransmissionFragmentViewModel;

public class ItemTransmissionFileBindingImpl extends ItemTransmissionFileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps ids of views that carry no binding expression to slots in the bindings array that
        // mapBindings fills; the constructor casts slots 6, 7 and 8, so these numbers must stay in
        // step with those casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.g, 6);
        sViewsWithIds.put(R.id.operatePannel, 7);
        sViewsWithIds.put(R.id.b, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // Writes the check box state back to the item view model
    private InverseBindingListener checkBoxAndroidCheckedAttrChanged = new InverseBindingListener() {
        // With no item view model bound, the new checked state is dropped, so the box and the
        // model can differ until the next bind.
        @Override
        public void onChange() {
            boolean viewModelSelectedGet = checkBox.isChecked();
            ItemTransmissionViewModel viewModel = mItemViewModel;

            if (viewModel != null) {
                viewModel.setSelected(viewModelSelectedGet);
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x80, which
     * every mask in executeBindings includes, so the first pass binds all views and attaches the
     * check box listener.
     */
    private long mDirtyFlags = -1L;

    public ItemTransmissionFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array: slot 0 is the root, 1 to 5 the bound views, 6 to
        // 8 the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemTransmissionFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 3 is the number of observable slots: 0 for the item view model, 1 for the selection
        // command and 2 for the fragment view model, the same numbers onFieldChange switches on.
        super(bindingComponent, root, 3
            , (Barrier) bindings[8]
            , (CheckBox) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[6]
            , (FrameLayout) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.checkBox.setTag(null);
        this.fileIconView.setTag(null);
        this.fileNameView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.speedView.setTag(null);
        this.transmissionProgressView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind once all view fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced by the full refresh bit,
                // which already covers every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the first bit set until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the two known variable ids are accepted and any other id returns false; an object
        // of the wrong type fails with ClassCastException at the cast.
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
        // Registering slot 0 moves observation from the previous item view model to the new one,
        // or ends it on null; later property changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x1 is in every item mask in executeBindings, so a new item view model refreshes
            // the check box, icon and all three labels, but not the command binding, whose mask
            // 0x86 lacks it.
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
            // Bit 0x4 appears only in mask 0x86, so a new fragment view model only re-reads and
            // rebinds the selection command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases must match the slot numbers given to updateRegistration; true reports that a bit
        // was set and a rebind is due.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((ItemTransmissionViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelSelectChangedCommand((BaseCommand<Object>) object, fieldId);
            case 2 :
                return onChangeViewModel((TransmissionFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModel(ItemTransmissionViewModel ItemViewModel, int fieldId) {
        // fieldId 0 sets the same bit as replacing the item view model, so every view it drives is
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Each remaining id sets one bit that executeBindings pairs with one view: 0x8 the file
        // name, 0x10 the size label, 0x20 the state label, 0x40 the check box; unlisted ids return
        // false and cause no rebind.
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
        if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectChangedCommand(BaseCommand<Object> ViewModelSelectChangedCommand, int fieldId) {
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
        // Taking and clearing the mask under the lock means changes that arrive while views are
        // being written set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemTransmissionViewModel itemViewModel = mItemViewModel;
        TransmissionFragmentViewModel viewModel = mViewModel;

        // These defaults stand when the item view model or its item is null, so views are reset to
        // false, 0 or null rather than keeping an earlier row's values.
        boolean itemViewModelSelected = false;
        int itemViewModelIcon = 0;
        String itemViewModelState = null;
        String itemItemFileName = null;
        BaseCommand viewModelSelectChangedCommand = null;
        String itemViewModelIconSorce = null;
        String itemViewModelFileSize = null;

        // For example, a change with field id 14 gives dirtyFlags 0x20, which passes this test and
        // the 0xa1 test only, so just getState is called and only speedView is rewritten.
        if ((dirtyFlags & 0xf9L) != 0) {

            if ((dirtyFlags & 0x81L) != 0) {
                if (itemViewModel != null) {
                    itemViewModelIcon = itemViewModel.getIcon();
                    itemViewModelIconSorce = itemViewModel.getIconSorce();
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (itemViewModel != null) {
                    itemViewModelSelected = itemViewModel.getSelected();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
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
        if ((dirtyFlags & 0x86L) != 0) {

                if (viewModel != null) {
                    viewModelSelectChangedCommand = viewModel.getSelectChangedCommand();
                }
                // Registering after each read keeps slot 1 on whatever command the view model now
                // returns; with no view model, null is registered and the old command is no longer
                // observed.
                updateRegistration(1, viewModelSelectChangedCommand);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // On the first pass the value is set before the listener below is attached, so binding
            // the initial state does not write back into the view model.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, itemViewModelSelected);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Only the full refresh bit attaches the inverse listener, so it is installed once per
            // invalidateAll and not on every pass.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkBoxAndroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            CustomViewBindings.bindViewCommandWithParameter(this.checkBox, viewModelSelectChangedCommand, null);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // Both the icon source string and the icon resource are handed over; which one is
            // shown is decided in CustomBindings.
            CustomBindings.bindImageSource(this.fileIconView, itemViewModelIconSorce, itemViewModelIcon);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            CustomViewBindings.bindTextViewLabel(this.fileNameView, itemItemFileName);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            CustomViewBindings.bindTextViewLabel(this.speedView, itemViewModelState);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            CustomViewBindings.bindTextViewLabel(this.transmissionProgressView, itemViewModelFileSize);
        }
    }
}
