/*
 * Exposes the views of the search layout and a view model slot, plus static factories that either
 * inflate that layout or attach to a view inflated earlier. Each factory without a component
 * argument forwards to the overload that passes DataBindingUtil's default component. Those
 * overloads call into ViewDataBinding, which builds the instance that fills the final view fields.
 */
package net.ralberen.pan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.file.search.SearchActivityViewModel;

/**
 * Binding for R.layout.activity_file_search: the container of the search fragment.
 */
public abstract class ActivityFileSearchBinding extends ViewDataBinding {
  /**
   * Frame that hosts the search page; assigned once in the constructor and never changed.
   */
  @NonNull
  public final FrameLayout containerId;

  @Bindable
  protected SearchActivityViewModel mViewModel;

  /**
   * _localFieldCount sizes the observer slots the subclass may register; the search subclass
   * passes 1.
   */
  protected ActivityFileSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerId = containerId;
  }

  /**
   * What storing the view model triggers is left to the subclass; getViewModel just returns the
   * field the subclass writes.
   */
  public abstract void setViewModel(@Nullable SearchActivityViewModel viewModel);

  @Nullable
  public SearchActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFileSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added under root; root may be null, and then nothing
    // is attached.
    return ViewDataBinding.<ActivityFileSearchBinding>inflateInternal(inflater, R.layout.activity_file_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityFileSearchBinding>inflateInternal(inflater, R.layout.activity_file_search, null, false, component);
  }

  public static ActivityFileSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from activity_file_search and
    // narrows it to this type.
    return (ActivityFileSearchBinding)bind(component, view, R.layout.activity_file_search);
  }
}
