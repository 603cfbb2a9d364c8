/*
 * Exposes the views and the AddViewModel of the add-folder layout. Its static inflate and bind
 * methods produce a concrete binding for R.layout.add_folder_fragment, and a subclass supplies
 * setViewModel and the rebinding logic. The view fields are assigned once in the constructor from
 * views the subclass has already located.
 */
package net.ralberen.pan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.addition.AddViewModel;

public abstract class AddFolderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final TextInputLayout tiLayout;

  @NonNull
  public final Button viewCancel;

  @NonNull
  public final View viewDividerBottom;

  @NonNull
  public final Button viewSure;

  @Bindable
  protected AddViewModel mViewModel;

  protected AddFolderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelTitle, TextInputLayout tiLayout, Button viewCancel, View viewDividerBottom,
      Button viewSure) {
    // _localFieldCount is the number of observable slots the subclass registers listeners in.
    super(_bindingComponent, _root, _localFieldCount);
    this.labelTitle = labelTitle;
    this.tiLayout = tiLayout;
    this.viewCancel = viewCancel;
    this.viewDividerBottom = viewDividerBottom;
    this.viewSure = viewSure;
  }

  public abstract void setViewModel(@Nullable AddViewModel viewModel);

  @Nullable
  public AddViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; when attachToParent is true the inflated root is added to
   * parent.
   */
  @NonNull
  public static AddFolderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddFolderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AddFolderFragmentBinding>inflateInternal(inflater, R.layout.add_folder_fragment, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static AddFolderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddFolderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddFolderFragmentBinding>inflateInternal(inflater, R.layout.add_folder_fragment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast relies on that view being the root of
   * add_folder_fragment.
   */
  public static AddFolderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddFolderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddFolderFragmentBinding)bind(component, view, R.layout.add_folder_fragment);
  }
}
