/*
 * Gives typed access to the three image buttons of the fragment_sign_in layout and holds the
 * LoginViewModel and NavController variables. The static inflate and bind methods all end in
 * ViewDataBinding's inflateInternal or bind with the fragment_sign_in layout id. The concrete
 * subclass supplies the abstract setters, which store the values and may trigger rebinding.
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
import androidx.navigation.NavController;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.user.login.LoginViewModel;

/**
 * Typed holder for the sign-in screen: the password form and the third-party buttons.
 */
public abstract class FragmentSignInBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnQQLogin;

  @NonNull
  public final ImageView btnWBLogin;

  @NonNull
  public final ImageView btnWXLogin;

  /**
   * Protected so the concrete subclass's setter can assign it directly; getViewModel returns
   * whatever was last stored, or null before any set.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  @Bindable
  protected NavController mNavController;

  protected FragmentSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnQQLogin, ImageView btnWBLogin, ImageView btnWXLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQQLogin = btnQQLogin;
    this.btnWBLogin = btnWBLogin;
    this.btnWXLogin = btnWXLogin;
  }

  /**
   * Left abstract so the concrete subclass decides whether setting the value registers observers
   * and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setNavController(@Nullable NavController navController);

  @Nullable
  public NavController getNavController() {
    return mNavController;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With root null, the layout params
    // of the layout's root element are not applied.
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view comes back detached.
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_sign_in layout.
   */
  public static FragmentSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is created, so a view inflated from another layout
    // makes this cast fail.
    return (FragmentSignInBinding)bind(component, view, R.layout.fragment_sign_in);
  }
}
