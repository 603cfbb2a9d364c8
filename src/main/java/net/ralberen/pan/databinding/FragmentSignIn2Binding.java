/*
 * Gives typed access to the views of the fragment_sign_in_2 layout and holds its two bindable
 * variables, a LoginViewModel and a NavController. The static inflate and bind methods all end in
 * ViewDataBinding's inflateInternal or bind with the fragment_sign_in_2 layout id. The data
 * binding library creates the concrete subclass, so the setters for both variables are left
 * abstract for that subclass to implement.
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
import androidx.navigation.NavController;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.user.login.LoginViewModel;

/**
 * Typed holder for the login start screen: two entry buttons and the container the sign-in and
 * register dialogs are placed in.
 */
public abstract class FragmentSignIn2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dialogContainer;

  @NonNull
  public final Button gotoLoginBtn;

  @NonNull
  public final Button gotoRegisterBtn;

  /**
   * Protected so the concrete subclass's setter can assign it directly; the getter below only
   * reads it back and returns null until a value is set.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  @Bindable
  protected NavController mNavController;

  protected FragmentSignIn2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dialogContainer, Button gotoLoginBtn, Button gotoRegisterBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogContainer = dialogContainer;
    this.gotoLoginBtn = gotoLoginBtn;
    this.gotoRegisterBtn = gotoRegisterBtn;
  }

  /**
   * Abstract because storing the value, and any rebinding that storing triggers, belongs to the
   * concrete subclass.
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
  public static FragmentSignIn2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not hold one; only the deprecated
    // overloads take an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignIn2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignIn2Binding>inflateInternal(inflater, R.layout.fragment_sign_in_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignIn2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignIn2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not added to
    // any ViewGroup and gets no parent layout params.
    return ViewDataBinding.<FragmentSignIn2Binding>inflateInternal(inflater, R.layout.fragment_sign_in_2, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_sign_in_2 layout.
   */
  public static FragmentSignIn2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignIn2Binding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen from the layout id passed here, so this cast holds only when the
    // view was inflated from fragment_sign_in_2.
    return (FragmentSignIn2Binding)bind(component, view, R.layout.fragment_sign_in_2);
  }
}
