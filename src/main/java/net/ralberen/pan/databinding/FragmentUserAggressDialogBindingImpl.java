/*
 * Binds a view model to a dialog layout whose root is a FrameLayout. The two text views become
 * command triggers: each gets the matching command of the view model through
 * `bindViewCommandWithParameter`. The two buttons are only exposed as fields for outside wiring.
 * The view model and both commands are observed in slots 0 to 2. Each change sets a dirty bit and
 * asks for a rebind, and `executeBindings` later reads the bits to re-fetch and rebind only the
 * affected views.
 */
package net.ralberen.pan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.R;

/**
 * Binds UserAgreeViewModel to the agreement dialog: the two links open the privacy and user
 * agreement pages. The buttons are wired by UserAgreeDialog. Bits: 0x1 view model, 0x2 privacy
 * command, 0x4 user agreement command, 0x8 full invalidation.
 */
public class FragmentUserAggressDialogBindingImpl extends FragmentUserAggressDialogBinding {

    /**
     * No included layouts, so `mapBindings` has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two button ids to slots 3 and 4 of the bindings array, so `mapBindings` can
        // find these untagged views by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.disagreeBtn, 3);
        sViewsWithIds.put(R.id.agreeBtn, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentUserAggressDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 to 2 hold the tagged root and text views, and 3 and 4 hold the buttons
        // found through `sViewsWithIds`.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUserAggressDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots: the view model, the privacy command and the user
        // agreement command. `bindings[4]` and `bindings[3]` are passed in the order the base
        // constructor expects.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing each binding tag after mapping keeps the tags from being read again as binding
        // markers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, `hasPendingBindings` reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x8 bit is set, yet every mask tested in `executeBindings` contains
                // 0x8, so each view is rebound.
                mDirtyFlags = 0x8L;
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
        // 74 is the variable id of `viewModel`; any other id leaves the binding unchanged and
        // returns false.
        if (74 == variableId) {
            setViewModel((net.ralberen.pan.ui.user.login.UserAgreeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.ralberen.pan.ui.user.login.UserAgreeViewModel ViewModel) {
        // Moves the slot 0 listener from the old view model to the new one, so later changes from
        // it reach `onFieldChange`.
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
        // The slot number says which observed object changed; each case casts it back to the type
        // registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((net.ralberen.pan.ui.user.login.UserAgreeViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelPrivacyCommand((com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelUserAgreementCommand((com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(net.ralberen.pan.ui.user.login.UserAgreeViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole object reported a change, so the view model bit is set. Other
        // ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrivacyCommand(com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object> ViewModelPrivacyCommand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserAgreementCommand(com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object> ViewModelUserAgreementCommand, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change arriving during binding
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenrofen.base.binding.command.BaseCommandWithContext viewModelPrivacyCommand = null;
        com.zenrofen.base.binding.command.BaseCommandWithContext viewModelUserAgreementCommand = null;
        net.ralberen.pan.ui.user.login.UserAgreeViewModel viewModel = mViewModel;

        // 0xf covers every bit, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x1, 0x2 and 0x8: for example, a new view model (0x1) re-reads the privacy
            // command, while a lone user agreement change (0x4) skips it.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.privacyCommand
                        viewModelPrivacyCommand = viewModel.getPrivacyCommand();
                    }
                    // Registering null in slot 1 drops the listener on the previous command when
                    // the view model is null or has no command.
                    updateRegistration(1, viewModelPrivacyCommand);
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userAgreementCommand
                        viewModelUserAgreementCommand = viewModel.getUserAgreementCommand();
                    }
                    updateRegistration(2, viewModelUserAgreementCommand);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // A null command is passed through as is when the view model is missing; the null
            // third argument means no parameter.
            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.mboundView1, viewModelPrivacyCommand, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.mboundView2, viewModelUserAgreementCommand, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
