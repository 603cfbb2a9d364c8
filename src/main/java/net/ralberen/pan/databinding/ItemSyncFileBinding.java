/*
 * Typed entry points for the sync list's file row layout. Each inflate overload without a
 * component passes DataBindingUtil's default component on to the overload that takes one, and that
 * overload has ViewDataBinding.inflateInternal inflate R.layout.item_sync_file and build its
 * binding. bind works the same way for a view already inflated from that layout. The class
 * declares no views or variables; ItemSyncFileBindingImpl, which extends it, holds the row's
 * binding state.
 */
package net.ralberen.pan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.R;

/**
 * Holder for a file row of the sync list. The layout declares no variables.
 */
public abstract class ItemSyncFileBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the binding watches; ItemSyncFileBindingImpl
   * passes 0.
   */
  protected ItemSyncFileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSyncFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSyncFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the row is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemSyncFileBinding>inflateInternal(inflater, R.layout.item_sync_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSyncFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSyncFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row gets no layout parameters from one and is never attached.
    return ViewDataBinding.<ItemSyncFileBinding>inflateInternal(inflater, R.layout.item_sync_file, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_sync_file layout.
   */
  public static ItemSyncFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSyncFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind takes component first and view second, the reverse of this
    // method's own parameters.
    return (ItemSyncFileBinding)bind(component, view, R.layout.item_sync_file);
  }
}
