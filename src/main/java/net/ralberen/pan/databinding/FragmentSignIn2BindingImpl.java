/*
 * Concrete binding for fragment_sign_in_2 that maps the layout's views into the typed fields and
 * tracks dirty state, but its executeBindings writes nothing to any view. Construction maps four
 * view slots, tags the root and calls invalidateAll, which schedules one rebind pass that only
 * clears the flags. After that pass, hasPendingBindings reports false until a change handler sets
 * a bit again.
 */
package net.ralberen.pan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.R;

/**
 * Binds the login start screen. Its buttons are wired by SignIn2Fragment, so both variables are
 * only stored.
 */
public class FragmentSignIn2BindingImpl extends FragmentSignIn2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and the three views with ids take slots 1 to 3, which the
        // constructor reads back to fill dialogContainer, gotoLoginBtn and gotoRegisterBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gotoLoginBtn, 1);
        sViewsWithIds.put(R.id.gotoRegisterBtn, 2);
        sViewsWithIds.put(R.id.dialogContainer, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSignIn2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSignIn2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which matches the single case that
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker the layout left on the root once mapBindings has
        // found it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones initial value with the single
                // full-invalidation bit 0x4.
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
        // Id 74 goes to setViewModel and id 78 to setNavController. Any other id returns false, so
        // the caller learns that this layout has no such variable.
        if (74 == variableId) {
            setViewModel((net.ralberen.pan.ui.user.login.LoginViewModel) variable);
        }
        else if (78 == variableId) {
            setNavController((androidx.navigation.NavController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.ralberen.pan.ui.user.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setNavController(@Nullable androidx.navigation.NavController NavController) {
        this.mNavController = NavController;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((net.ralberen.pan.ui.user.login.LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(net.ralberen.pan.ui.user.login.LoginViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // The flags are read and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and keeps hasPendingBindings true.
            mDirtyFlags = 0;
        }
        // nothing is bound
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
