/*
 * Typed handle for the item_transmission_file row. The constructor receives eight views of the row
 * and stores them in public final fields, so callers reach them directly instead of looking them
 * up. Two bindable models are held: the row's ItemTransmissionViewModel and the list screen's
 * TransmissionFragmentViewModel. Their setters are abstract, so how a new model reaches the views
 * is left to the subclass, while the getters return whatever was last stored. The static inflate
 * and bind overloads pass R.layout.item_transmission_file to ViewDataBinding, using
 * DataBindingUtil's default component when the caller gives none.
 */
package net.ralberen.pan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

/**
 * Typed holder for a finished transfer row. It holds the row model and the list screen's model.
 */
public abstract class ItemTransmissionFileBinding extends ViewDataBinding {
  @NonNull
  public final Barrier b;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView fileIconView;

  @NonNull
  public final TextView fileNameView;

  @NonNull
  public final ConstraintLayout g;

  @NonNull
  public final FrameLayout operatePannel;

  @NonNull
  public final TextView speedView;

  @NonNull
  public final TextView transmissionProgressView;

  @Bindable
  protected ItemTransmissionViewModel mItemViewModel;

  /**
   * Kept apart from mItemViewModel so a row can read both its own data and the screen's state;
   * null until one is stored.
   */
  @Bindable
  protected TransmissionFragmentViewModel mViewModel;

  /**
   * The view arguments are assigned one by one to the fields below, so a subclass must pass them
   * in exactly this order.
   */
  protected ItemTransmissionFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier b, CheckBox checkBox, ImageView fileIconView, TextView fileNameView,
      ConstraintLayout g, FrameLayout operatePannel, TextView speedView,
      TextView transmissionProgressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.checkBox = checkBox;
    this.fileIconView = fileIconView;
    this.fileNameView = fileNameView;
    this.g = g;
    this.operatePannel = operatePannel;
    this.speedView = speedView;
    this.transmissionProgressView = transmissionProgressView;
  }

  /**
   * Abstract, so how the new model reaches the views is up to the subclass; null is accepted.
   */
  public abstract void setItemViewModel(@Nullable ItemTransmissionViewModel itemViewModel);

  @Nullable
  public ItemTransmissionViewModel getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * Abstract like setItemViewModel; null is accepted.
   */
  public abstract void setViewModel(@Nullable TransmissionFragmentViewModel viewModel);

  @Nullable
  public TransmissionFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTransmissionFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransmissionFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the row joins root only when attachToRoot is true.
    return ViewDataBinding.<ItemTransmissionFileBinding>inflateInternal(inflater, R.layout.item_transmission_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransmissionFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransmissionFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is not attached and gets no parent's layout parameters.
    return ViewDataBinding.<ItemTransmissionFileBinding>inflateInternal(inflater, R.layout.item_transmission_file, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_transmission_file layout.
   */
  public static ItemTransmissionFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransmissionFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind takes component before view, the reverse of this method's
    // parameters.
    return (ItemTransmissionFileBinding)bind(component, view, R.layout.item_transmission_file);
  }
}
