/*
 * Declares the binding type for R.layout.fragment_unbind, which exposes no view fields, only an
 * UnbindFragmentViewModel slot, plus static inflate and bind factories. The non-deprecated
 * overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 * Those call ViewDataBinding.inflateInternal or bind with the layout id, and a subclass implements
 * setViewModel.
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

import net.ralberen.pan.R;
import net.ralberen.pan.ui.user.profile.UnbindFragmentViewModel;

public abstract class FragmentUnbindBinding extends ViewDataBinding {
  /**
   * Null until setViewModel stores a view model; getViewModel returns it unchanged.
   */
  @Bindable
  protected UnbindFragmentViewModel mViewModel;

  /**
   * The constructor takes no views, since this binding keeps none in fields.
   */
  protected FragmentUnbindBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super( _bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable UnbindFragmentViewModel viewModel);

  @Nullable
  public UnbindFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root lends layout parameters and becomes the parent only if attachToRoot is true.
   */
  @NonNull
  public static FragmentUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnbindBinding>inflateInternal(inflater, R.layout.fragment_unbind, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is left unattached.
   */
  @NonNull
  public static FragmentUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUnbindBinding>inflateInternal(inflater, R.layout.fragment_unbind, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout using the default component; the two-argument
   * form casts the base bind result to this type.
   */
  public static FragmentUnbindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnbindBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUnbindBinding)bind(component, view, R.layout.fragment_unbind);
  }
}
