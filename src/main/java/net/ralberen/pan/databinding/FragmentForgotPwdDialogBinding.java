/*
 * Declares the binding type for the forgot-password dialog layout. It exposes the back ImageView,
 * holds the LoginViewModel that subclasses accept through setViewModel, and offers static inflate
 * and bind factories. Each factory ends in inflateInternal or bind with
 * R.layout.fragment_forgot_pwd_dialog. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package net.ralberen.pan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.user.login.LoginViewModel;

public abstract class FragmentForgotPwdDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers;
   * FragmentForgotPwdDialogBindingImpl passes 3.
   */
  protected FragmentForgotPwdDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentForgotPwdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgotPwdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPwdDialogBinding>inflateInternal(inflater, R.layout.fragment_forgot_pwd_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotPwdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgotPwdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached for the caller to
    // add.
    return ViewDataBinding.<FragmentForgotPwdDialogBinding>inflateInternal(inflater, R.layout.fragment_forgot_pwd_dialog, null, false, component);
  }

  public static FragmentForgotPwdDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPwdDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_forgot_pwd_dialog.
    return (FragmentForgotPwdDialogBinding)bind(component, view, R.layout.fragment_forgot_pwd_dialog);
  }
}
