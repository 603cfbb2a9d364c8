/*
 * Declares the binding type for the fragment_bind_dialog layout: it exposes the back-arrow image
 * and title views, holds the LoginViewModel that a subclass stores through setViewModel, and
 * offers static factories. Each inflate overload ends in inflateInternal and each bind overload in
 * the base bind call, both with R.layout.fragment_bind_dialog and the default component when none
 * is passed.
 */
package net.ralberen.pan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.user.login.LoginViewModel;

public abstract class FragmentBindDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    /**
     * Protected so the subclass's setViewModel can store it; getViewModel returns it unchanged.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * _localFieldCount is passed straight to the base class as the number of observable slots the
     * subclass uses.
     */
    protected FragmentBindDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable LoginViewModel ViewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentBindDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBindDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root.
        return ViewDataBinding.<FragmentBindDialogBinding>inflateInternal(
            inflater, R.layout.fragment_bind_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBindDialogBinding inflate(@NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBindDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached view.
        return ViewDataBinding.<FragmentBindDialogBinding>inflateInternal(
            inflater, R.layout.fragment_bind_dialog, null, false, component);
    }

    public static FragmentBindDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBindDialogBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_bind_dialog.
        return (FragmentBindDialogBinding)bind(component, view, R.layout.fragment_bind_dialog);
    }

}
