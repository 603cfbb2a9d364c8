/*
 * Links the EditText of activity_create_magnet_uri to the urls property of
 * CreateMagnetURIActivityViewModel in both directions. setViewModel registers the model as
 * observed field 0 and sets a dirty bit, and onFieldChange with onChangeViewModel set further bits
 * when the model reports changes. executeBindings later takes and clears the bits under the lock,
 * writes getUrls into the EditText and, when flag 0x4 is set, installs the text watcher. Text the
 * user types flows back through the inverse listener into setUrls.
 */
package net.ralberen.pan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.file.transmission.CreateMagnetURIActivityViewModel;

public class ActivityCreateMagnetUriBindingImpl extends ActivityCreateMagnetUriBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title needs an id lookup; it fills slot 2 of the bindings array, while slots 0
        // and 1 hold the tagged root and EditText.
        sViewsWithIds.put(R.id.navNormalTitle, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.urls
            java.lang.String urlsText = TextViewBindingAdapter.getTextString(mboundView1);
            CreateMagnetURIActivityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setUrls(urlsText);
            }
        }
    };

    public ActivityCreateMagnetUriBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the array mapBindings fills: root, EditText and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCreateMagnetUriBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field, matching the single registration slot 0 that setViewModel uses.
        super(bindingComponent, root, 1
            , (com.zenrofen.base.widget.NavNormalTitle) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so the EditText gets both the model text and its watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, leaving only flag 0x4; that bit lies inside the 0x7
                // mask, so the text is set and the watcher installed on the next pass.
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
        // Only the id 74 is accepted; any other id returns false and changes nothing.
        if (74 == variableId) {
            setViewModel((net.ralberen.pan.ui.file.transmission.CreateMagnetURIActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.ralberen.pan.ui.file.transmission.CreateMagnetURIActivityViewModel ViewModel) {
        // Moves the observer from any previous model to this one, so changes of the old model no
        // longer mark this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding hear of the new model first; the views are updated later when
        // the scheduled rebind runs.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((net.ralberen.pan.ui.file.transmission.CreateMagnetURIActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(net.ralberen.pan.ui.file.transmission.CreateMagnetURIActivityViewModel ViewModel, int fieldId) {
        // Returning true makes the base class schedule a rebind; the _all case sets 0x1 and the
        // property id 84 sets 0x2, both inside the 0x7 mask that rereads urls.
        if (fieldId == net.ralberen.pan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 84) {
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
            // Copying and clearing in one locked step means a change arriving mid-pass sets fresh
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUrls = null;
        net.ralberen.pan.ui.file.transmission.CreateMagnetURIActivityViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                // With a null model the EditText is given null text.
                if (viewModel != null) {
                    viewModelUrls = viewModel.getUrls();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelUrls);
        }
        // Only flag 0x4 installs the listener, so model-driven updates change just the text.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.urls
        flag 2 (0x4L): null
    flag mapping end*/
}
