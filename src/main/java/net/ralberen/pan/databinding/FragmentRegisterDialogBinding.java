/*
 * Gives typed access to the fragment_register_dialog layout: a back ImageView, a register Button
 * and a bindable LoginViewModel. Each factory method passes that layout id to ViewDataBinding. The
 * returned binding has both views set; the view model is stored by a subclass's setViewModel and
 * read back with getViewModel.
 */
package net.ralberen.pan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.user.login.LoginViewModel;

public abstract class FragmentRegisterDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Button registerBtn;

  /**
   * Null until a subclass's setViewModel stores a LoginViewModel.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * ivBack and registerBtn arrive already found in the layout; _localFieldCount is handed straight
   * to the superclass.
   */
  protected FragmentRegisterDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, Button registerBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.registerBtn = registerBtn;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so the result matches the deprecated four-argument
    // overload called with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies LayoutParams; the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentRegisterDialogBinding>inflateInternal(inflater, R.layout.fragment_register_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root must still be added to a container or
    // dialog.
    return ViewDataBinding.<FragmentRegisterDialogBinding>inflateInternal(inflater, R.layout.fragment_register_dialog, null, false, component);
  }

  public static FragmentRegisterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_register_dialog layout, because the lookup
    // goes by that layout id.
    return (FragmentRegisterDialogBinding)bind(component, view, R.layout.fragment_register_dialog);
  }
}
