/*
 * Abstract binding for the fragment_sync layout that carries one bindable SyncViewModel in
 * mViewModel, set through the abstract setViewModel and read back by getViewModel. Every static
 * inflate overload ends in inflateInternal with R.layout.fragment_sync, and both bind overloads
 * attach to an already inflated view. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package net.ralberen.pan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.main.SyncViewModel;

public abstract class SyncFragmentBinding extends ViewDataBinding {
  /**
   * Written only by subclasses through setViewModel and null until one is set.
   */
  @Bindable
  protected SyncViewModel mViewModel;

  protected SyncFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SyncViewModel viewModel);

  @Nullable
  public SyncViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SyncFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SyncFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<SyncFragmentBinding>inflateInternal(inflater, R.layout.fragment_sync, root, attachToRoot, component);
  }

  @NonNull
  public static SyncFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SyncFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view tree is inflated detached and without parent
    // layout parameters.
    return ViewDataBinding.<SyncFragmentBinding>inflateInternal(inflater, R.layout.fragment_sync, null, false, component);
  }

  public static SyncFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyncFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root inflated from fragment_sync; the result is cast to this
    // type.
    return (SyncFragmentBinding)bind(component, view, R.layout.fragment_sync);
  }
}
