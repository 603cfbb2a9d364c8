/*
 * Exposes the offline-count text view and the AddViewModel of the add-link layout. The static
 * inflate and bind methods produce a concrete binding for R.layout.add_link_fragment, and a
 * subclass implements setViewModel.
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

import net.ralberen.pan.R;
import net.ralberen.pan.ui.addition.AddViewModel;

public abstract class AddLinkFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOfflineNum;

  /**
   * Observable property holding the view model; it changes only through setViewModel.
   */
  @Bindable
  protected AddViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass uses; the view is
   * stored once and never reassigned.
   */
  protected AddLinkFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOfflineNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOfflineNum = tvOfflineNum;
  }

  /**
   * The implementing class stores the view model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AddViewModel viewModel);

  @Nullable
  public AddViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddLinkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component; when attachToParent is true the root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddLinkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AddLinkFragmentBinding>inflateInternal(inflater, R.layout.add_link_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static AddLinkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddLinkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view.
    return ViewDataBinding.<AddLinkFragmentBinding>inflateInternal(inflater, R.layout.add_link_fragment, null, false, component);
  }

  public static AddLinkFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddLinkFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of add_link_fragment.
    return (AddLinkFragmentBinding)bind(component, view, R.layout.add_link_fragment);
  }
}
