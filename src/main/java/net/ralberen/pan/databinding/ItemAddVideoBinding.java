/*
 * Declares the view fields and bound variables for the item_add_video layout. Its static methods
 * give an instance either by inflating that layout or by binding a view already inflated from it.
 * The item and screen view models are protected so the concrete subclass can store them in its
 * setters and read them while binding. Every overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the matching overload.
 */
package net.ralberen.pan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.addition.AddViewModel;
import net.ralberen.pan.ui.addition.ItemLocalFileViewModel;

public abstract class ItemAddVideoBinding extends ViewDataBinding {
  /**
   * The layout's checkbox, fixed once by the constructor. The subclass drives its checked state
   * and listeners.
   */
  @NonNull
  public final CheckBox ckb;

  @NonNull
  public final ImageView viewIcon;

  /**
   * Written only by the subclass's setItemViewModel; the getter just returns it.
   */
  @Bindable
  protected ItemLocalFileViewModel mItemViewModel;

  @Bindable
  protected AddViewModel mViewModel;

  /**
   * _localFieldCount is how many observed objects the subclass can track, and it goes straight to
   * the base class.
   */
  protected ItemAddVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ckb, ImageView viewIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckb = ckb;
    this.viewIcon = viewIcon;
  }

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
  public static ItemAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root, or whether root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddVideoBinding>inflateInternal(inflater, R.layout.item_add_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ItemAddVideoBinding>inflateInternal(inflater, R.layout.item_add_video, null, false, component);
  }

  public static ItemAddVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the existing view; the result
    // is cast to this type.
    return (ItemAddVideoBinding)bind(component, view, R.layout.item_add_video);
  }
}
