/*
 * Declares the binding for the unfinished transmission row layout: public final fields expose its
 * views, and two bindable fields hold the item and fragment view models, whose setters a subclass
 * must supply. The static inflate and bind overloads all end in inflateInternal or
 * ViewDataBinding.bind with the item_transmission_file_not_complete layout. Overloads without a
 * component argument pass DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.file.transmission.ItemTransmissionViewModel;
import net.ralberen.pan.ui.file.transmission.TransmissionFragmentViewModel;

public abstract class ItemTransmissionFileNotCompleteBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView fileIconView;

  @NonNull
  public final TextView fileNameView;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final FrameLayout operatePannel;

  @NonNull
  public final TextView speedView;

  @NonNull
  public final TextView transmissionProgressView;

  /**
   * Written by the subclass setter and returned unchanged by the getter; it stays null until a
   * view model is set.
   */
  @Bindable
  protected ItemTransmissionViewModel mItemViewModel;

  @Bindable
  protected TransmissionFragmentViewModel mViewModel;

  /**
   * _localFieldCount sizes the observable slots a subclass may register; the views arrive already
   * resolved, so this constructor only stores them.
   */
  protected ItemTransmissionFileNotCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ImageView fileIconView, TextView fileNameView,
      ConstraintLayout itemLayout, FrameLayout operatePannel, TextView speedView,
      TextView transmissionProgressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.fileIconView = fileIconView;
    this.fileNameView = fileNameView;
    this.itemLayout = itemLayout;
    this.operatePannel = operatePannel;
    this.speedView = speedView;
    this.transmissionProgressView = transmissionProgressView;
  }

  /**
   * The implementation in ItemTransmissionFileNotCompleteBindingImpl also registers the new object
   * for observation and requests a rebind, not just storing the field.
   */
  public abstract void setItemViewModel(@Nullable ItemTransmissionViewModel itemViewModel);

  @Nullable
  public ItemTransmissionViewModel getItemViewModel() {
    return mItemViewModel;
  }

  public abstract void setViewModel(@Nullable TransmissionFragmentViewModel viewModel);

  @Nullable
  public TransmissionFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTransmissionFileNotCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the row is inflated standalone.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTransmissionFileNotCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets layout parameters be resolved against it
    // without adding the row to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransmissionFileNotCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload arrives here or at the one below, differing only in parent and attach
    // flag.
    return ViewDataBinding.<ItemTransmissionFileNotCompleteBinding>inflateInternal(inflater, R.layout.item_transmission_file_not_complete, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTransmissionFileNotCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTransmissionFileNotCompleteBinding>inflateInternal(inflater, R.layout.item_transmission_file_not_complete, null, false, component);
  }

  public static ItemTransmissionFileNotCompleteBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransmissionFileNotCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTransmissionFileNotCompleteBinding)bind(component, view, R.layout.item_transmission_file_not_complete);
  }
}
