/*
 * Declares the views and bindable variables behind the item_transmission_offlinefile layout. The
 * views are a check box, an icon and a name view, a progress TextView, a status ImageView, an
 * operate control ImageView with its FrameLayout panel, and the fields b and g. It also holds an
 * item view model of type ItemOfflineDownloadViewModel and a fragment-level
 * OfflineDownloadFragmentViewModel. Concrete subclasses implement the two setters, and the getters
 * return the last value set, which is null before that. Every inflate and bind helper targets the
 * same layout, and the helpers without a component parameter use DataBindingUtil's default
 * component.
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
import net.ralberen.pan.ui.file.transmission.ItemOfflineDownloadViewModel;
import net.ralberen.pan.ui.file.transmission.OfflineDownloadFragmentViewModel;

public abstract class ItemTransmissionOfflinefileBinding extends ViewDataBinding {
  // Barrier
  @NonNull
  public final Barrier b;
  // CheckBox
  @NonNull
  public final CheckBox checkBox;
  // ImageView
  @NonNull
  public final ImageView fileIconView;
  // TextView
  @NonNull
  public final TextView fileNameView;
  // ConstraintLayout
  @NonNull
  public final ConstraintLayout g;
  // ImageView
  @NonNull
  public final ImageView operateControlView;
  // FrameLayout
  @NonNull
  public final FrameLayout operatePannel;
  // TextView
  @NonNull
  public final TextView transmissionProgressView;
  // ImageView
  @NonNull
  public final ImageView transmissionStatuView;

  // variables.
  @Bindable
  protected ItemOfflineDownloadViewModel mItemViewModel;
  @Bindable
  protected OfflineDownloadFragmentViewModel mViewModel;

  /**
   * The views arrive in parameter order and are stored as given. The local field count sizes the
   * observable slots the subclass may use for change listeners.
   */
  protected ItemTransmissionOfflinefileBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Barrier b, CheckBox checkBox, ImageView fileIconView, TextView fileNameView,
      ConstraintLayout g, ImageView operateControlView, FrameLayout operatePannel,
      TextView transmissionProgressView, ImageView transmissionStatuView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.checkBox = checkBox;
    this.fileIconView = fileIconView;
    this.fileNameView = fileNameView;
    this.g = g;
    this.operateControlView = operateControlView;
    this.operatePannel = operatePannel;
    this.transmissionProgressView = transmissionProgressView;
    this.transmissionStatuView = transmissionStatuView;
  }

  public abstract void setItemViewModel(@Nullable ItemOfflineDownloadViewModel ItemViewModel);

  @Nullable
  public ItemOfflineDownloadViewModel getItemViewModel() {
    return mItemViewModel;
  }

  public abstract void setViewModel(@Nullable OfflineDownloadFragmentViewModel ViewModel);

  @Nullable
  public OfflineDownloadFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTransmissionOfflinefileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransmissionOfflinefileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root may be null, and attachToRoot decides whether the inflated row is added to it.
    return ViewDataBinding.<ItemTransmissionOfflinefileBinding>inflateInternal(inflater, R.layout.item_transmission_offlinefile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTransmissionOfflinefileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransmissionOfflinefileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the row is returned unattached.
    return ViewDataBinding.<ItemTransmissionOfflinefileBinding>inflateInternal(inflater, R.layout.item_transmission_offlinefile, null, false, bindingComponent);
  }

  public static ItemTransmissionOfflinefileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransmissionOfflinefileBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view against this layout id and narrows the result to this type.
    return (ItemTransmissionOfflinefileBinding)bind(bindingComponent, view, R.layout.item_transmission_offlinefile);
  }
}
