/*
 * Exposes the transmission screen's title bar, tab indicator and page frame together with a view
 * model slot, and offers static factories for activity_file_transmission. Factories without a
 * component argument pass DataBindingUtil's default component to their sibling overload. That
 * overload asks ViewDataBinding to inflate the layout or attach to an existing view, and returns
 * the populated binding.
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
import net.ralberen.pan.ui.file.transmission.TransmissionActivityViewModel;
import net.ralberen.pan.ui.file.transmission.view.TransmissionIndicator;

/**
 * Binding for R.layout.activity_file_transmission: the title, the tab indicator and the page container.
 */
public abstract class ActivityFileTransmissionBinding extends ViewDataBinding {
  /**
   * Frame that receives the transmission pages; set once in the constructor.
   */
  @NonNull
  public final FrameLayout fragContainer;

  /**
   * Title bar from the layout; non-null and fixed for the binding's life.
   */
  @NonNull
  public final NavNormalTitle navNormalTitle;

  /**
   * Tab indicator; like the other view fields it comes from the subclass constructor and never
   * changes.
   */
  @NonNull
  public final TransmissionIndicator transmissionIndicator;

  /**
   * Last value given to setViewModel; null until one is set.
   */
  @Bindable
  protected TransmissionActivityViewModel mViewModel;

  /**
   * Views arrive in the order fragContainer, navNormalTitle, transmissionIndicator, which the
   * subclass must match when it casts them out of its bindings array.
   */
  protected ActivityFileTransmissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragContainer, NavNormalTitle navNormalTitle,
      TransmissionIndicator transmissionIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragContainer = fragContainer;
    this.navNormalTitle = navNormalTitle;
    this.transmissionIndicator = transmissionIndicator;
  }

  public abstract void setViewModel(@Nullable TransmissionActivityViewModel viewModel);

  @Nullable
  public TransmissionActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFileTransmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileTransmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding with this layout's id; root and attachToRoot go through
    // unchanged.
    return ViewDataBinding.<ActivityFileTransmissionBinding>inflateInternal(inflater, R.layout.activity_file_transmission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileTransmissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileTransmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller adds the root view.
    return ViewDataBinding.<ActivityFileTransmissionBinding>inflateInternal(inflater, R.layout.activity_file_transmission, null, false, component);
  }

  public static ActivityFileTransmissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileTransmissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding that ViewDataBinding finds or makes for a view of this layout.
    return (ActivityFileTransmissionBinding)bind(component, view, R.layout.activity_file_transmission);
  }
}
