/*
 * Gives typed access to the title, a RecyclerView and two TextViews of the activity_file_filter
 * layout, and holds the FileFilterActivityViewModel set on it. Every static inflate and bind
 * overload goes through ViewDataBinding.inflateInternal or bind with that layout id and returns
 * this type. A concrete subclass implements setViewModel; callers use the public final view fields
 * directly.
 */
package net.ralberen.pan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrofen.base.widget.NavNormalTitle;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.file.filter.FileFilterActivityViewModel;

public abstract class ActivityFileFilterBinding extends ViewDataBinding {
  @NonNull
  public final NavNormalTitle navNormalTitle;

  /**
   * Only exposed here; adapter and layout manager are set up by the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This and tvSure are plain TextViews; the binding attaches no click handling to either.
   */
  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvSure;

  @Bindable
  protected FileFilterActivityViewModel mViewModel;

  /**
   * Field assignment follows parameter order, so subclasses must pass navNormalTitle,
   * recyclerView, tvClear and tvSure in this order.
   */
  protected ActivityFileFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavNormalTitle navNormalTitle, RecyclerView recyclerView, TextView tvClear, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navNormalTitle = navNormalTitle;
    this.recyclerView = recyclerView;
    this.tvClear = tvClear;
    this.tvSure = tvSure;
  }

  public abstract void setViewModel(@Nullable FileFilterActivityViewModel viewModel);

  @Nullable
  public FileFilterActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The default DataBindingComponent is used; with attachToRoot false, root only lends layout
   * params and the view stays detached.
   */
  @NonNull
  public static ActivityFileFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFileFilterBinding>inflateInternal(inflater, R.layout.activity_file_filter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, for callers that add the root view themselves.
   */
  @NonNull
  public static ActivityFileFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFileFilterBinding>inflateInternal(inflater, R.layout.activity_file_filter, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_file_filter; bind selects the binding class by
   * that layout id, which is why the cast holds.
   */
  public static ActivityFileFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing null as component means no custom binding adapters are supplied for this binding.
   */
  @Deprecated
  public static ActivityFileFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFileFilterBinding)bind(component, view, R.layout.activity_file_filter);
  }
}
