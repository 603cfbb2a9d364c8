/*
 * Wires the search screen's clear icon to the view model's command for deleting the search
 * history. Setting the view model, or a change on it or on the command object, flags mDirtyFlags
 * and requests a rebind. executeBindings then reads the command, re-registers it for change
 * tracking and binds it to the icon. The other views are only located and exposed, not bound.
 */
package net.ralberen.pan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.R;

/**
 * Binds SearchFragmentViewModel to the search screen. Only the clear icon is bound, to the command
 * that deletes the search history. Bits: 0x1 view model, 0x2 delete command, 0x4 full
 * invalidation.
 */
public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding to slots 2 to 6, which the private constructor
        // casts to the matching view types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchView, 2);
        sViewsWithIds.put(R.id.titlePannel, 3);
        sViewsWithIds.put(R.id.tvType, 4);
        sViewsWithIds.put(R.id.smartRefreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 the clear icon, and 2 to 6 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 is the view model and 1 its delete command.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (net.ralberen.pan.ui.file.search.view.SearchView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.ivClear.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x7, so it alone makes the next pass read and bind the
                // command.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 74, the view model, is accepted; anything else returns false.
        if (74 == variableId) {
            setViewModel((net.ralberen.pan.ui.file.search.SearchFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.ralberen.pan.ui.file.search.SearchFragmentViewModel ViewModel) {
        // Watches the new view model in slot 0 before storing it, then flags 0x1 and notifies id
        // 74 so observers of the variable see the change.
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
                return onChangeViewModel((net.ralberen.pan.ui.file.search.SearchFragmentViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelDelSearchHistoryCommand((com.zenrofen.base.binding.command.BaseCommand<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(net.ralberen.pan.ui.file.search.SearchFragmentViewModel ViewModel, int fieldId) {
        // Named property changes on the view model are ignored; only a whole-object change (id 0)
        // flags a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDelSearchHistoryCommand(com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> ViewModelDelSearchHistoryCommand, int fieldId) {
        // A whole-object change on the command flags 0x2 so the icon is rebound.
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
        // Copying and clearing the bits under the lock keeps any bits set during the pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenrofen.base.binding.command.BaseCommand viewModelDelSearchHistoryCommand = null;
        net.ralberen.pan.ui.file.search.SearchFragmentViewModel viewModel = mViewModel;

        // Every bit leads to the same work, so any pending change re-reads the command.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.DelSearchHistoryCommand
                    viewModelDelSearchHistoryCommand = viewModel.getDelSearchHistoryCommand();
                }
                // Keeps slot 1 pointing at the command the view model currently holds; with no
                // view model, it points at null and the icon gets a null command.
                updateRegistration(1, viewModelDelSearchHistoryCommand);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Binds the command to the icon with a null parameter.
            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.ivClear, viewModelDelSearchHistoryCommand, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
