/*
 * Keeps the display mode page in step with its view model. Changes on the view model or on either
 * command object set bits in mDirtyFlags, and requestRebind schedules a pass. executeBindings then
 * copies the bits, re-reads only the values those bits cover, and pushes them to the switch, the
 * two command rows and the two marks. The switch also writes back through an inverse listener, so
 * a user toggle reaches setFollowSystem. Every read and write of mDirtyFlags happens under the
 * object's monitor.
 */
package net.ralberen.pan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds ScenceFragmentViewModel to the display mode page: a two-way follow-system switch, two rows
 * running the light and dark commands, and a mark on the row of the current mode. Bits: 0x1 view
 * model, 0x2 light command, 0x4 dark command, 0x8 property 72, 0x10 property 55, 0x20 full
 * invalidation.
 */
public class FragmentScenceBindingImpl extends FragmentScenceBinding {

    /**
     * Both tables are null because nothing is included and no view is looked up by id alone, so
     * mapBindings fills the six slots from bound views only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.followSystem
            //         is viewModel.setFollowSystem((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView1.isChecked();
            net.ralberen.pan.ui.user.profile.ScenceFragmentViewModel viewModel = mViewModel;

            if (viewModel != null) {
                viewModel.setFollowSystem(callbackArg_0);
            }
        }
    };

    public FragmentScenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the number of view slots, indices 0 to 5, that mapBindings fills and the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentScenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observable slots: 0 is the view model, 1 its normal command and 2 its
        // dark command. onFieldChange switches on these same indices.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.SwitchCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass binds every view and attaches the
        // switch listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x20 is inside every mask tested in
                // executeBindings, so this bit alone selects every branch.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the bits, and again
            // after any change sets one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 74 is the only variable id accepted; any other id returns false and leaves the binding
        // unchanged.
        if (74 == variableId) {
            setViewModel((net.ralberen.pan.ui.user.profile.ScenceFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.ralberen.pan.ui.user.profile.ScenceFragmentViewModel ViewModel) {
        // Points observable slot 0 at the new view model so its property changes arrive in
        // onFieldChange, then flags 0x1 so the next pass re-reads everything derived from it.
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
        // An unknown slot id returns false, meaning the change did not concern this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((net.ralberen.pan.ui.user.profile.ScenceFragmentViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelNormalCommond((com.zenrofen.base.binding.command.BaseCommand<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelDarkCommond((com.zenrofen.base.binding.command.BaseCommand<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(net.ralberen.pan.ui.user.profile.ScenceFragmentViewModel ViewModel, int fieldId) {
        // Id 0 is a whole-object change and dirties everything read from the view model. Id 72
        // dirties only followSystem (0x8, inside mask 0x29), and id 55 dirties only mode (0x10,
        // inside mask 0x31); other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNormalCommond(com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> ViewModelNormalCommond, int fieldId) {
        // Only a whole-object change on the command counts; it flags 0x2 so the light row is
        // rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDarkCommond(com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> ViewModelDarkCommond, int fieldId) {
        // Same rule for the dark command, flagging 0x4.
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
        // Copying and clearing the bits under the lock means a change that lands during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when no view model is set: the switch is unchecked, mode 0 hides
        // both marks, and the commands are null.
        boolean viewModelFollowSystem = false;
        int viewModelMode = 0;
        int viewModelModeInt1ViewVISIBLEViewGONE = 0;
        int viewModelModeInt2ViewVISIBLEViewGONE = 0;
        com.zenrofen.base.binding.command.BaseCommand viewModelNormalCommond = null;
        com.zenrofen.base.binding.command.BaseCommand viewModelDarkCommond = null;
        net.ralberen.pan.ui.user.profile.ScenceFragmentViewModel viewModel = mViewModel;

        // 0x3f covers every bit, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 means the view model (0x1), property 72 (0x8) or full invalidation (0x20).
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followSystem
                        viewModelFollowSystem = viewModel.getFollowSystem();
                    }
            }
            // 0x31 means the view model, property 55 or full invalidation. Example: mode 2 gives
            // GONE for mboundView3 and VISIBLE for mboundView5.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mode
                        viewModelMode = viewModel.getMode();
                    }
                    // Mode 1 marks the light row and mode 2 the dark row; mode 0 marks neither.
                    viewModelModeInt1ViewVISIBLEViewGONE = ((viewModelMode == 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelModeInt2ViewVISIBLEViewGONE = ((viewModelMode == 2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x23 means the view model, the normal command (0x2) or full invalidation.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.normalCommond
                        viewModelNormalCommond = viewModel.getNormalCommond();
                    }
                    // Re-points slot 1 at the command just read so a later change on it sets 0x2;
                    // with no view model, null is passed.
                    updateRegistration(1, viewModelNormalCommond);
            }
            // 0x25 means the view model, the dark command (0x4) or full invalidation.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.darkCommond
                        viewModelDarkCommond = viewModel.getDarkCommond();
                    }
                    updateRegistration(2, viewModelDarkCommond);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {

            // Uses the same mask as the read, so the switch is only touched when followSystem may
            // have changed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelFollowSystem);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener is attached only on full invalidation, not on every model change, and
            // no plain change listener is passed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Row mboundView2 runs the normal command with a null parameter.
            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.mboundView2, viewModelNormalCommond, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Exactly one mark shows for modes 1 and 2; any other value hides both.
            this.mboundView3.setVisibility(viewModelModeInt1ViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelModeInt2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Row mboundView4 runs the dark command, also with a null parameter.
            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.mboundView4, viewModelDarkCommond, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
