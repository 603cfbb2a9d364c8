/*
 * Declares the typed binding for a header layout. It exposes two TextViews and a LinearLayout as
 * final fields and holds a `@Bindable` view model. Static `inflate` and `bind` methods delegate to
 * `ViewDataBinding` with this layout's id and the default component when none is given.
 */
package net.ralberen.pan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.main.MeViewModel;

/**
 * Typed holder for the header of the "me" tab, bound to MeViewModel.
 */
public abstract class ItemMeTopBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from a view looked up by id, so callers can attach listeners
   * to it.
   */
  @NonNull
  public final TextView member1Btn;

  @NonNull
  public final TextView member2Btn;

  /**
   * Another id-mapped view; the binding itself never writes to it.
   */
  @NonNull
  public final LinearLayout userPanel;

  /**
   * Set through the subclass's `setViewModel`.
   */
  @Bindable
  protected MeViewModel mViewModel;

  /**
   * The three views are passed in from the subclass's bindings array in this parameter order.
   */
  protected ItemMeTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView member1Btn, TextView member2Btn, LinearLayout userPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.member1Btn = member1Btn;
    this.member2Btn = member2Btn;
    this.userPanel = userPanel;
  }

  public abstract void setViewModel(@Nullable MeViewModel viewModel);

  @Nullable
  public MeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, adding the view to `root` only when
    // `attachToRoot` is true.
    return ViewDataBinding.<ItemMeTopBinding>inflateInternal(inflater, R.layout.item_me_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<ItemMeTopBinding>inflateInternal(inflater, R.layout.item_me_top, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_me_top layout.
   */
  public static ItemMeTopBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from this layout.
    return (ItemMeTopBinding)bind(component, view, R.layout.item_me_top);
  }
}
