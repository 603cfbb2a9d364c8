/*
 * Declares the typed binding for the activity_web_file layout, which exposes its FrameLayout
 * container and holds a WebFileViewModel2 variable whose setter a subclass supplies. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout's id, and the shorter forms
 * pass DataBindingUtil's default component. The bind methods attach to a root view that is already
 * inflated instead of creating new views.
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
import net.ralberen.pan.ui.main.WebFileViewModel2;

/**
 * Binding for R.layout.activity_web_file: the container of the file list fragment.
 */
public abstract class ActivityWebFileBinding extends ViewDataBinding {
  /**
   * The container view that a fragment is placed into; the subclass's constructor passes it in
   * from its bindings array.
   */
  @NonNull
  public final FrameLayout containerId;

  /**
   * Marked bindable so that getViewModel takes part in data binding; it stays null until
   * setViewModel runs.
   */
  @Bindable
  protected WebFileViewModel2 mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * ActivityWebFileBindingImpl passes 1.
   */
  protected ActivityWebFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerId = containerId;
  }

  /**
   * Abstract, so the subclass decides whether setting the model also registers observation and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable WebFileViewModel2 viewModel);

  @Nullable
  public WebFileViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWebFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityWebFileBinding>inflateInternal(inflater, R.layout.activity_web_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller has to add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityWebFileBinding>inflateInternal(inflater, R.layout.activity_web_file, null, false, component);
  }

  public static ActivityWebFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id from the given root view.
    return (ActivityWebFileBinding)bind(component, view, R.layout.activity_web_file);
  }
}
