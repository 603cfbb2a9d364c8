/*
 * Declares the typed binding for a menu layout with two `@Bindable` values: an item model of type
 * Object and a String label. Subclasses implement the setters. Static `inflate` and `bind` methods
 * delegate to `ViewDataBinding` with this layout's id and the default component when none is
 * given.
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

/**
 * Holder for the swipe menu of a transfer row: its label and the row model, which is any row of
 * the list, group headers included.
 */
public abstract class ItemFileMenuBindingBinding extends ViewDataBinding {
  /**
   * Typed as Object, so any row model can be stored without a cast.
   */
  @Bindable
  protected Object mItemViewModel;

  /**
   * The text shown by the subclass; it may be null.
   */
  @Bindable
  protected String mLabel;

  /**
   * There are no view fields, so the subclass maps its views itself.
   */
  protected ItemFileMenuBindingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Declared abstract so the subclass decides whether setting the model triggers a rebind.
   */
  public abstract void setItemViewModel(@Nullable Object itemViewModel);

  @Nullable
  public Object getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * In the subclass, setting the label marks its bit and requests a rebind.
   */
  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  @NonNull
  public static ItemFileMenuBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileMenuBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding, adding the view to `root` only when
    // `attachToRoot` is true.
    return ViewDataBinding.<ItemFileMenuBindingBinding>inflateInternal(inflater, R.layout.item_file_menu_binding, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFileMenuBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileMenuBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent container.
    return ViewDataBinding.<ItemFileMenuBindingBinding>inflateInternal(inflater, R.layout.item_file_menu_binding, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_file_menu_binding layout.
   */
  public static ItemFileMenuBindingBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileMenuBindingBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from this layout.
    return (ItemFileMenuBindingBinding)bind(component, view, R.layout.item_file_menu_binding);
  }
}
