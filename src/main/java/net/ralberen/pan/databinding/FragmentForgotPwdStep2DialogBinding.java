/*
 * Declares the abstract binding for the fragment_forgot_pwd_step2_dialog layout, exposing its
 * ivBack ImageView and a LoginViewModel variable whose setter a concrete subclass supplies. Every
 * static inflate and bind method ends in ViewDataBinding's inflateInternal or bind for that
 * layout, using DataBindingUtil's default component when none is given.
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

public abstract class FragmentForgotPwdStep2DialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @Bindable
  protected LoginViewModel mViewModel;

  protected FragmentForgotPwdStep2DialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack) {
    // _localFieldCount is the number of observable slots the subclass registers through
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentForgotPwdStep2DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForgotPwdStep2DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPwdStep2DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPwdStep2DialogBinding>inflateInternal(inflater, R.layout.fragment_forgot_pwd_step2_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPwdStep2DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated view detached from any parent.
    return ViewDataBinding.<FragmentForgotPwdStep2DialogBinding>inflateInternal(inflater, R.layout.fragment_forgot_pwd_step2_dialog, null, false, component);
  }

  public static FragmentForgotPwdStep2DialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPwdStep2DialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (FragmentForgotPwdStep2DialogBinding)bind(component, view, R.layout.fragment_forgot_pwd_step2_dialog);
  }
}
