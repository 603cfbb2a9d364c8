/*
 * Declares the binding for the group header row: it exposes one text view and one bindable item
 * view model whose setter a subclass supplies. The inflate overloads without a component argument
 * pass DataBindingUtil's default component, and all of them end in inflateInternal with the
 * item_transmission_group layout; bind wraps an already inflated view of that layout in the same
 * way.
 */
package net.ralberen.pan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.file.transmission.ItemTransmissionWithGroupViewModel;

public abstract class ItemTransmissionGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView leftText;

  /**
   * Null until a subclass setter stores a view model; the getter returns it as stored.
   */
  @Bindable
  protected ItemTransmissionWithGroupViewModel mItemViewModel;

  protected ItemTransmissionGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView leftText) {
    // The text view arrives already resolved, so only the reference is kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftText = leftText;
  }

  public abstract void setItemViewModel(@Nullable ItemTransmissionWithGroupViewModel itemViewModel);

  @Nullable
  public ItemTransmissionWithGroupViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ItemTransmissionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTransmissionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the parent lets layout parameters be resolved against it; attachToRoot decides
    // whether the row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransmissionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransmissionGroupBinding>inflateInternal(inflater, R.layout.item_transmission_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTransmissionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTransmissionGroupBinding>inflateInternal(inflater, R.layout.item_transmission_group, null, false, component);
  }

  public static ItemTransmissionGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransmissionGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the item_transmission_group
    // layout.
    return (ItemTransmissionGroupBinding)bind(component, view, R.layout.item_transmission_group);
  }
}
