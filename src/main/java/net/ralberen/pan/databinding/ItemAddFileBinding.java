/*
 * Declares the typed view handles and two bindable view-model slots for the item_add_file layout,
 * and leaves both setters to a subclass. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with the item_add_file layout id. The overloads without
 * a component argument supply DataBindingUtil's default component.
 */
package net.ralberen.pan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.ui.addition.AddViewModel;
import net.ralberen.pan.ui.addition.ItemLocalFileViewModel;

public abstract class ItemAddFileBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckb;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelTime;

  @NonNull
  public final ImageView viewIcon;

  @Bindable
  protected ItemLocalFileViewModel mItemViewModel;

  @Bindable
  protected AddViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The four views arrive already resolved from the inflated layout.
   */
  protected ItemAddFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ckb, TextView labelName, TextView labelTime, ImageView viewIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckb = ckb;
    this.labelName = labelName;
    this.labelTime = labelTime;
    this.viewIcon = viewIcon;
  }

  /**
   * getItemViewModel only returns what the subclass setter stores in mItemViewModel, and the same
   * holds for setViewModel and getViewModel.
   */
  public abstract void setItemViewModel(@Nullable ItemLocalFileViewModel itemViewModel);

  @Nullable
  public ItemLocalFileViewModel getItemViewModel() {
    return mItemViewModel;
  }

  public abstract void setViewModel(@Nullable AddViewModel viewModel);

  @Nullable
  public AddViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAddFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated row is added to root. When it is false, a non-null
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddFileBinding>inflateInternal(inflater, net.ralberen.pan.R.layout.item_add_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag inflate a detached row, and no parent layout parameters are
    // applied to its root.
    return ViewDataBinding.<ItemAddFileBinding>inflateInternal(inflater, net.ralberen.pan.R.layout.item_add_file, null, false, component);
  }

  public static ItemAddFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_add_file.
    return (ItemAddFileBinding)bind(component, view, net.ralberen.pan.R.layout.item_add_file);
  }
}
