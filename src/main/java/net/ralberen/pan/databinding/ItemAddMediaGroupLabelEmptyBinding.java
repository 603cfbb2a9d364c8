/*
 * Abstract binding for the item_add_media_group_label_empty layout, shaped like the group-label
 * binding. It has one bindable ItemLocalFileWithGroupViewModel slot, a setter left to a subclass,
 * and static inflate and bind factories that all pass this layout's id to ViewDataBinding. The
 * shorter inflate and bind overloads fill in DataBindingUtil's default component.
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

import net.ralberen.pan.ui.addition.ItemLocalFileWithGroupViewModel;

public abstract class ItemAddMediaGroupLabelEmptyBinding extends ViewDataBinding {
  @Bindable
  protected ItemLocalFileWithGroupViewModel mItemViewModel;

  /**
   * No views are held as fields, so the layout is reached only through the binding's root.
   */
  protected ItemAddMediaGroupLabelEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemViewModel(@Nullable ItemLocalFileWithGroupViewModel itemViewModel);

  @Nullable
  public ItemLocalFileWithGroupViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ItemAddMediaGroupLabelEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters. With
    // true, the row is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddMediaGroupLabelEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddMediaGroupLabelEmptyBinding>inflateInternal(inflater, net.ralberen.pan.R.layout.item_add_media_group_label_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddMediaGroupLabelEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddMediaGroupLabelEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag inflate the row detached and without parent layout parameters.
    return ViewDataBinding.<ItemAddMediaGroupLabelEmptyBinding>inflateInternal(inflater, net.ralberen.pan.R.layout.item_add_media_group_label_empty, null, false, component);
  }

  public static ItemAddMediaGroupLabelEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddMediaGroupLabelEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_add_media_group_label_empty.
    return (ItemAddMediaGroupLabelEmptyBinding)bind(component, view, net.ralberen.pan.R.layout.item_add_media_group_label_empty);
  }
}
