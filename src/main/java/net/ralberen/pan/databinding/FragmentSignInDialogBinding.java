/*
 * Gives typed access to the password sign-in dialog's views and holds one LoginViewModel variable.
 * The views are a login button, an ivBack image and the tvPasswordForgot, tvSignTips and
 * tvRegister text views. The static inflate and bind methods end in ViewDataBinding's
 * inflateInternal or bind with the fragment_sign_in_dialog layout id, and the concrete subclass
 * implements setViewModel.
 */
package net.ralberen.pan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.user.login.LoginViewModel;

/**
 * Typed holder for the password sign-in dialog, bound to LoginViewModel. The constructor takes the
 * views in the order the concrete class passes them.
 */
public abstract class FragmentSignInDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView tvPasswordForgot;

  @NonNull
  public final TextView tvSignTips;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvRegister;

  /**
   * Assigned by the concrete subclass's setter; getViewModel returns null until a view model is
   * set.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   */
  protected FragmentSignInDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, TextView tvPasswordForgot, TextView tvSignTips, ImageView ivBack,
      TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.tvPasswordForgot = tvPasswordForgot;
    this.tvSignTips = tvSignTips;
    this.ivBack = ivBack;
    this.tvRegister = tvRegister;
  }

  /**
   * Abstract; the concrete subclass decides what storing the value triggers.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSignInDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so only the deprecated overloads take an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignInDialogBinding>inflateInternal(inflater, R.layout.fragment_sign_in_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignInDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root view returns unattached and without parent
    // layout params.
    return ViewDataBinding.<FragmentSignInDialogBinding>inflateInternal(inflater, R.layout.fragment_sign_in_dialog, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_sign_in_dialog layout.
   */
  public static FragmentSignInDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignInDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen from the layout id, so a view inflated from another layout makes
    // this cast fail.
    return (FragmentSignInDialogBinding)bind(component, view, R.layout.fragment_sign_in_dialog);
  }
}
