/*
 * Declares the typed binding for the forgot-password layout, which exposes no view fields and
 * holds only a bindable LoginViewModel. The static inflate and bind overloads all reach the data
 * binding runtime with the fragment_forgot_pwd layout id, using the default component when none is
 * given. The runtime picks the concrete subclass, which implements setViewModel.
 */
package net.ralberen.pan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.user.login.LoginViewModel;

public abstract class FragmentForgotPwdBinding extends ViewDataBinding {
  /**
   * Set by the subclass and returned as is by getViewModel; it is null before any view model is
   * assigned.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * No view parameters follow the slot count, so the layout's views are reachable only through the
   * root.
   */
  protected FragmentForgotPwdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated view to root and still returns this binding.
    return ViewDataBinding.<FragmentForgotPwdBinding>inflateInternal(inflater, R.layout.fragment_forgot_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters from a container are not applied until the
    // caller attaches the view.
    return ViewDataBinding.<FragmentForgotPwdBinding>inflateInternal(inflater, R.layout.fragment_forgot_pwd, null, false, component);
  }

  public static FragmentForgotPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_forgot_pwd.
    return (FragmentForgotPwdBinding)bind(component, view, R.layout.fragment_forgot_pwd);
  }
}
