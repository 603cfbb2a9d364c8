/*
 * Gives typed access to the search screen's views and its SearchFragmentViewModel variable. A
 * concrete subclass passes the views found in the inflated layout to the protected constructor and
 * implements setViewModel. The static inflate and bind methods all resolve to the fragment_search
 * layout, and the ones without a component argument use DataBindingUtil's default component.
 */
package net.ralberen.pan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.file.search.SearchFragmentViewModel;
import net.ralberen.pan.ui.file.search.view.SearchView;

/**
 * Typed holder for the search screen, bound to SearchFragmentViewModel.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout titlePannel;

  @NonNull
  public final TextView tvType;

  /**
   * Null until a view model is set; getViewModel returns it as is.
   */
  @Bindable
  protected SearchFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. Each view is stored
   * once in the field of the same name and is never reassigned.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClear, RecyclerView recyclerView, SearchView searchView,
      SmartRefreshLayout smartRefreshLayout, LinearLayout titlePannel, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClear = ivClear;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titlePannel = titlePannel;
    this.tvType = tvType;
  }

  public abstract void setViewModel(@Nullable SearchFragmentViewModel viewModel);

  @Nullable
  public SearchFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_search under root, attaching it only when attachToRoot is true, and
    // returns the result as this binding type.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_search layout.
   */
  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing fragment_search view, cast to this type.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
