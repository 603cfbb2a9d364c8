/*
 * Fills a RecyclerView from UnbindFragmentViewModel. Each rebind reads the view model's list, item
 * template and item command and hands them to CustomViewBindings.bindRecyclerViewBinder. The view
 * model, the list and the command are observed in slots 0 to 2, so a view-model swap, or a
 * notification with field id 0 from any of the three, sets its dirty bit and schedules a rebind.
 * setVariable accepts only id 74, which routes to setViewModel.
 */
package net.ralberen.pan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds UnbindFragmentViewModel's account list to the RecyclerView with its item template and
 * click command. Bits: 0x1 view model, 0x2 list, 0x4 item command, 0x8 full invalidation.
 */
public class FragmentUnbindBindingImpl extends FragmentUnbindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view carries an id, so both views are found by tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentUnbindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentUnbindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for the view model, 1 for the list and 2 for the item command,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside the 0xf mask, so the first pass after construction reads and
                // binds everything.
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
        if (74 == variableId) {
            setViewModel((net.ralberen.pan.ui.user.profile.UnbindFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.ralberen.pan.ui.user.profile.UnbindFragmentViewModel ViewModel) {
        // Moves the slot 0 observer to the new view model; a null argument just drops the old one.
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((net.ralberen.pan.ui.user.profile.UnbindFragmentViewModel) object, fieldId);
            case 1 :
                // Slot 1 observes the list read during the last pass, so a notification from that
                // list with field id 0 marks 0x2.
                return onChangeViewModelList((androidx.databinding.ObservableArrayList<net.ralberen.pan.bean.BindBean>) object, fieldId);
            case 2 :
                return onChangeViewModelItemCommand((com.zenrofen.base.binding.command.BaseCommandWithContext<net.ralberen.pan.bean.BindBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(net.ralberen.pan.ui.user.profile.UnbindFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelList(androidx.databinding.ObservableArrayList<net.ralberen.pan.bean.BindBean> ViewModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemCommand(com.zenrofen.base.binding.command.BaseCommandWithContext<net.ralberen.pan.bean.BindBean> ViewModelItemCommand, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList viewModelList = null;
        com.zenrofen.base.binding.adapter.binder.ItemTemplate viewModelItemTemplate = null;
        com.zenrofen.base.binding.command.BaseCommandWithContext viewModelItemCommand = null;
        net.ralberen.pan.ui.user.profile.UnbindFragmentViewModel viewModel = mViewModel;

        // 0xf covers all four bits, so any change rereads all three properties together. For
        // example, a list change gives dirtyFlags 0x2, and the pass still rereads the template and
        // command and rebinds with all three.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.list
                    viewModelList = viewModel.getList();
                    // read viewModel.itemTemplate
                    viewModelItemTemplate = viewModel.getItemTemplate();
                    // read viewModel.itemCommand
                    viewModelItemCommand = viewModel.getItemCommand();
                }
                // Registering after each read keeps slots 1 and 2 on the current list and command.
                // With no view model both are null, and the old observers are dropped.
                updateRegistration(1, viewModelList);
                updateRegistration(2, viewModelItemCommand);
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            // With no view model, the binder receives a null list, template and command.
            com.zenrofen.base.binding.CustomViewBindings.bindRecyclerViewBinder(this.mboundView1, viewModelList, viewModelItemTemplate, viewModelItemCommand, null, 0, 0, null, 0, 0, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
