/*
 * Fills in the about screen's version text and record-number text from AboutFragmentViewModel and
 * attaches the model's command to the record-number view. setViewModel and whole-object changes of
 * the model or command set dirty bits and request a rebind. executeBindings then reads the values,
 * moves observation to the current command and writes only the views whose masks are hit. The
 * three link rows are exposed to callers but get nothing from this binding.
 */
package net.ralberen.pan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.R;

/**
 * Binds AboutFragmentViewModel to the about screen: the version text and the record number, which
 * opens its lookup page. Bits: 0x1 view model, 0x2 record-number command, 0x4 full invalidation.
 */
public class FragmentAboutBindingImpl extends FragmentAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three link rows have no binding expression and take slots 3 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemUserProtocol, 3);
        sViewsWithIds.put(R.id.itemPrivacyProtocol, 4);
        sViewsWithIds.put(R.id.itemAbountUs, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the version text, 2 the record-number text and 3 to 5 the
        // rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the model and 1 for its command. The rows are passed as
        // slots 5, 4, 3 to match the parent's about-us, privacy and user parameters.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; both masks used in executeBindings contain it.
                mDirtyFlags = 0x4L;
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
            setViewModel((net.ralberen.pan.ui.user.profile.AboutFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.ralberen.pan.ui.user.profile.AboutFragmentViewModel ViewModel) {
        // Moves slot 0's observation to the new model before storing it, so its whole-object
        // changes reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 74 changed, then schedules a pass.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((net.ralberen.pan.ui.user.profile.AboutFragmentViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelCaseNumberCmd((com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(net.ralberen.pan.ui.user.profile.AboutFragmentViewModel ViewModel, int fieldId) {
        // Only id 0 sets a bit; any other property id returns false and triggers no pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaseNumberCmd(com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object> ViewModelCaseNumberCmd, int fieldId) {
        // A whole-object change of the command sets 0x2, which only the command mask 0x7 includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // The snapshot is taken and cleared under the lock, so bits set during the pass wait
            // for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVersionName = null;
        java.lang.String viewModelCaseNumber = null;
        com.zenrofen.base.binding.command.BaseCommandWithContext viewModelCaseNumberCmd = null;
        net.ralberen.pan.ui.user.profile.AboutFragmentViewModel viewModel = mViewModel;

        // 0x7 matches any of the three bits, so every pending change enters the read phase.
        if ((dirtyFlags & 0x7L) != 0) {


            // versionName and caseNumber are plain properties, read again only with a new view
            // model.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.versionName
                        viewModelVersionName = viewModel.getVersionName();
                        // read viewModel.caseNumber
                        viewModelCaseNumber = viewModel.getCaseNumber();
                    }
            }

                // The command is read on every pass that gets here, whichever bit triggered it.
                if (viewModel != null) {
                    // read viewModel.caseNumberCmd
                    viewModelCaseNumberCmd = viewModel.getCaseNumberCmd();
                }
                // Moves slot 1's observation to the command just read, so that changes to it set
                // 0x2.
                updateRegistration(1, viewModelCaseNumberCmd);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Both texts are written only on bits in 0x5; with no model they are set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelVersionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCaseNumber);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The record-number view shows the number and also carries the command. A command
            // change alone (0x2) rebinds only the command, because 0x2 & 0x5 is 0 and the texts
            // are left as they are.
            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.mboundView2, viewModelCaseNumberCmd, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
