/*
 * Keeps the transmission list screen in step with a TransmissionFragmentViewModel. A bottom panel
 * and a delete button follow the view model's selected count, and a RecyclerView is fed with the
 * view model's item source, templates and commands. Setting the view model, or a change in any
 * watched observable (the view model, its delete, item and item-swipe commands, and its item
 * source), sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the lock and refreshes only the view groups whose masks they hit. The
 * constructor must end with invalidateAll so that the first pass binds everything.
 */
package net.ralberen.pan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.R;

/**
 * Concrete binding for the transmission layout; it watches five local field slots (0 to 4), and
 * each slot matches one case of onFieldChange.
 */
public class FragmentTransmissionBindingImpl extends FragmentTransmissionBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only smartRefreshLayout is found by id, at slot 4 of the bindings array; slots 0 to 3
        // are found without an id.
        sViewsWithIds.put(R.id.smartRefreshLayout, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Button held at slot 3; it shows the delete label and runs the delete command, and since it
     * has no id the binding keeps its own reference to it.
     */
    @NonNull
    private final android.widget.Button mboundView3;

    /**
     * mapBindings walks root and fills a five-slot array (indexes 0 to 4), which the private
     * constructor unpacks by index.
     */
    public FragmentTransmissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTransmissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order: slot 2 is the card panel,
        // 1 the RecyclerView and 4 the refresh layout, while the 5 is the number of observable
        // local fields.
        super(bindingComponent, root, 5
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            );
        // Clearing each bound view's tag removes the tag that mapBindings matched on when it
        // located the view.
        this.bottomPannel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then replaces the all-ones
        // starting value of mDirtyFlags with 0x40 and schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting just 0x40 (flag 6) gives a full rebind, because every mask tested in
        // executeBindings (0x68, 0x49 and 0x5e) includes that bit.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending, including the all-ones value the field
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 74 is accepted, and it is routed to setViewModel; for any other id
        // nothing changes and false is returned. A non-null value of another type throws
        // ClassCastException at the cast.
        if (74 == variableId) {
            setViewModel((net.ralberen.pan.ui.file.transmission.TransmissionFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.ralberen.pan.ui.file.transmission.TransmissionFragmentViewModel ViewModel) {
        // Registering in slot 3 moves the change listener from the previous view model to the new
        // one before the field is replaced, so a discarded model no longer marks this binding
        // dirty.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is flag 3, which lies in all three masks, so a new view model refreshes the
            // panel, the delete button and the list.
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged(74) informs observers of this binding that the variable changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case casts the object to
        // the type registered in that slot. Returning true makes the base class schedule a rebind;
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDelCommand((com.zenrofen.base.binding.command.BaseCommand<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelItemCommand((com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelItemSource((androidx.databinding.ObservableArrayList<net.ralberen.pan.ui.file.transmission.ItemTransmissionWithGroupViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModel((net.ralberen.pan.ui.file.transmission.TransmissionFragmentViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelItemSwipeCommand((com.zenrofen.base.binding.command.BaseCommand<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDelCommand(com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> ViewModelDelCommand, int fieldId) {
        // Only a whole-object change (BR._all) is handled here. It sets flag 0, which only mask
        // 0x49 contains, so only the delete button's command binding reruns.
        if (fieldId == net.ralberen.pan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemCommand(com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object> ViewModelItemCommand, int fieldId) {
        // Flag 1 (0x2) lies only in mask 0x5e, so a change to the item command rebinds just the
        // RecyclerView.
        if (fieldId == net.ralberen.pan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemSource(androidx.databinding.ObservableArrayList<net.ralberen.pan.ui.file.transmission.ItemTransmissionWithGroupViewModel> ViewModelItemSource, int fieldId) {
        // Flag 2 (0x4) also falls only in mask 0x5e, so a change to the item source reruns only
        // the list binding.
        if (fieldId == net.ralberen.pan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(net.ralberen.pan.ui.file.transmission.TransmissionFragmentViewModel ViewModel, int fieldId) {
        // A whole-object change sets flag 3, just as setViewModel does. Field 43 sets flag 5
        // (0x20), which lies only in mask 0x68, so it refreshes only the panel visibility and the
        // delete label.
        if (fieldId == net.ralberen.pan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemSwipeCommand(com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> ViewModelItemSwipeCommand, int fieldId) {
        // Flag 4 (0x10) is part of mask 0x5e alone, so it touches only the RecyclerView binding.
        if (fieldId == net.ralberen.pan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // ViewModel.getSelectedCount()
        int viewModelSelectedCount = 0;
        // String.format(mboundView3.getResources().getString(R.string.txtDeleteWithCount), ViewModel.getSelectedCount())
        java.lang.String viewModelSelectedCountGnyPanR0StringTxtDeleteWithCountViewModelSelectedCountInJavaLangObjectJavaLangString = null;
        // ViewModel
        net.ralberen.pan.ui.file.transmission.TransmissionFragmentViewModel viewModel = mViewModel;
        // ViewModel.getSelectedCount() > 0
        boolean viewModelSelectedCountGnyPanR0StringTxtDeleteWithCountViewModelSelectedCountInt0 = false;
        // ViewModel.getDelCommand()
        com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> viewModelDelCommand1 = null;
        // ViewModel.getItemTemplate()
        com.zenrofen.base.binding.adapter.binder.ItemTemplateSectioned viewModelItemTemplate = null;
        // ViewModel.getItemCommand()
        com.zenrofen.base.binding.command.BaseCommandWithContext<java.lang.Object> viewModelItemCommand = null;
        // ViewModel.getItemSource()
        androidx.databinding.ObservableArrayList<net.ralberen.pan.ui.file.transmission.ItemTransmissionWithGroupViewModel> viewModelItemSource = null;
        // ViewModel.getSelectedCount() > 0 ? View.VISIBLE : View.GONE
        int viewModelPannelShowViewVISIBLEViewGONE = 0;
        // ViewModel.getSwipeMenuTemplate()
        com.zenrofen.base.binding.adapter.binder.ItemTemplate<java.lang.Object> viewModelSwipeMenuTemplate = null;
        // ViewModel.getItemSwipeCommand()
        com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> viewModelItemSwipeCommand = null;

        // 0x7f covers flags 0 to 6. If none of them is set, no value is read, and every view
        // update below is skipped as well.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x68 = 0x40 | 0x20 | 0x08, which is a full invalidate, field 43 or the view model.
            // With a null view model the count stays 0, which gives a label formatted with 0 and a
            // GONE panel.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.getSelectedCount()
                        viewModelSelectedCount = viewModel.getSelectedCount();
                    }


                    // read String.format(mboundView3.getResources().getString(R.string.txtDeleteWithCount), ViewModel.getSelectedCount())
                    viewModelSelectedCountGnyPanR0StringTxtDeleteWithCountViewModelSelectedCountInJavaLangObjectJavaLangString = java.lang.String.format(mboundView3.getResources().getString(R.string.txtDeleteWithCount), viewModelSelectedCount);
                    // read ViewModel.getSelectedCount() > 0
                    viewModelSelectedCountGnyPanR0StringTxtDeleteWithCountViewModelSelectedCountInt0 = ((viewModelSelectedCount) > (0));
                // Bit 0x100 is set when the count is above 0 and 0x80 otherwise, and only in the
                // local copy, so mDirtyFlags is left untouched.
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelSelectedCountGnyPanR0StringTxtDeleteWithCountViewModelSelectedCountInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ViewModel.getSelectedCount() > 0 ? View.VISIBLE : View.GONE
                    viewModelPannelShowViewVISIBLEViewGONE = ((viewModelSelectedCountGnyPanR0StringTxtDeleteWithCountViewModelSelectedCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x49 = 0x40 | 0x08 | 0x01. Registering slot 0 again here keeps the listener on
            // whichever delete command the current view model returns.
            if ((dirtyFlags & 0x49L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.getDelCommand()
                        viewModelDelCommand1 = viewModel.getDelCommand();
                    }
                    updateRegistration(0, viewModelDelCommand1);
            }
            // 0x5e = 0x40 | 0x10 | 0x08 | 0x04 | 0x02. Any list-related flag makes all five list
            // inputs be read again together, since one adapter call takes them all.
            if ((dirtyFlags & 0x5eL) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.getItemTemplate()
                        viewModelItemTemplate = viewModel.getItemTemplate();
                        // read ViewModel.getItemCommand()
                        viewModelItemCommand = viewModel.getItemCommand();
                        // read ViewModel.getItemSource()
                        viewModelItemSource = viewModel.getItemSource();
                        // read ViewModel.getSwipeMenuTemplate()
                        viewModelSwipeMenuTemplate = viewModel.getSwipeMenuTemplate();
                        // read ViewModel.getItemSwipeCommand()
                        viewModelItemSwipeCommand = viewModel.getItemSwipeCommand();
                    }
                    // Slots 1, 2 and 4 follow the objects just read, so the binding stays notified
                    // when the view model hands out new command or list instances.
                    updateRegistration(1, viewModelItemCommand);
                    updateRegistration(2, viewModelItemSource);
                    updateRegistration(4, viewModelItemSwipeCommand);
            }
        }

        // Views are written only after all reads, and each write uses the same mask as its read
        // block. For example, a count of 3 gives VISIBLE and the txtDeleteWithCount text formatted
        // with 3, while a count of 0 gives GONE.
        if ((dirtyFlags & 0x68L) != 0) {
            this.bottomPannel.setVisibility(viewModelPannelShowViewVISIBLEViewGONE);
            com.zenrofen.base.binding.CustomViewBindings.bindTextViewLabel(this.mboundView3, viewModelSelectedCountGnyPanR0StringTxtDeleteWithCountViewModelSelectedCountInJavaLangObjectJavaLangString);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // The delete command is bound with null as its parameter.
            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.mboundView3, viewModelDelCommand1, null);
        }
        if ((dirtyFlags & 0x5eL) != 0) {
            // The list, both templates and both commands go to the swipe binder in one call, with
            // null passed for its last ICommand argument.
            com.zenrofen.base.binding.CustomViewBindings.bindRecyclerViewSwipeBinder(this.recyclerView, viewModelItemSource, viewModelItemTemplate, viewModelSwipeMenuTemplate, viewModelItemCommand, viewModelItemSwipeCommand, (com.zenrofen.base.binding.command.ICommand) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.delCommand
        flag 1 (0x2L): viewModel.itemCommand
        flag 2 (0x4L): viewModel.itemSource
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.itemSwipeCommand
        flag 5 (0x20L): viewModel property 43
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.getSelectedCount() > 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.getSelectedCount() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
