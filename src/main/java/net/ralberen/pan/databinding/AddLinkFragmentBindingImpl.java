/*
 * Keeps the add-link screen's EditText, offline-count label and download button in step with
 * AddViewModel. setViewModel, model property changes and changes to the add-offline command set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes a snapshot of those bits,
 * clears them and refreshes only the views whose masks they hit. Text typed into the EditText
 * flows back through an inverse-binding listener into the model. Slot 0 observes the model and
 * slot 1 observes whichever command was read last.
 */
package net.ralberen.pan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds AddViewModel to the add-link screen: the two-way link text, the offline count and the
 * download button's command. Bits: 0x1 view model, 0x2 add-offline command, 0x4 property 82,
 * 0x8 property 102, 0x10 property 6, 0x20 full invalidation.
 */
public class AddLinkFragmentBindingImpl extends AddLinkFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id; the constructor reads slots 0 to 3 as the root, the EditText,
        // tvOfflineNum and the button.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.Button mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when the EditText's text changes: it reads the text as a String and, if a model
        // is set, passes it to setLinkUrls. With no model, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.linkUrls
            //         is viewModel.setLinkUrls((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // Reads the field once into a local, so the null check and the call both use the same
            // model.
            net.ralberen.pan.ui.addition.AddViewModel viewModel = mViewModel;

            if (viewModel != null) {
                viewModel.setLinkUrls(callbackArg_0);
            }
        }
    };

    public AddLinkFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four binding slots: root, EditText, offline-count TextView and download button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddLinkFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for the view model and slot 1 for its add-offline command.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        // tvOfflineNum is the parent's field, which super has already set from bindings[2].
        this.tvOfflineNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone marks full invalidation; every mask in executeBindings includes 0x20,
                // so all views are refreshed, and 0x20 is the only bit that attaches the text
                // watcher.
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
        if (74 == variableId) {
            setViewModel((net.ralberen.pan.ui.addition.AddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.ralberen.pan.ui.addition.AddViewModel ViewModel) {
        // Moves slot 0's observation from the old model to the new one, so the new model's
        // property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 74 changed.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((net.ralberen.pan.ui.addition.AddViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelAddOfflineCommand((com.zenrofen.base.binding.command.BaseCommand<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(net.ralberen.pan.ui.addition.AddViewModel ViewModel, int fieldId) {
        // Id 0 is a whole-object change and uses the same bit as setting a new model, so every
        // view is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other property id returns false and requests no rebind.
        return false;
    }
    private boolean onChangeViewModelAddOfflineCommand(com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> ViewModelAddOfflineCommand, int fieldId) {
        // The command reports only whole-object changes (id 0), which set 0x2 and rebind the
        // button.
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLinkUrls = null;
        java.lang.String viewModelCountUsed = null;
        java.lang.String viewModelCountMax = null;
        java.lang.String offlineNumText = null;
        com.zenrofen.base.binding.command.BaseCommand viewModelAddOfflineCommand = null;
        net.ralberen.pan.ui.addition.AddViewModel viewModel = mViewModel;

        // 0x3f covers all six bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x25 is the model, property 82 or full invalidation, meaning the link text has to be
            // read again.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.linkUrls
                        viewModelLinkUrls = viewModel.getLinkUrls();
                    }
            }
            // 0x39 is either count, the view model or full invalidation.
            if ((dirtyFlags & 0x39L) != 0) {

                    // With no model, both counts stay null and the label becomes the fixed prefix
                    // followed by "null/null"; with counts "3" and "10" it ends in "3/10".
                    if (viewModel != null) {
                        // read viewModel.countUsed
                        viewModelCountUsed = viewModel.getCountUsed();
                        // read viewModel.countMax
                        viewModelCountMax = viewModel.getCountMax();
                    }
                    // "离线下载 " + viewModel.countUsed + "/" + viewModel.countMax
                    offlineNumText = (("离线下载 ") + (viewModelCountUsed)) + (("/") + (viewModelCountMax));
            }
            // 0x23 is the model, the command or full invalidation, meaning the command has to be
            // read again.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.AddOfflineCommand
                        viewModelAddOfflineCommand = viewModel.getAddOfflineCommand();
                    }
                    // Moves slot 1's observation to the command just read, so later changes to a
                    // replaced command are no longer heard.
                    updateRegistration(1, viewModelAddOfflineCommand);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {

            // The adapter leaves the field unchanged when the text is the same, so echoing back a
            // value the user just typed does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLinkUrls);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on full invalidation, so the watcher is installed once; on each edit
            // it calls the inverse listener declared above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Binds the button to the command with a null parameter whenever the model, the
            // command or everything is invalidated.
            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.mboundView3, viewModelAddOfflineCommand, null);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // The label is rewritten on any bit in 0x39, using the text built in the read phase.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfflineNum, offlineNumText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
