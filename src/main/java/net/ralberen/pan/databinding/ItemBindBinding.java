/*
 * Declares the one view field and the data variable for the item_bind layout. Its static methods
 * give an instance either by inflating that layout or by binding a view already inflated from it.
 * The data variable is protected so a concrete subclass can store it through setData. Every
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to the matching overload.
 */
package net.ralberen.pan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.R;
import net.ralberen.pan.bean.BindBean;

public abstract class ItemBindBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemPassword;

  /**
   * Holds the value last passed to the subclass's setData; getData just returns it.
   */
  @Bindable
  protected BindBean mData;

  /**
   * _localFieldCount is the number of observed objects the subclass can track, and it is passed
   * straight to the base class.
   */
  protected ItemBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPassword = itemPassword;
  }

  public abstract void setData(@Nullable BindBean data);

  @Nullable
  public BindBean getData() {
    return mData;
  }

  @NonNull
  public static ItemBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root, or whether root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBindBinding>inflateInternal(inflater, R.layout.item_bind, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ItemBindBinding>inflateInternal(inflater, R.layout.item_bind, null, false, component);
  }

  public static ItemBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBindBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the existing view; the result
    // is cast to this type.
    return (ItemBindBinding)bind(component, view, R.layout.item_bind);
  }
}
