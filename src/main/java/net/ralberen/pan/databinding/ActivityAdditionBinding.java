/*
 * Base binding type for the activity_addition layout. It holds a bindable view model reference and
 * offers static inflate and bind factories. The layout has no named views, so the constructor only
 * forwards the component, root and local field count. Each short factory adds DataBindingUtil's
 * default component and delegates to a deprecated overload, which passes
 * R.layout.activity_addition to ViewDataBinding.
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
import net.ralberen.pan.ui.addition.AdditionViewModel;

/**
 * Binding for R.layout.activity_addition, which holds no named views.
 */
public abstract class ActivityAdditionBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It stays null until a
   * model is set.
   */
  @Bindable
  protected AdditionViewModel mViewModel;

  protected ActivityAdditionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so that the subclass decides whether setting the model also observes it or requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable AdditionViewModel viewModel);

  @Nullable
  public AdditionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAdditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is honoured only when root is non-null, which is standard LayoutInflater
    // behaviour.
    return ViewDataBinding.<ActivityAdditionBinding>inflateInternal(inflater, R.layout.activity_addition, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityAdditionBinding>inflateInternal(inflater, R.layout.activity_addition, null, false, component);
  }

  public static ActivityAdditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdditionBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view that is already inflated rather than inflating a new one.
    return (ActivityAdditionBinding)bind(component, view, R.layout.activity_addition);
  }
}
