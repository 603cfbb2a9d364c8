/*
 * Declares the binding for the fragment_offline_download layout. It exposes a
 * FloatingActionButton, a RecyclerView and a SmartRefreshLayoutEx named viewRefresh as final
 * fields, and keeps a bindable OfflineDownloadFragmentViewModel that a subclass stores through
 * setViewModel. Callers get an instance from an inflate or bind overload. The overloads without a
 * component supply DataBindingUtil's default one and forward to variants that hand the layout id
 * to the library.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.controls.SmartRefreshLayoutEx;
import net.ralberen.pan.ui.file.transmission.OfflineDownloadFragmentViewModel;

public abstract class FragmentOfflineDownloadBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayoutEx viewRefresh;

  /**
   * Null until setViewModel runs; getViewModel returns the last stored model.
   */
  @Bindable
  protected OfflineDownloadFragmentViewModel mViewModel;

  /**
   * Receives the three located views in button, list, refresh order; _localFieldCount is how many
   * observables the subclass watches.
   */
  protected FragmentOfflineDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton floatingActionButton, RecyclerView recyclerView,
      SmartRefreshLayoutEx viewRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingActionButton = floatingActionButton;
    this.recyclerView = recyclerView;
    this.viewRefresh = viewRefresh;
  }

  public abstract void setViewModel(@Nullable OfflineDownloadFragmentViewModel viewModel);

  @Nullable
  public OfflineDownloadFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOfflineDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; the four-argument overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOfflineDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_offline_download into root, attaching only when attachToRoot is
    // true, and returns the binding the library creates.
    return ViewDataBinding.<FragmentOfflineDownloadBinding>inflateInternal(inflater, R.layout.fragment_offline_download, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfflineDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOfflineDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the inflated tree is detached until the caller adds
    // getRoot() somewhere.
    return ViewDataBinding.<FragmentOfflineDownloadBinding>inflateInternal(inflater, R.layout.fragment_offline_download, null, false, component);
  }

  public static FragmentOfflineDownloadBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfflineDownloadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding from the view and the layout id; the result is cast to this
    // type.
    return (FragmentOfflineDownloadBinding)bind(component, view, R.layout.fragment_offline_download);
  }
}
