/*
 * Keeps the settings screen's views in step with a SetFragmentViewModel. Three text views show the
 * bindMobile result, cacheSize and scenceMode, a button runs sigoutCommond, and two switches
 * mirror folwSwitch and notifySwitch in both directions. Observed objects report changes through
 * onFieldChange, which sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes
 * those bits, reads only the view model values whose mask overlaps them, and applies them to the
 * views. Bit 0x80 marks a full refresh and is part of every mask, so the invalidateAll call at the
 * end of the constructor makes the first pass set every view and install the switch listeners.
 */
package net.ralberen.pan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.ralberen.pan.R;

public class FragmentSetBindingImpl extends FragmentSetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These eight ids have no expressions of their own. mapBindings puts their views in slots
        // 7 to 14 of the bindings array, and the constructor hands those slots to the superclass
        // as its LinearLayout fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362144, 7);
        sViewsWithIds.put(2131362143, 8);
        sViewsWithIds.put(2131362150, 9);
        sViewsWithIds.put(2131362148, 10);
        sViewsWithIds.put(2131362142, 11);
        sViewsWithIds.put(R.id.itemScenceMode, 12);
        sViewsWithIds.put(2131362141, 13);
        sViewsWithIds.put(2131362139, 14);
    }
    // views
    @NonNull
    private final com.scwang.smartrefresh.layout.SmartRefreshLayout mboundView0;
    /**
     * This view is slot 1 of the bindings array and shows the string returned by
     * viewModel.bindMobile(mobile); it is redrawn under mask 0x86.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * This view shows cacheSize and is redrawn under mask 0xa2.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * This view shows scenceMode and is redrawn under mask 0xc2.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * This button is bound to sigoutCommond under mask 0x83, with a null parameter.
     */
    @NonNull
    private final android.widget.Button mboundView6;
    // Inverse Binding Event Handlers

    private androidx.databinding.InverseBindingListener switchFlowandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This listener runs when switchFlow's checked state changes and writes the new state
        // through setFolwSwitch. It is attached only on a full refresh. With no view model
        // attached, the change stays in the view only.
        @Override
        public void onChange() {
            // Inverse of viewModel.folwSwitch
            //         is viewModel.setFolwSwitch((boolean) callbackArg_0)
            boolean callbackArg_0 = switchFlow.isChecked();
            // localize variables for thread safety
            // viewModel
            net.ralberen.pan.ui.user.profile.SetFragmentViewModel viewModel = mViewModel;

            if ((viewModel != null)) {
                viewModel.setFolwSwitch(callbackArg_0);
            }
        }
    };
    /**
     * The same pattern applies to switchNotify: user toggles are written back with
     * setNotifySwitch, and nothing is written while mViewModel is null.
     */
    private androidx.databinding.InverseBindingListener switchNotifyandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.notifySwitch
            //         is viewModel.setNotifySwitch((boolean) callbackArg_0)
            boolean callbackArg_0 = switchNotify.isChecked();
            // localize variables for thread safety
            // viewModel
            net.ralberen.pan.ui.user.profile.SetFragmentViewModel viewModel = mViewModel;

            if ((viewModel != null)) {
                viewModel.setNotifySwitch(callbackArg_0);
            }

        }
    };

    /**
     * mapBindings walks the root once and fills a 15-slot array. Bound views go in slots 0 to 6,
     * and the ids from sViewsWithIds go in slots 7 to 14.
     */
    public FragmentSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots. Slot 0 tracks the sigout command and slot 1
        // tracks the view model, matching the cases in onFieldChange. The switches come from slots
        // 2 and 3.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            );
        this.mboundView0 = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been captured from the bindings
        // array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.switchFlow.setTag(null);
        this.switchNotify.setTag(null);
        // setRootTag ties this binding to the root view, so a later lookup of the binding for that
        // view finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning is enough here because 0x80 is in every mask in executeBindings. That
                // one bit reruns every read and view update, including the listener setup that
                // only 0x80 triggers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, meaning a change has been recorded that
            // executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 74 is accepted; it is the same id setViewModel announces through
        // notifyPropertyChanged. Any other id leaves the binding untouched and returns false, so
        // the caller can tell the variable does not belong to this layout.
        if (74 == variableId) {
            setViewModel((net.ralberen.pan.ui.user.profile.SetFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.ralberen.pan.ui.user.profile.SetFragmentViewModel ViewModel) {
        // Registering in slot 1 points observation at the new view model, or clears it for null.
        // Its property changes then reach onFieldChange as case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every view model mask (0xa2, 0x86, 0x92, 0xc2, 0x8a, 0x83), so a new
            // view model rereads all its values on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observation slot. Each handler returns true only when it recorded a dirty
        // bit, and false for field ids this layout does not bind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSigoutCommond((com.zenrofen.base.binding.command.BaseCommand<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModel((net.ralberen.pan.ui.user.profile.SetFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSigoutCommond(com.zenrofen.base.binding.command.BaseCommand<java.lang.Object> ViewModelSigoutCommond, int fieldId) {
        // A notification for all properties of the command sets 0x1. Only mask 0x83 contains that
        // bit, so only the sigout button's command binding is redone.
        if (fieldId == net.ralberen.pan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(net.ralberen.pan.ui.user.profile.SetFragmentViewModel ViewModel, int fieldId) {
        // Each field id sets its own bit, and executeBindings redoes only the views whose mask
        // includes that bit. For example, field id 16 sets 0x10, and only mask 0x92 contains it,
        // so only switchNotify's checked state is reread and applied.
        if (fieldId == net.ralberen.pan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving while views are
        // being updated sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.cacheSize
        java.lang.String viewModelCacheSize = null;
        // viewModel
        net.ralberen.pan.ui.user.profile.SetFragmentViewModel viewModel = mViewModel;
        // viewModel.notifySwitch
        boolean viewModelNotifySwitch = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.folwSwitch
        boolean viewModelFolwSwitch = false;
        // viewModel.bindMobile(viewModel.mobile)
        java.lang.String bindViewModelMobileViewModelMobile = null;
        // viewModel.mobile
        java.lang.String viewModelMobile = null;
        // viewModel.scenceMode
        java.lang.String viewModelScenceMode = null;
        // viewModel.sigoutCommond
        com.zenrofen.base.binding.command.BaseCommand viewModelSigoutCommond = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_2 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_3 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_4 = false;

        // 0xff covers all eight bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // A null view model yields a null cacheSize, which the text adapter shows as empty
            // text.
            if ((dirtyFlags & 0xa2L) != 0) {
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);

                    // read viewModel != null ? viewModel.cacheSize : null
                    viewModelCacheSize = ((viewModelJavaLangObjectNull) ? (viewModel.getCacheSize()) : (null));
            }
            if ((dirtyFlags & 0x86L) != 0) {
                // bindMobile receives the value of getMobile and is called only when a view model
                // is present; otherwise the first text view is set to null.
                if (viewModel != null) {
                    // read viewModel.mobile
                    viewModelMobile = viewModel.getMobile();
                    // read viewModel.bindMobile(viewModel.mobile)
                    bindViewModelMobileViewModelMobile = viewModel.bindMobile(viewModelMobile);
                }
            }
            if ((dirtyFlags & 0x92L) != 0) {
                    // viewModel != null
                    viewModelJavaLangObjectNull_1 = (viewModel) != (null);

                    // read viewModel != null ? viewModel.notifySwitch : false
                    viewModelNotifySwitch = ((viewModelJavaLangObjectNull_1) ? (viewModel.getNotifySwitch()) : (false));
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // viewModel != null
                    viewModelJavaLangObjectNull_2 = (viewModel) != (null);

                    // read viewModel != null ? viewModel.scenceMode : null
                    viewModelScenceMode = ((viewModelJavaLangObjectNull_2) ? (viewModel.getScenceMode()) : (null));
            }
            if ((dirtyFlags & 0x8aL) != 0) {
                    // viewModel != null
                    viewModelJavaLangObjectNull_3 = (viewModel) != (null);

                    // read viewModel != null ? viewModel.folwSwitch : false
                    viewModelFolwSwitch = ((viewModelJavaLangObjectNull_3) ? (viewModel.getFolwSwitch()) : (false));
            }
            // The command is read and registered in slot 0 in the same step, so slot 0 follows
            // whatever command the view model currently returns. A null view model registers null.
            if ((dirtyFlags & 0x83L) != 0) {
                    // viewModel != null
                    viewModelJavaLangObjectNull_4 = (viewModel) != (null);

                    // read viewModel != null ? viewModel.sigoutCommond : null
                    viewModelSigoutCommond = ((viewModelJavaLangObjectNull_4) ? (viewModel.getSigoutCommond()) : (null));
                updateRegistration(0, viewModelSigoutCommond);
            }
            }


        // batch finished
        if ((dirtyFlags & 0x86L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bindViewModelMobileViewModelMobile);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCacheSize);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelScenceMode);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            com.zenrofen.base.binding.CustomViewBindings.bindViewCommandWithParameter(this.mboundView6, viewModelSigoutCommond, null);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            // The adapter changes the switch only when the checked state differs. A value that
            // came back through the inverse listener therefore does not set the switch again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchFlow, viewModelFolwSwitch);
        }
        // Listeners are installed only on a full refresh. The plain OnCheckedChangeListener
        // argument is null, so only the inverse listeners above are attached.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchFlow, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchFlowandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchNotify, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchNotifyandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchNotify, viewModelNotifySwitch);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
