/*
 * Declares the views and view-model variable shared by the check-mobile layout's binding, plus
 * static factories that inflate or bind R.layout.fragment_check_mobile. A concrete subclass fills
 * the four view fields through the protected constructor and supplies setViewModel. The inflate
 * and bind overloads without a component argument pass DataBindingUtil's default component on to
 * the deprecated overloads.
 */
package net.ralberen.pan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.user.profile.CheckMobileFragmentViewModel;

public abstract class FragmentCheckMobileBinding extends ViewDataBinding {
  @NonNull
  public final com.zenrofen.base.widget.BoxEditText boxEdit;

  @NonNull
  public final TextView flag1;

  @NonNull
  public final LinearLayout flag2;

  @NonNull
  public final TextView reSend;

  /**
   * Subclasses assign this in setViewModel; getViewModel just returns it, so it is null until a
   * view model is given.
   */
  @Bindable
  protected CheckMobileFragmentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected FragmentCheckMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zenrofen.base.widget.BoxEditText boxEdit, TextView flag1, LinearLayout flag2,
      TextView reSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxEdit = boxEdit;
    this.flag1 = flag1;
    this.flag2 = flag2;
    this.reSend = reSend;
  }

  public abstract void setViewModel(@Nullable CheckMobileFragmentViewModel viewModel);

  @Nullable
  public CheckMobileFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCheckMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckMobileBinding>inflateInternal(inflater, R.layout.fragment_check_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new root view is neither attached nor given a container's layout params.
    return ViewDataBinding.<FragmentCheckMobileBinding>inflateInternal(inflater, R.layout.fragment_check_mobile, null, false, component);
  }

  public static FragmentCheckMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding for the view against this layout id; the cast relies on the
    // view having come from this layout.
    return (FragmentCheckMobileBinding)bind(component, view, R.layout.fragment_check_mobile);
  }
}
