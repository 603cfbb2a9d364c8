/*
 * Keeps the add-file screen's views in step with an AddViewModel. setViewModel and the listener
 * callbacks record each change as a bit in mDirtyFlags. executeBindings later reads the view
 * model, moves listeners onto the objects it got back, and pushes values to the title view, the
 * list, the button and the bottom view. The bits are 0x1 item sources, 0x2 update command, 0x4
 * item command, 0x8 view model, 0x10 select-all command, 0x20 and 0x40 for view model properties
 * 19 and 11, and 0x80 for a full refresh. Each view is rebound only when a bit in its own mask is
 * set.
 */
package net.ralberen.pan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AddFileFragmentBindingImpl extends AddFileFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id map, every view kept here is found through its
        // binding tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Title view at bindings slot 1; it receives the computed title text and the select-all
     * command.
     */
    @NonNull
    private final net.ralberen.pan.ui.controls.titleView.TitleView mboundView1;
    /**
     * Button at bindings slot 4; its click is wired to the view model's update command.
     */
    @NonNull
    private final android.widget.Button mboundView4;

    public AddFileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 5-entry array. Slots 2 and 3 go to the base
        // class as rv and viewBottom, and slots 0, 1 and 4 stay in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AddFileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 given to super is the number of observable slots, matching the registration ids 0
        // to 4 used by updateRegistration in this class.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags once each view is captured removes the binding markers from the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.ralberen.pan.ui.controls.titleView.TitleView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.rv.setTag(null);
        this.viewBottom.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the views are filled before the binding is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so it forces every view to
                // refresh; it replaces any pending bits rather than adding to them.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any change sets a bit until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 74 is accepted and it is routed to setViewModel; any other id returns
        // false and changes nothing.
        if (74 == variableId) {
            setViewModel((net.ralberen.pan.ui.addition.AddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.ralberen.pan.ui.addition.AddViewModel ViewModel) {
        // Registers a listener on the new view model in slot 3, so its property changes come back
        // through onFieldChange case 3; whatever was registered in that slot before is replaced.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        // The dirty bit is set before the rebind is requested, so the scheduled executeBindings
        // sees the new view model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so each case casts object
        // to the type registered in that slot; true means a bit was set and a rebind is wanted,
        // false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemSources((androidx.databinding.ObservableArrayList<net.ralberen.pan.ui.addition.ItemLocalFileWithGroupViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelUpdateCommand((com.zenrofen.base.binding.command.BaseCommand<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelItemCommand((com.zenrofen.base.binding.command.BaseCommand<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeViewModel((net.ralberen.pan.ui.addition.AddViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelSelectAllCommand((com.zenrofen.base.binding.command.BaseCommand<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemSources(androidx.databinding.ObservableArrayList<net.ralberen.pan.ui.addition.ItemLocalFileWithGroupViewModel> ViewModelItemSources, int fieldId) {
        // fieldId 0 means the whole observable changed (for the list, its contents); any other
        // field id is ignored for this slot.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateCommand(com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> ViewModelUpdateCommand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemCommand(com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> ViewModelItemCommand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(net.ralberen.pan.ui.addition.AddViewModel ViewModel, int fieldId) {
        // Property 19 only affects the title (0x20 is in mask 0xb8) and property 11 only the
        // bottom view (0x40 is in mask 0xc8), so a change to either one redoes just that part.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectAllCommand(com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> ViewModelSelectAllCommand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Taking a copy and clearing under the lock means a change that arrives while this
            // method runs sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean viewModelHasSelected = false;
        int viewBottomVisibility = 0;
        int viewModelAdditionType = 0;
        boolean viewModelAdditionTypeIsPhoto = false;
        boolean viewModelAdditionTypeIsVideo = false;
        int fileOrVideoTitleRes = 0;
        java.lang.String titleViewTitle = null;
        com.zenrofen.base.binding.command.BaseCommand viewModelItemCommand = null;
        androidx.databinding.ObservableArrayList viewModelItemSources = null;
        // Read once into a local so one pass works with one view model; when it is null every
        // value below keeps its default, so the bottom view becomes GONE and the list gets null
        // sources.
        net.ralberen.pan.ui.addition.AddViewModel viewModel = mViewModel;
        com.zenrofen.base.binding.command.BaseCommand viewModelUpdateCommand = null;
        com.zenrofen.base.binding.command.BaseCommand viewModelSelectAllCommand = null;
        com.zenrofen.base.binding.adapter.binder.ItemTemplateSectioned viewModelItemTemplate = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc8 is a full refresh, a change to property 11, or a new view model.
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasSelected
                        viewModelHasSelected = viewModel.getHasSelected();
                    }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelHasSelected) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.hasSelected ? View.VISIBLE : View.GONE
                    viewBottomVisibility = ((viewModelHasSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x8d is a full refresh, a new view model, a new item command or a change to the
            // list.
            if ((dirtyFlags & 0x8dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemSources
                        viewModelItemSources = viewModel.getItemSources();
                        // read viewModel.itemTemplate
                        viewModelItemTemplate = viewModel.getItemTemplate();
                        // read viewModel.itemCommand
                        viewModelItemCommand = viewModel.getItemCommand();
                    }
                    // Registering the values just read moves the listeners onto the current list
                    // and item command; a null view model registers null, which empties those
                    // slots.
                    updateRegistration(0, viewModelItemSources);
                    updateRegistration(2, viewModelItemCommand);
            }
            // 0x8a is a full refresh, a new view model or a new update command.
            if ((dirtyFlags & 0x8aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateCommand
                        viewModelUpdateCommand = viewModel.getUpdateCommand();
                    }
                    updateRegistration(1, viewModelUpdateCommand);
            }
            // 0xb8 is a full refresh, a new view model, a new select-all command or a change to
            // property 19.
            if ((dirtyFlags & 0xb8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.additionType
                        viewModelAdditionType = viewModel.getAdditionType();
                        // read viewModel.selectAllCommand
                        viewModelSelectAllCommand = viewModel.getSelectAllCommand();
                    }
                    updateRegistration(4, viewModelSelectAllCommand);


                    // addition type 2 shows the photo title
                    viewModelAdditionTypeIsPhoto = ((viewModelAdditionType) == (2));

                    // Setting 0x400 when the type is not 2 is what makes the video check below
                    // run.
                    if((dirtyFlags & 0xb8L) != 0) {
                        if(viewModelAdditionTypeIsPhoto) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
            }
        }

        // Runs only when the photo check failed. For example, type 1 sets 0x400, the video check
        // is true and the title is txtVideo; type 0 also sets 0x400, fails both checks and gets
        // txtFile.
        if ((dirtyFlags & 0x400L) != 0) {

                // addition type 1 shows the video title, anything else the file title
                viewModelAdditionTypeIsVideo = ((viewModelAdditionType) == (1));

                if((dirtyFlags & 0x400L) != 0) {
                    if(viewModelAdditionTypeIsVideo) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                fileOrVideoTitleRes = ((viewModelAdditionTypeIsVideo) ? (net.ralberen.pan.R.string.txtVideo) : (net.ralberen.pan.R.string.txtFile));
        }
        if ((dirtyFlags & 0xb8L) != 0) {

                // Photo wins over fileOrVideoTitleRes. That value stays 0 when the type is 2, but
                // the ternary never picks it in that case; the string is resolved with the root
                // view's context.
                titleViewTitle = getRoot().getContext().getString(((viewModelAdditionTypeIsPhoto) ? (net.ralberen.pan.R.string.txtPhoto) : (fileOrVideoTitleRes)));
        }

        if ((dirtyFlags & 0xb8L) != 0) {

            // The title view receives only the title text and the select-all command; its other
            // string and command parameters are passed as null.
            net.ralberen.pan.common.helper.CustomBindings.bindViewCommandWithParameter(this.mboundView1, (java.lang.String) null, (com.zenrofen.base.binding.command.ICommand) null, titleViewTitle, (com.zenrofen.base.binding.command.ICommand) null, (java.lang.String) null, viewModelSelectAllCommand);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            // The button click runs updateCommand with no parameter.
            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.mboundView4, viewModelUpdateCommand, null);
        }
        if ((dirtyFlags & 0x8dL) != 0) {

            // The RecyclerView gets the list, the sectioned template and the item command; the
            // second template and the other two commands are null.
            com.zenrofen.base.binding.CustomViewBindings.bindRecyclerViewSwipeBinder(this.rv, viewModelItemSources, viewModelItemTemplate, (com.zenrofen.base.binding.adapter.binder.ItemTemplate) null, viewModelItemCommand, (com.zenrofen.base.binding.command.ICommand) null, (com.zenrofen.base.binding.command.ICommand) null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The view is VISIBLE only while hasSelected is true, otherwise GONE.
            this.viewBottom.setVisibility(viewBottomVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
