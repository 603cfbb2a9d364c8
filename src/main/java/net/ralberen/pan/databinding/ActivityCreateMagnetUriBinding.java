/*
 * Gives typed access to the title view of the activity_create_magnet_uri layout and holds the
 * CreateMagnetURIActivityViewModel bound to it. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, so callers always get this type
 * back. A concrete subclass supplies setViewModel and the work of pushing model values into the
 * views.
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

import com.zenrofen.base.widget.NavNormalTitle;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.file.transmission.CreateMagnetURIActivityViewModel;

public abstract class ActivityCreateMagnetUriBinding extends ViewDataBinding {
  /**
   * Located once when the binding is built and handed to the constructor, so callers never need
   * findViewById for it.
   */
  @NonNull
  public final NavNormalTitle navNormalTitle;

  @Bindable
  protected CreateMagnetURIActivityViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects this binding may register.
   */
  protected ActivityCreateMagnetUriBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavNormalTitle navNormalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navNormalTitle = navNormalTitle;
  }

  public abstract void setViewModel(@Nullable CreateMagnetURIActivityViewModel viewModel);

  @Nullable
  public CreateMagnetURIActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The default DataBindingComponent is used; with attachToRoot false, root only supplies layout
   * params and the view is not added to it.
   */
  @NonNull
  public static ActivityCreateMagnetUriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateMagnetUriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateMagnetUriBinding>inflateInternal(inflater, R.layout.activity_create_magnet_uri, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, for callers that place the root view themselves.
   */
  @NonNull
  public static ActivityCreateMagnetUriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateMagnetUriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateMagnetUriBinding>inflateInternal(inflater, R.layout.activity_create_magnet_uri, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_create_magnet_uri; the cast holds because bind
   * picks the binding class by that layout id.
   */
  public static ActivityCreateMagnetUriBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateMagnetUriBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateMagnetUriBinding)bind(component, view, R.layout.activity_create_magnet_uri);
  }
}
