/*
 * Binds the screen for setting a new key. The edit field stays in step with the view model's
 * secrectKey in both directions, and the confirm button's enabled state follows the view model's
 * ok value. Changes reported by the view model set bits in mDirtyFlags and request a rebind.
 * executeBindings then copies the bits, re-reads the values they cover and updates the field and
 * the button. Text typed by the user flows back through an inverse listener to setSecrectKey.
 */
package net.ralberen.pan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.R;

/**
 * Binds SetNewSecrectKeyFragmentViewModel: a two-way key field and a confirm button that is
 * enabled while the key is valid. Bits: 0x1 view model, 0x2 property 95, 0x4 property 89, 0x8
 * full invalidation.
 */
public class FragmentSetNewSecrectKeyBindingImpl extends FragmentSetNewSecrectKeyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // flag1 has an id but no binding, so it is placed at slot 3 and passed to the base
        // constructor as its TextView.
        sViewsWithIds.put(R.id.flag1, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.secrectKey
            //         is viewModel.setSecrectKey((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            net.ralberen.pan.ui.user.profile.SetNewSecrectKeyFragmentViewModel viewModel = mViewModel;

            if (viewModel != null) {
                viewModel.setSecrectKey(callbackArg_0);
            }
        }
    };

    public FragmentSetNewSecrectKeyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the edit field, 2 the confirm button and 3 flag1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSetNewSecrectKeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, the view model; the key and the ok value are reached as
        // its properties, not as separate observables.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.btnUpdateSecrectKey.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask in executeBindings, so a full invalidation re-reads
                // both values and attaches the text watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first pass clears the bits, and again after
            // any later change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 74 and returns false for any other id.
        if (74 == variableId) {
            setViewModel((net.ralberen.pan.ui.user.profile.SetNewSecrectKeyFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.ralberen.pan.ui.user.profile.SetNewSecrectKeyFragmentViewModel ViewModel) {
        // Registers the new view model in slot 0, stores it and flags 0x1, so the next pass
        // re-reads both secrectKey and ok.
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
                return onChangeViewModel((net.ralberen.pan.ui.user.profile.SetNewSecrectKeyFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(net.ralberen.pan.ui.user.profile.SetNewSecrectKeyFragmentViewModel ViewModel, int fieldId) {
        // Id 0 is a whole-object change. Id 95 flags the key only (0x2, in mask 0xb), and id 89
        // flags the ok value only (0x4, in mask 0xd). Example: a change on 89 sets only 0x4, so
        // the next pass refreshes the button's enabled state and leaves the text alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 89) {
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
            // Clearing inside the lock means a property change during this pass starts another
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        // With no view model, the field is given null text and the button is disabled.
        java.lang.String viewModelSecrectKey = null;
        boolean viewModelOk = false;
        net.ralberen.pan.ui.user.profile.SetNewSecrectKeyFragmentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb means the view model (0x1), property 95 (0x2) or full invalidation (0x8).
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secrectKey
                        viewModelSecrectKey = viewModel.getSecrectKey();
                    }
            }
            // 0xd means the view model (0x1), property 89 (0x4) or full invalidation (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ok
                        viewModelOk = viewModel.getOk();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The button is enabled only while the view model reports ok as true.
            this.btnUpdateSecrectKey.setEnabled(viewModelOk);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSecrectKey);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on full invalidation, so one watcher stays attached. The three text
            // callbacks are null and only the inverse listener is supplied.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
