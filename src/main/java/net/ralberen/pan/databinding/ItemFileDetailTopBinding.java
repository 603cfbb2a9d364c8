/*
 * Declares the typed binding for a layout holding only a `@Bindable` view model, with no view
 * fields. Static `inflate` and `bind` methods delegate to `ViewDataBinding` with this layout's id,
 * and use the default binding component when none is given.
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
import net.ralberen.pan.ui.file.detail.DetailActivityViewModel;

/**
 * Holder for the file detail header: icon and name, bound to DetailActivityViewModel.
 */
public abstract class ItemFileDetailTopBinding extends ViewDataBinding {
  /**
   * Set by the subclass's `setViewModel` and returned by `getViewModel`.
   */
  @Bindable
  protected DetailActivityViewModel mViewModel;

  /**
   * No views are passed up, so views reach the subclass only through its own bindings array.
   */
  protected ItemFileDetailTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass decides how setting the view model registers listeners and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DetailActivityViewModel viewModel);

  @Nullable
  public DetailActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFileDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its generated binding, attaching it to `root` only when
    // `attachToRoot` is true.
    return ViewDataBinding.<ItemFileDetailTopBinding>inflateInternal(inflater, R.layout.item_file_detail_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFileDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return ViewDataBinding.<ItemFileDetailTopBinding>inflateInternal(inflater, R.layout.item_file_detail_top, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_file_detail_top layout.
   */
  public static ItemFileDetailTopBinding bind(@NonNull View view) {
    // Uses the default component, like the one-argument `inflate`.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileDetailTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout being this one.
    return (ItemFileDetailTopBinding)bind(component, view, R.layout.item_file_detail_top);
  }
}
