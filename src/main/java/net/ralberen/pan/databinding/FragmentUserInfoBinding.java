/*
 * Declares the typed binding for the user info layout. It exposes two LinearLayouts and holds a
 * `@Bindable` view model that subclasses set. Its static `inflate` and `bind` methods delegate to
 * `ViewDataBinding` with this layout's id, and use the default binding component unless one is
 * given.
 */
package net.ralberen.pan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.user.profile.UserInfoFragmentViewModel;

/**
 * Typed holder for the user info screen, bound to UserInfoFragmentViewModel.
 */
public abstract class FragmentUserInfoBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from a view found in the layout; it is final, so the same
   * view is kept for the binding's lifetime.
   */
  @NonNull
  public final LinearLayout itemAvator;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Written by the subclass's `setViewModel` and only read here.
   */
  @Bindable
  protected UserInfoFragmentViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable slots the subclass will
   * register.
   */
  protected FragmentUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemAvator, LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAvator = itemAvator;
    this.linearLayout = linearLayout;
  }

  public abstract void setViewModel(@Nullable UserInfoFragmentViewModel viewModel);

  @Nullable
  public UserInfoFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes `DataBindingUtil`'s default component, so the deprecated overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for it; `attachToRoot` decides whether
    // the view is added to `root`.
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is inflated detached, with no parent layout params.
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_user_info layout.
   */
  public static FragmentUserInfoBinding bind(@NonNull View view) {
    // Same delegation pattern as `inflate`, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout, since `bind` builds the
    // binding registered for that layout id.
    return (FragmentUserInfoBinding)bind(component, view, R.layout.fragment_user_info);
  }
}
