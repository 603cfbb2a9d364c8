/*
 * Declares the typed binding for the fragment_about layout, which exposes its user-agreement,
 * privacy and about-us rows and holds an AboutFragmentViewModel variable. The constructor receives
 * the three rows from the subclass, and setViewModel is left abstract so the subclass controls
 * observation and rebinding. The inflate overloads end in ViewDataBinding.inflateInternal with the
 * layout id, and the bind methods wrap an existing root view.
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
import net.ralberen.pan.ui.user.profile.AboutFragmentViewModel;

/**
 * Typed holder for the about screen: its three link rows, bound to AboutFragmentViewModel.
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
  /**
   * The row whose id is itemAbountUs; FragmentAboutBindingImpl passes it from slot 5.
   */
  @NonNull
  public final LinearLayout itemAbountUs;

  /**
   * The privacy row; FragmentAboutBindingImpl passes it from slot 4.
   */
  @NonNull
  public final LinearLayout itemPrivacyProtocol;

  /**
   * The user-agreement row; FragmentAboutBindingImpl passes it from slot 3.
   */
  @NonNull
  public final LinearLayout itemUserProtocol;

  /**
   * Bindable field that backs getViewModel; it is null until a model is set.
   */
  @Bindable
  protected AboutFragmentViewModel mViewModel;

  /**
   * The argument order (about-us, privacy, user) has to match the order in which the subclass
   * passes its slots.
   */
  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemAbountUs, LinearLayout itemPrivacyProtocol, LinearLayout itemUserProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAbountUs = itemAbountUs;
    this.itemPrivacyProtocol = itemPrivacyProtocol;
    this.itemUserProtocol = itemUserProtocol;
  }

  /**
   * The subclass stores the model and schedules a rebind of the version and record-number views.
   */
  public abstract void setViewModel(@Nullable AboutFragmentViewModel viewModel);

  @Nullable
  public AboutFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_about through inflateInternal, adding it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller has to attach the returned view itself.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_about layout.
   */
  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for fragment_about from an already inflated root view.
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
