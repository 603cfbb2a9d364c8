/*
 * Declares the views and bindable variables of a group-header row with an action button: a label
 * TextView, a Button, an item view model and a fragment view model. Concrete subclasses implement
 * the two setters, and the getters return whatever was last set, which is null before that. Every
 * static inflate and bind helper ends in ViewDataBinding with the
 * item_transmission_group_with_operation layout. The overloads without a component parameter pass
 * DataBindingUtil's default component.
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
import net.ralberen.pan.ui.file.transmission.ItemTransmissionWithGroupViewModel;
import net.ralberen.pan.ui.file.transmission.TransmissionFragmentViewModel;

public abstract class ItemTransmissionGroupWithOperationBinding extends ViewDataBinding {
  // TextView
  @NonNull
  public final TextView leftText;
  // Button
  @NonNull
  public final Button rightText;

  // variables.
  @Bindable
  protected ItemTransmissionWithGroupViewModel mItemViewModel;
  @Bindable
  protected TransmissionFragmentViewModel mViewModel;

  /**
   * The local field count is how many observable slots the subclass may register listeners in. The
   * view arguments arrive already located in the inflated layout.
   */
  protected ItemTransmissionGroupWithOperationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView leftText, Button rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftText = leftText;
    this.rightText = rightText;
  }

  public abstract void setItemViewModel(@Nullable ItemTransmissionWithGroupViewModel ItemViewModel);

  @Nullable
  public ItemTransmissionWithGroupViewModel getItemViewModel() {
    return mItemViewModel;
  }

  public abstract void setViewModel(@Nullable TransmissionFragmentViewModel ViewModel);

  @Nullable
  public TransmissionFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTransmissionGroupWithOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the deprecated overload with the default component. root may be null, and
    // attachToRoot decides whether the inflated row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransmissionGroupWithOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemTransmissionGroupWithOperationBinding>inflateInternal(inflater, R.layout.item_transmission_group_with_operation, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTransmissionGroupWithOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the row is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransmissionGroupWithOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemTransmissionGroupWithOperationBinding>inflateInternal(inflater, R.layout.item_transmission_group_with_operation, null, false, bindingComponent);
  }

  public static ItemTransmissionGroupWithOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransmissionGroupWithOperationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view against this layout id and narrows the result to this type.
    return (ItemTransmissionGroupWithOperationBinding)bind(bindingComponent, view, R.layout.item_transmission_group_with_operation);
  }
}
