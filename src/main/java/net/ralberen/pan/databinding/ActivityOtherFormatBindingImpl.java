/*
 * Keeps activity_other_format in step with an OtherFormatViewModel by recording what changed in a
 * bit mask, mDirtyFlags, and then writing only the affected views in executeBindings. setViewModel
 * and the change callbacks from the observed model and its two command objects set bits under the
 * object's lock, and requestRebind schedules executeBindings. executeBindings takes and clears the
 * mask, calls the needed getters and writes the views. The model is observed at slot 2 and its
 * delete and file button commands at slots 0 and 1, and those two registrations are renewed
 * whenever the commands are read again.
 */
package net.ralberen.pan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.R;

/**
 * Binds activity_other_format to the view model: the page hides itself in transparent mode, and
 * the icon, texts and the two buttons follow the view model. The dirty bits follow the flag
 * mapping at the bottom of the class.
 */
public class ActivityOtherFormatBindingImpl extends ActivityOtherFormatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 5 are the bound views; the title follows at slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.normalTitle, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views without ids are held here: mboundView0 is the root, whose visibility follows
     * transparentMode; mboundView1 takes the icon, mboundView2 the file name, mboundView3 the open
     * description and mboundView5 the delete command.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityOtherFormatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 7-entry array, putting tagged views at their
        // index and normalTitle at slot 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityOtherFormatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 the delete command, 1 the file button command and 2 the view model.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (com.zenrofen.base.widget.NavNormalTitle) bindings[6]
            );
        // Clears the tag that mapBindings used to locate each view, which frees the view's tag
        // again.
        this.btnDownload.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view, so bind() and DataBindingUtil.getBinding can find
        // it from that view.
        setRootTag(root);
        // The model is still null here, so the first pass writes default values into all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the catch-all bit: every mask in executeBindings includes it, so the
                // next pass rewrites all seven view properties.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; executeBindings resets the mask to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 74 is the id that setViewModel announces through notifyPropertyChanged; any other id
        // returns false so the caller knows it was not handled.
        if (74 == variableId) {
            setViewModel((net.ralberen.pan.ui.file.other.OtherFormatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.ralberen.pan.ui.file.other.OtherFormatViewModel ViewModel) {
        // Moves the observer at slot 2 from the old model to the new one, so the new model's
        // property changes arrive through onFieldChange.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of every per-view mask, so a new model refreshes every view and
            // re-registers both commands.
            mDirtyFlags |= 0x4L;
        }
        // Tells anything observing this binding's viewModel property that the model was replaced.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration; returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeleteCommand((com.zenrofen.base.binding.command.BaseCommand<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelFileBtnCommand((com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModel((net.ralberen.pan.ui.file.other.OtherFormatViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeleteCommand(com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> ViewModelDeleteCommand, int fieldId) {
        // The command objects are watched only as a whole: any other field id is ignored and
        // causes no pass.
        if (fieldId == net.ralberen.pan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileBtnCommand(com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object> ViewModelFileBtnCommand, int fieldId) {
        if (fieldId == net.ralberen.pan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(net.ralberen.pan.ui.file.other.OtherFormatViewModel ViewModel, int fieldId) {
        // Ids: 35 transparentMode, 56 fileIconRes, 5 fileName, 87 fileOpenDesc, 46 fileBtnDesc.
        if (fieldId == net.ralberen.pan.BR._all) {
            // BR._all means the whole model changed and marks 0x4, which refreshes every view; a
            // single property marks only its own bit, so only its view is rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Property ids not listed return false, so changes to properties that no view reads cause
        // no pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a change that arrives during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> viewModelDeleteCommand = null;
        com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object> viewModelFileBtnCommand = null;
        boolean viewModelTransparentMode = false;
        int viewModelTransparentModeViewINVISIBLEViewVISIBLE = 0;
        int viewModelFileIconRes = 0;
        java.lang.String viewModelFileName = null;
        java.lang.String viewModelFileOpenDesc = null;
        java.lang.String viewModelFileBtnDesc = null;
        // Reads the field once, so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        net.ralberen.pan.ui.file.other.OtherFormatViewModel viewModel = mViewModel;

        // 0x1ff covers bits 0 to 8; when none of them is set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Example: 0x105 matches bit 0 (deleteCommand changed), bit 2 (new model) or bit 8
            // (full refresh); a fileName change alone, 0x20, skips this read.
            if ((dirtyFlags & 0x105L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.deleteCommand
                        viewModelDeleteCommand = viewModel.getDeleteCommand();
                    }
                    // Re-registering slot 0 moves the observer to the current command, or drops it
                    // when the model or its command is null.
                    updateRegistration(0, viewModelDeleteCommand);
            }
            if ((dirtyFlags & 0x106L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fileBtnCommand
                        viewModelFileBtnCommand = viewModel.getFileBtnCommand();
                    }
                    updateRegistration(1, viewModelFileBtnCommand);
            }
            if ((dirtyFlags & 0x10cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.transparentMode
                        viewModelTransparentMode = viewModel.getTransparentMode();
                    }
                if((dirtyFlags & 0x10cL) != 0) {
                    if(viewModelTransparentMode) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read viewModel.transparentMode ? View.INVISIBLE : View.VISIBLE
                    viewModelTransparentModeViewINVISIBLEViewVISIBLE = ((viewModelTransparentMode) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x114L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fileIconRes
                        viewModelFileIconRes = viewModel.getFileIconRes();
                    }
            }
            if ((dirtyFlags & 0x124L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fileName
                        viewModelFileName = viewModel.getFileName();
                    }
            }
            if ((dirtyFlags & 0x144L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fileOpenDesc
                        viewModelFileOpenDesc = viewModel.getFileOpenDesc();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fileBtnDesc
                        viewModelFileBtnDesc = viewModel.getFileBtnDesc();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x184L) != 0) {
            // All writes come after all reads, and each write uses the same mask as its read, so a
            // view whose inputs set no bit is left alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDownload, viewModelFileBtnDesc);
        }
        if ((dirtyFlags & 0x106L) != 0) {
            // Attaches fileBtnCommand to btnDownload with a null parameter; this is redone
            // whenever the model or the command object changes.
            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.btnDownload, viewModelFileBtnCommand, null);
        }
        if ((dirtyFlags & 0x10cL) != 0) {
            // When transparentMode is true, INVISIBLE hides the whole page but keeps its space in
            // the layout; when it is false, or there is no model, the page is VISIBLE.
            this.mboundView0.setVisibility(viewModelTransparentModeViewINVISIBLEViewVISIBLE);
        }
        // A null model leaves the id 0, which clears the image.
        if ((dirtyFlags & 0x114L) != 0) {
            this.mboundView1.setImageResource(viewModelFileIconRes);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFileName);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelFileOpenDesc);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            // The delete button gets deleteCommand with a null parameter, by the same rule as the
            // file button.
            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.mboundView5, viewModelDeleteCommand, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deleteCommand
        flag 1 (0x2L): viewModel.fileBtnCommand
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.transparentMode
        flag 4 (0x10L): viewModel.fileIconRes
        flag 5 (0x20L): viewModel.fileName
        flag 6 (0x40L): viewModel.fileOpenDesc
        flag 7 (0x80L): viewModel.fileBtnDesc
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.transparentMode ? View.INVISIBLE : View.VISIBLE
        flag 10 (0x400L): viewModel.transparentMode ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
