/*
 * Holds typed references to the settings screen's eight clickable rows and two switches, plus the
 * SetFragmentViewModel variable. A subclass hands the views to the protected constructor in
 * parameter order and implements setViewModel. The inflate and bind methods all resolve to the
 * fragment_set layout, and the overloads without a component use DataBindingUtil's default
 * component.
 */
package net.ralberen.pan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.user.profile.SetFragmentViewModel;

/**
 * Typed holder for the settings screen: its rows and the two switches, bound to
 * SetFragmentViewModel.
 */
public abstract class FragmentSetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemAbout;

  @NonNull
  public final LinearLayout itemCacellAccount;

  @NonNull
  public final LinearLayout itemClearCache;

  @NonNull
  public final LinearLayout itemMobile;

  @NonNull
  public final LinearLayout itemPassword;

  @NonNull
  public final LinearLayout itemScenceMode;

  @NonNull
  public final LinearLayout itemSecretKey;

  @NonNull
  public final LinearLayout itemUnBind;

  /**
   * One of the two switches exposed for the host to read or listen to; this class binds neither of
   * them itself.
   */
  @NonNull
  public final SwitchCompat switchFlow;

  @NonNull
  public final SwitchCompat switchNotify;

  /**
   * Null until a view model is set; getViewModel returns it as is.
   */
  @Bindable
  protected SetFragmentViewModel mViewModel;

  /**
   * Each view parameter is stored in the field of the same name. Eight of them share the
   * LinearLayout type, so swapping two arguments would silently attach a row to the wrong field.
   */
  protected FragmentSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemAbout, LinearLayout itemCacellAccount, LinearLayout itemClearCache,
      LinearLayout itemMobile, LinearLayout itemPassword, LinearLayout itemScenceMode,
      LinearLayout itemSecretKey, LinearLayout itemUnBind, SwitchCompat switchFlow,
      SwitchCompat switchNotify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAbout = itemAbout;
    this.itemCacellAccount = itemCacellAccount;
    this.itemClearCache = itemClearCache;
    this.itemMobile = itemMobile;
    this.itemPassword = itemPassword;
    this.itemScenceMode = itemScenceMode;
    this.itemSecretKey = itemSecretKey;
    this.itemUnBind = itemUnBind;
    this.switchFlow = switchFlow;
    this.switchNotify = switchNotify;
  }

  /**
   * Declared here and implemented by the concrete subclass, which is expected to store the model
   * and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable SetFragmentViewModel viewModel);

  @Nullable
  public SetFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_set under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentSetBinding>inflateInternal(inflater, R.layout.fragment_set, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentSetBinding>inflateInternal(inflater, R.layout.fragment_set, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_set layout.
   */
  public static FragmentSetBinding bind(@NonNull View view) {
    // The view must come from fragment_set, because the lookup below is keyed to that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing fragment_set view, cast to this type.
    return (FragmentSetBinding)bind(component, view, R.layout.fragment_set);
  }
}
