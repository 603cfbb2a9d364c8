/*
 * Abstract binding for the fragment_scence layout, holding a ScenceFragmentViewModel that
 * subclasses apply in setViewModel. Every inflate overload ends in ViewDataBinding.inflateInternal
 * and every bind overload in the base bind, all with that layout id. The overloads without a
 * component use DataBindingUtil's default component.
 */
package net.ralberen.pan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.ui.user.profile.ScenceFragmentViewModel;

public abstract class FragmentScenceBinding extends ViewDataBinding {

    /**
     * Read through getViewModel and set by subclass setViewModel implementations; it may be null.
     */
    @Bindable
    protected ScenceFragmentViewModel mViewModel;

    /**
     * _localFieldCount sizes the observer table a concrete subclass uses for its registrations.
     */
    protected FragmentScenceBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable ScenceFragmentViewModel viewModel);
    @Nullable
    public ScenceFragmentViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentScenceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and then delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentScenceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentScenceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal creates the binding class mapped to
        // fragment_scence.
        return (FragmentScenceBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, net.ralberen.pan.R.layout.fragment_scence, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentScenceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the inflated view is not attached to any container.
        return (FragmentScenceBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, net.ralberen.pan.R.layout.fragment_scence, null, false, bindingComponent);
    }
    public static FragmentScenceBinding bind(@NonNull android.view.View view) {
        // For a view that is already inflated; fills in the default component before delegating.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentScenceBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentScenceBinding)bind(bindingComponent, view, net.ralberen.pan.R.layout.fragment_scence);
    }
}
