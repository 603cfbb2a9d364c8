/*
 * Declares the typed handle for the fragment_video_scan layout: the NavScanTitle, RecyclerView and
 * SmartRefreshLayout found in it, plus a bindable VideoScanFragmentViewModel. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_video_scan.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A
 * concrete subclass supplies setViewModel and fills the three view fields through the protected
 * constructor.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.file.scan.VideoScanFragmentViewModel;
import net.ralberen.pan.ui.file.scan.view.NavScanTitle;

public abstract class FragmentVideoScanBinding extends ViewDataBinding {
  @NonNull
  public final NavScanTitle navScanTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected VideoScanFragmentViewModel mViewModel;

  /**
   * _localFieldCount is handed straight to ViewDataBinding and sets how many observable slots the
   * subclass may register.
   */
  protected FragmentVideoScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavScanTitle navScanTitle, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navScanTitle = navScanTitle;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable VideoScanFragmentViewModel viewModel);

  @Nullable
  public VideoScanFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, so the resulting view is not attached to any container.
   */
  @NonNull
  public static FragmentVideoScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoScanBinding>inflateInternal(inflater, R.layout.fragment_video_scan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVideoScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoScanBinding>inflateInternal(inflater, R.layout.fragment_video_scan, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_video_scan instead of inflating a new one.
   */
  public static FragmentVideoScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoScanBinding)bind(component, view, R.layout.fragment_video_scan);
  }
}
