/*
 * Base binding type for the activity_ad layout. It exposes the skip button and the ad image as
 * final fields, and offers static factories that either inflate the layout or attach to a view
 * that is already inflated. Each shorter factory fills in DataBindingUtil's default component and
 * delegates to the deprecated overload that takes an explicit component. That overload passes
 * R.layout.activity_ad to ViewDataBinding.
 */
package net.ralberen.pan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.R;

/**
 * Binding for R.layout.activity_ad: the ad image and the skip button.
 */
public abstract class ActivityAdBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnJump;

  @NonNull
  public final ImageView ivAdShow;

  /**
   * The subclass passes in the views it has mapped, so both fields are set once here and stay
   * fixed for the life of the binding.
   */
  protected ActivityAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnJump, ImageView ivAdShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJump = btnJump;
    this.ivAdShow = ivAdShow;
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers never have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdBinding>inflateInternal(inflater, R.layout.activity_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout is inflated detached: root is null and attachToRoot is
    // false.
    return ViewDataBinding.<ActivityAdBinding>inflateInternal(inflater, R.layout.activity_ad, null, false, component);
  }

  public static ActivityAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so that ViewDataBinding builds the activity_ad binding over this
    // existing view instead of inflating a new one.
    return (ActivityAdBinding)bind(component, view, R.layout.activity_ad);
  }
}
