/*
 * Declares the binding type for the fragment_sign_in_more_dialog layout, with four click targets
 * held as final fields and a LoginViewModel variable. A subclass fills the fields through the
 * constructor and decides what setViewModel does. Each inflate and bind helper ends in
 * ViewDataBinding with that one layout, either creating the views or wrapping views that already
 * exist.
 */
package net.ralberen.pan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.user.login.LoginViewModel;

public abstract class FragmentSignInMoreDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLoginCancell;

  @NonNull
  public final LinearLayout btnQQLogin;

  @NonNull
  public final LinearLayout btnWBLogin;

  @NonNull
  public final LinearLayout btnWXLogin;

  /**
   * Returned by getViewModel and written only by a subclass's setViewModel.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  protected FragmentSignInMoreDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLoginCancell, LinearLayout btnQQLogin, LinearLayout btnWBLogin,
      LinearLayout btnWXLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginCancell = btnLoginCancell;
    this.btnQQLogin = btnQQLogin;
    this.btnWBLogin = btnWBLogin;
    this.btnWXLogin = btnWXLogin;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSignInMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<FragmentSignInMoreDialogBinding>inflateInternal(inflater, R.layout.fragment_sign_in_more_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignInMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is returned detached.
    return ViewDataBinding.<FragmentSignInMoreDialogBinding>inflateInternal(inflater, R.layout.fragment_sign_in_more_dialog, null, false, component);
  }

  public static FragmentSignInMoreDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignInMoreDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_sign_in_more_dialog instead of creating new
    // views.
    return (FragmentSignInMoreDialogBinding)bind(component, view, R.layout.fragment_sign_in_more_dialog);
  }
}
