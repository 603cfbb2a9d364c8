/*
 * Binds a two-label row to a bean that is not observed itself; the bean's two `ObservableField`s
 * are watched instead. `setData` stores the bean, sets 0x4 and requests a rebind.
 * `executeBindings` then fetches each field, moves the slot listener to it and writes its current
 * string into the matching TextView. A later `set` on either field comes back through
 * `onFieldChange` and sets only that field's bit, so just its label is rewritten.
 */
package net.ralberen.pan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a BindBean row: the account type label and its bind state. Both are observable fields of
 * the bean, watched in slots 0 and 1. Bits: 0x1 typeDesc, 0x2 bindDesc, 0x4 data, 0x8 full
 * invalidation.
 */
public class ItemBindBindingImpl extends ItemBindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view used here is tagged in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root row in 0 and the two labels in 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 2 as the count of observed slots, one per `ObservableField` of the bean.
     */
    private ItemBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root row is itemPassword.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            );
        this.itemPassword.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // As in the other bindings, 0x8 appears in both masks below, so both labels are
                // refreshed.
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
        // 50 is the variable id for `data`.
        if (50 == variableId) {
            setData((net.ralberen.pan.bean.BindBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable net.ralberen.pan.bean.BindBean Data) {
        // BindBean is not observable itself; only its two fields are watched.
        this.mData = Data;
        synchronized(this) {
            // 0x4 is part of both masks 0xd and 0xe, so a new bean re-fetches both fields and
            // re-registers both listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the `typeDesc` field and slot 1 holds the `bindDesc` field, as registered
        // in `executeBindings`.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTypeDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataBindDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTypeDesc(androidx.databinding.ObservableField<java.lang.String> DataTypeDesc, int fieldId) {
        // Field id 0 is the whole-value change an `ObservableField` reports when its value is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataBindDesc(androidx.databinding.ObservableField<java.lang.String> DataBindDesc, int fieldId) {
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
            // The copy-and-clear under the lock lets a concurrent field change queue another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> dataTypeDesc = null;
        java.lang.String dataTypeDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataBindDesc = null;
        java.lang.String dataBindDescGet = null;
        net.ralberen.pan.bean.BindBean data = mData;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8: the type label is refreshed when its field changes, the
            // bean is replaced or everything is invalidated, but not on a lone 0x2.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.typeDesc
                        dataTypeDesc = data.getTypeDesc();
                    }
                    // Registering the new field replaces the listener on the old bean's field, and
                    // a null field removes it.
                    updateRegistration(0, dataTypeDesc);


                    // When the bean or its field is null, the label gets null.
                    if (dataTypeDesc != null) {
                        // read data.typeDesc.get()
                        dataTypeDescGet = dataTypeDesc.get();
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8: for example, a `bindDesc` set alone gives flags 0x2, which
            // passes here and fails 0xd.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (data != null) {
                        // read data.bindDesc
                        dataBindDesc = data.getBindDesc();
                    }
                    updateRegistration(1, dataBindDesc);


                    if (dataBindDesc != null) {
                        // read data.bindDesc.get()
                        dataBindDescGet = dataBindDesc.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs under the same mask as the read, so a label is only written when its value was
            // re-fetched in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTypeDescGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataBindDescGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
