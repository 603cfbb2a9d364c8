/*
 * Exposes the login layout's two navigation buttons, the fragment frame and a login view model
 * slot, with static factories bound to activity_login. Overloads that omit the component pass
 * DataBindingUtil's default one. The others hand the layout id to ViewDataBinding, which inflates
 * or attaches and returns the filled binding.
 */
package net.ralberen.pan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.user.login.LoginViewModel;

/**
 * Binding for R.layout.activity_login: the sign-in and sign-up buttons and the container of the
 * login fragments.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Frame that hosts the login fragments; fixed after construction.
   */
  @NonNull
  public final FrameLayout dialogContainer;

  /**
   * Sign-in button; the subclass only stores this view and attaches nothing to it.
   */
  @NonNull
  public final Button gotoLoginBtn;

  /**
   * Sign-up button, stored the same way.
   */
  @NonNull
  public final Button gotoRegisterBtn;

  /**
   * Login view model last given to setViewModel; null until then.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Views must come in the order frame, sign-in button, sign-up button.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dialogContainer, Button gotoLoginBtn, Button gotoRegisterBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogContainer = dialogContainer;
    this.gotoLoginBtn = gotoLoginBtn;
    this.gotoRegisterBtn = gotoRegisterBtn;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot pass straight to ViewDataBinding along with this layout's id.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, nothing attached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding ViewDataBinding returns for a view of activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
