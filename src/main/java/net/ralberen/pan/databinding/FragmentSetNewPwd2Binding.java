/*
 * Base binding for the fragment_set_new_pwd_2 layout. It holds a SetNewPwd2FragmentViewModel slot
 * and static helpers that inflate the layout or bind an existing view to it, each ending in
 * ViewDataBinding.inflateInternal or bind with that layout id. It declares no view fields, and
 * setViewModel is left to a subclass.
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
import net.ralberen.pan.ui.user.profile.SetNewPwd2FragmentViewModel;

public abstract class FragmentSetNewPwd2Binding extends ViewDataBinding {
  /**
   * A subclass's setViewModel stores the view model here, and getViewModel returns it. It is null
   * until a view model is set.
   */
  @Bindable
  protected SetNewPwd2FragmentViewModel mViewModel;

  /**
   * Passes the number of observed slots through unchanged to ViewDataBinding.
   */
  protected FragmentSetNewPwd2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SetNewPwd2FragmentViewModel viewModel);

  @Nullable
  public SetNewPwd2FragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSetNewPwd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This short form uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetNewPwd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id together with the caller's parent and attach flag.
    return ViewDataBinding.<FragmentSetNewPwd2Binding>inflateInternal(inflater, R.layout.fragment_set_new_pwd_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetNewPwd2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetNewPwd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<FragmentSetNewPwd2Binding>inflateInternal(inflater, R.layout.fragment_set_new_pwd_2, null, false, component);
  }

  public static FragmentSetNewPwd2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetNewPwd2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against this layout id and casts the result to this type.
    return (FragmentSetNewPwd2Binding)bind(component, view, R.layout.fragment_set_new_pwd_2);
  }
}
