/*
 * Declares the typed view handles and the view-model slot for the transmission container layout,
 * plus static factories that inflate R.layout.fragment_transmission_container or bind an existing
 * view. Every factory ends in ViewDataBinding.inflateInternal or bind with that layout id. A
 * subclass supplies setViewModel and fills the three view fields through the protected
 * constructor.
 */
package net.ralberen.pan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrofen.base.widget.NavNormalTitle;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.file.transmission.TransmissionContainerViewModel;
import net.ralberen.pan.ui.file.transmission.view.TransmissionIndicator;

public abstract class FragmentTransmissionContainerBinding extends ViewDataBinding {
  /**
   * Holds the current view model; it is null until setViewModel runs, after which getViewModel
   * returns it.
   */
  @Bindable
  protected TransmissionContainerViewModel mViewModel;

  @NonNull
  public final FrameLayout fragContainer;

  @NonNull
  public final NavNormalTitle navNormalTitle;

  @NonNull
  public final TransmissionIndicator transmissionIndicator;

  /**
   * Only subclasses construct this type. The views arrive already located, and _localFieldCount
   * sizes the base class's table of watched observables.
   */
  protected FragmentTransmissionContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragContainer, NavNormalTitle navNormalTitle,
      TransmissionIndicator transmissionIndicator) {
    super( _bindingComponent, _root, _localFieldCount);
    this.fragContainer = fragContainer;
    this.navNormalTitle = navNormalTitle;
    this.transmissionIndicator = transmissionIndicator;
  }

  public abstract void setViewModel(@Nullable TransmissionContainerViewModel viewModel);

  @Nullable
  public TransmissionContainerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. root supplies layout parameters and, when attachToRoot is true,
   * also receives the inflated view.
   */
  @NonNull
  public static FragmentTransmissionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransmissionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransmissionContainerBinding>inflateInternal(inflater, R.layout.fragment_transmission_container, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static FragmentTransmissionContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransmissionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransmissionContainerBinding>inflateInternal(inflater, R.layout.fragment_transmission_container, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static FragmentTransmissionContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransmissionContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type.
    return (FragmentTransmissionContainerBinding)bind(component, view, R.layout.fragment_transmission_container);
  }
}
