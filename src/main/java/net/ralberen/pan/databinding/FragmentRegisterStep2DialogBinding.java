/*
 * Declares the typed binding for the second register dialog layout. It holds the back ImageView
 * and a LoginViewModel field that concrete bindings fill through setViewModel. Every static
 * inflate and bind factory resolves to the fragment_register_step2_dialog layout. The shorter
 * overloads pass the default binding component on to the deprecated ones.
 */
package net.ralberen.pan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRegisterStep2DialogBinding extends ViewDataBinding {

    /**
     * Marked bindable for change notification. getViewModel returns the field as stored, which is
     * null until setViewModel assigns it.
     */
    @Bindable
    protected net.ralberen.pan.ui.user.login.LoginViewModel mViewModel;
    @NonNull
    public final android.widget.ImageView ivBack;

    /**
     * Concrete bindings pass their observable slot count and the back ImageView they already
     * located. This constructor only stores ivBack.
     */
    protected FragmentRegisterStep2DialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
    }
    @Nullable
    public net.ralberen.pan.ui.user.login.LoginViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Abstract, so each concrete binding decides how storing a model marks its views for refresh.
     */
    public abstract void setViewModel(@Nullable net.ralberen.pan.ui.user.login.LoginViewModel ViewModel);

    @NonNull
    public static FragmentRegisterStep2DialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegisterStep2DialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentRegisterStep2DialogBinding>inflateInternal(inflater, net.ralberen.pan.R.layout.fragment_register_step2_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRegisterStep2DialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegisterStep2DialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned view is not attached
        // anywhere and the caller must add it.
        return androidx.databinding.ViewDataBinding.<FragmentRegisterStep2DialogBinding>inflateInternal(inflater, net.ralberen.pan.R.layout.fragment_register_step2_dialog, null, false, component);
    }
    public static FragmentRegisterStep2DialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRegisterStep2DialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id so the lookup resolves a binding for it, then casts the result
        // to this type.
        return (FragmentRegisterStep2DialogBinding)bind(component, view, net.ralberen.pan.R.layout.fragment_register_step2_dialog);
    }

}
