/*
 * Gives typed access to the agreeBtn and disagreeBtn buttons of fragment_user_aggress_dialog and
 * holds one UserAgreeViewModel variable. The static inflate and bind methods end in
 * ViewDataBinding's inflateInternal or bind with that layout id, and the concrete subclass
 * implements setViewModel.
 */
package net.ralberen.pan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.user.login.UserAgreeViewModel;

/**
 * Typed holder for the user agreement dialog, bound to UserAgreeViewModel.
 */
public abstract class FragmentUserAggressDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button agreeBtn;

  @NonNull
  public final Button disagreeBtn;

  /**
   * Protected so the concrete subclass's setter can assign it; getViewModel returns null until one
   * is set.
   */
  @Bindable
  protected UserAgreeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will use, passed straight to
   * ViewDataBinding.
   */
  protected FragmentUserAggressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button agreeBtn, Button disagreeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeBtn = agreeBtn;
    this.disagreeBtn = disagreeBtn;
  }

  /**
   * Abstract: the concrete subclass decides what storing the value triggers.
   */
  public abstract void setViewModel(@Nullable UserAgreeViewModel viewModel);

  @Nullable
  public UserAgreeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserAggressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserAggressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserAggressDialogBinding>inflateInternal(inflater, R.layout.fragment_user_aggress_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserAggressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserAggressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and
    // attaching it is left to the caller.
    return ViewDataBinding.<FragmentUserAggressDialogBinding>inflateInternal(inflater, R.layout.fragment_user_aggress_dialog, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_user_aggress_dialog layout.
   */
  public static FragmentUserAggressDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserAggressDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen by the layout id passed here, so the cast holds only for views
    // inflated from this layout.
    return (FragmentUserAggressDialogBinding)bind(component, view, R.layout.fragment_user_aggress_dialog);
  }
}
