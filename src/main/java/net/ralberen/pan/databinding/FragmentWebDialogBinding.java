/*
 * Declares the typed handle for the fragment_web_dialog layout. It exposes the ivBack ImageView,
 * the titleTv and titleRightTv TextViews, the webContainer FrameLayout and a bindable
 * WebDialogViewModel. Each inflate and bind overload reaches ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_web_dialog; those without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass must implement setViewModel and pass the four
 * views to the protected constructor.
 */
package net.ralberen.pan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.common.WebDialogViewModel;

public abstract class FragmentWebDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView titleRightTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final FrameLayout webContainer;

  /**
   * getViewModel returns this field as stored, which is null until a subclass sets it.
   */
  @Bindable
  protected WebDialogViewModel mViewModel;

  protected FragmentWebDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView titleRightTv, TextView titleTv, FrameLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.titleRightTv = titleRightTv;
    this.titleTv = titleTv;
    this.webContainer = webContainer;
  }

  public abstract void setViewModel(@Nullable WebDialogViewModel viewModel);

  @Nullable
  public WebDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWebDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params, and when attachToRoot is true the inflated view is added to it,
   * following LayoutInflater's rules.
   */
  @Deprecated
  @NonNull
  public static FragmentWebDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebDialogBinding>inflateInternal(inflater, R.layout.fragment_web_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWebDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebDialogBinding>inflateInternal(inflater, R.layout.fragment_web_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_web_dialog instead of inflating a new one.
   */
  public static FragmentWebDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWebDialogBinding)bind(component, view, R.layout.fragment_web_dialog);
  }
}
