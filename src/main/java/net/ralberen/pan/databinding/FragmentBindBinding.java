/*
 * Declares the typed binding for fragment_bind, which has a single bindable LoginViewModel slot
 * and no view fields. The inflate overloads and bind all end in ViewDataBinding with
 * R.layout.fragment_bind. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). Callers set the model through the abstract setViewModel
 * that the implementation provides.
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

/**
 * Holder for the third-party account bind form. The form has no id views; all of it is bound to
 * LoginViewModel.
 */
public abstract class FragmentBindBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Takes no views because no id view is exposed; the local field count comes from the
   * implementation.
   */
  protected FragmentBindBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentBindBinding>inflateInternal(inflater, R.layout.fragment_bind, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentBindBinding>inflateInternal(inflater, R.layout.fragment_bind, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_bind layout.
   */
  public static FragmentBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBindBinding bind(@NonNull View view, @Nullable Object component) {
    // The unchecked downcast assumes the view is the root of a fragment_bind inflation.
    return (FragmentBindBinding)bind(component, view, R.layout.fragment_bind);
  }
}
