/*
 * Declares the binding for the mobile_sign_in_dialog layout. It holds the LoginViewModel variable
 * and the back-button image view, and offers static inflate and bind factories.
 * MobileSignInDialogBindingImpl supplies setViewModel and the rebinding logic.
 */
package net.ralberen.pan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

    public abstract class MobileSignInDialogBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @androidx.databinding.Bindable
    protected net.ralberen.pan.ui.user.login.LoginViewModel mViewModel;
    // views
    @NonNull
    public final android.widget.ImageView ivBack;

    /**
     * _localFieldCount sets how many observable slots the subclass may register. ivBack is the one
     * view this base exposes.
     */
    protected MobileSignInDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
    }

    public abstract void setViewModel(@Nullable net.ralberen.pan.ui.user.login.LoginViewModel viewModel);

    // getters
    @Nullable
    public net.ralberen.pan.ui.user.login.LoginViewModel getViewModel() {
        return mViewModel;
    }

    // Inflate, bind
    @NonNull
    public static MobileSignInDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component, and every
        // inflate path ends in inflateInternal with the mobile_sign_in_dialog layout.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MobileSignInDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MobileSignInDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, net.ralberen.pan.R.layout.mobile_sign_in_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MobileSignInDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MobileSignInDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return (MobileSignInDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, net.ralberen.pan.R.layout.mobile_sign_in_dialog, null, false, bindingComponent);
    }
    public static MobileSignInDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MobileSignInDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (MobileSignInDialogBinding)bind(bindingComponent, view, net.ralberen.pan.R.layout.mobile_sign_in_dialog);
    }
}
