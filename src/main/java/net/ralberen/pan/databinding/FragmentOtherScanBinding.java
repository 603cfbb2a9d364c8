/*
 * Gives typed access to the views of the fragment_other_scan layout: a NavScanTitle header, a
 * RecyclerView list and the SmartRefreshLayout around it, plus a bindable
 * OtherScanFragmentViewModel slot. Each static inflate and bind factory ends in ViewDataBinding
 * with the fragment_other_scan layout id. ViewDataBinding returns a concrete binding whose
 * constructor fills these fields. Callers then hand over a view model through setViewModel and
 * read it back with getViewModel.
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
import net.ralberen.pan.ui.file.scan.OtherScanFragmentViewModel;
import net.ralberen.pan.ui.file.scan.view.NavScanTitle;

public abstract class FragmentOtherScanBinding extends ViewDataBinding {
  @NonNull
  public final NavScanTitle navScanTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Assigned only through the subclass's setViewModel, so getViewModel returns null until that
   * call has been made.
   */
  @Bindable
  protected OtherScanFragmentViewModel mViewModel;

  /**
   * The views come in already resolved from the layout's id map. _localFieldCount is how many
   * observable local fields the subclass tracks, and the shown subclass passes 1.
   */
  protected FragmentOtherScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavScanTitle navScanTitle, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navScanTitle = navScanTitle;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable OtherScanFragmentViewModel viewModel);

  @Nullable
  public OtherScanFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOtherScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so the result matches the deprecated overload
    // below called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtherScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies LayoutParams for the
    // inflated view; with attachToRoot true, the view is also added to root.
    return ViewDataBinding.<FragmentOtherScanBinding>inflateInternal(inflater, R.layout.fragment_other_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtherScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtherScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout root's layout_* attributes turn into LayoutParams only
    // once a container adds the view.
    return ViewDataBinding.<FragmentOtherScanBinding>inflateInternal(inflater, R.layout.fragment_other_scan, null, false, component);
  }

  public static FragmentOtherScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherScanBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_other_scan layout, since the binding is looked
    // up by that layout id before the cast.
    return (FragmentOtherScanBinding)bind(component, view, R.layout.fragment_other_scan);
  }
}
