/*
 * Declares the binding type for the second forgot-password step layout, fragment_forgot_pwd_step2.
 * It holds a LoginViewModel that subclasses set through setViewModel, and it supplies static
 * inflate and bind factories. It exposes no view fields, so unlike the dialog binding it stores no
 * views of its own.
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

public abstract class FragmentForgotPwdStep2Binding extends ViewDataBinding {
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Passes the root and the subclass's observable slot count straight to ViewDataBinding, with no
   * views to keep.
   */
  protected FragmentForgotPwdStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentForgotPwdStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
    // variant that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgotPwdStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPwdStep2Binding>inflateInternal(inflater, R.layout.fragment_forgot_pwd_step2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotPwdStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgotPwdStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached for the caller to
    // add.
    return ViewDataBinding.<FragmentForgotPwdStep2Binding>inflateInternal(inflater, R.layout.fragment_forgot_pwd_step2, null, false, component);
  }

  public static FragmentForgotPwdStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPwdStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_forgot_pwd_step2.
    return (FragmentForgotPwdStep2Binding)bind(component, view, R.layout.fragment_forgot_pwd_step2);
  }
}
