/*
 * Gives typed access to the four named views of the activity_file_detail layout: a LoadHelperView,
 * the title, a RecyclerView and a SmartRefreshLayout, and holds the DetailActivityViewModel set on
 * it. Each static inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind
 * with that layout id. A concrete subclass implements setViewModel, and callers reach the views
 * directly through the public final fields.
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

import com.zenrofen.base.widget.LoadHelperView;
import com.zenrofen.base.widget.NavNormalTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.file.detail.DetailActivityViewModel;

public abstract class ActivityFileDetailBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass located; the same holds for the other
   * three view fields.
   */
  @NonNull
  public final LoadHelperView loadHelperView;

  @NonNull
  public final NavNormalTitle navNormalTitle;

  /**
   * The binding only exposes this list; adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected DetailActivityViewModel mViewModel;

  /**
   * Parameter order here decides which located view lands in which field, so subclasses must pass
   * them in exactly this order.
   */
  protected ActivityFileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadHelperView loadHelperView, NavNormalTitle navNormalTitle, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadHelperView = loadHelperView;
    this.navNormalTitle = navNormalTitle;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable DetailActivityViewModel viewModel);

  @Nullable
  public DetailActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The default DataBindingComponent is used; with attachToRoot false, root only supplies layout
   * params.
   */
  @NonNull
  public static ActivityFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFileDetailBinding>inflateInternal(inflater, R.layout.activity_file_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, leaving placement to the caller.
   */
  @NonNull
  public static ActivityFileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFileDetailBinding>inflateInternal(inflater, R.layout.activity_file_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_file_detail; bind resolves the class by that
   * layout id, so the cast holds.
   */
  public static ActivityFileDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFileDetailBinding)bind(component, view, R.layout.activity_file_detail);
  }
}
