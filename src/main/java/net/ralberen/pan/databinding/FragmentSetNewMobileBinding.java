/*
 * Declares the two view fields and the view model slot for the fragment_set_new_mobile layout,
 * plus static helpers that inflate that layout or bind an existing view to it. Each helper ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. FragmentSetNewMobileBindingImpl
 * fills the fields and implements setViewModel.
 */
package net.ralberen.pan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.user.profile.SetNewMobileFragmentViewModel;

public abstract class FragmentSetNewMobileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdateMobile;

  @NonNull
  public final TextView flag1;

  /**
   * The subclass's setViewModel writes this field and reports the change, and getViewModel reads
   * it back. It is null until a view model is set.
   */
  @Bindable
  protected SetNewMobileFragmentViewModel mViewModel;

  protected FragmentSetNewMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpdateMobile, TextView flag1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdateMobile = btnUpdateMobile;
    this.flag1 = flag1;
  }

  public abstract void setViewModel(@Nullable SetNewMobileFragmentViewModel viewModel);

  @Nullable
  public SetNewMobileFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSetNewMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This short form uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetNewMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id together with the caller's parent and attach flag.
    return ViewDataBinding.<FragmentSetNewMobileBinding>inflateInternal(inflater, R.layout.fragment_set_new_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetNewMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetNewMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view where it
    // needs it.
    return ViewDataBinding.<FragmentSetNewMobileBinding>inflateInternal(inflater, R.layout.fragment_set_new_mobile, null, false, component);
  }

  public static FragmentSetNewMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetNewMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against this layout id and casts the result to this type.
    return (FragmentSetNewMobileBinding)bind(component, view, R.layout.fragment_set_new_mobile);
  }
}
