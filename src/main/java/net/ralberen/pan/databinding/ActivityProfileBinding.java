/*
 * Declares the typed view holder for activity_profile. It exposes the NavNormalTitle view as a
 * final field and keeps the current ProfileActivityViewModel in a bindable field. The inflate and
 * bind overloads all pass R.layout.activity_profile to the ViewDataBinding helpers, and the
 * shorter ones supply DataBindingUtil.getDefaultComponent() as the component.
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
import net.ralberen.pan.ui.user.profile.ProfileActivityViewModel;

/**
 * Binding for R.layout.activity_profile: the title above the navigation host fragment.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final NavNormalTitle navNormalTitle;

  /**
   * Stored by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected ProfileActivityViewModel mViewModel;

  /**
   * navNormalTitle is found by the subclass and handed in; _localFieldCount sizes the base class's
   * table of observer slots.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavNormalTitle navNormalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navNormalTitle = navNormalTitle;
  }

  public abstract void setViewModel(@Nullable ProfileActivityViewModel viewModel);

  @Nullable
  public ProfileActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view comes back detached.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view whose layout is activity_profile.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
