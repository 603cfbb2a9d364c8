/*
 * Gives typed access to the views of R.layout.act_text, a NavNormalTitle and a TextView, and holds
 * the TextViewModel the layout binds to. The static inflate and bind methods create an instance
 * through the default binding component. A concrete subclass supplies setViewModel, and the view
 * model must be set after inflating for the layout's expressions to read it.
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

import com.zenrofen.base.widget.NavNormalTitle;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.common.TextViewModel;

/**
 * Binding for R.layout.act_text: the title and the text shown by TextActivity.
 */
public abstract class ActTextBinding extends ViewDataBinding {
  @NonNull
  public final NavNormalTitle navNormalTitle;

  @NonNull
  public final TextView tvContent;

  /**
   * Set only through the subclass's setViewModel. It stays null until then, and getViewModel
   * returns it as it is.
   */
  @Bindable
  protected TextViewModel mViewModel;

  protected ActTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavNormalTitle navNormalTitle, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navNormalTitle = navNormalTitle;
    this.tvContent = tvContent;
  }

  public abstract void setViewModel(@Nullable TextViewModel viewModel);

  @Nullable
  public TextViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component. Pass attachToRoot false when the caller adds the
    // root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActTextBinding>inflateInternal(inflater, R.layout.act_text, root, attachToRoot, component);
  }

  @NonNull
  public static ActTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from the root tag are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActTextBinding>inflateInternal(inflater, R.layout.act_text, null, false, component);
  }

  public static ActTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an act_text layout.
    return (ActTextBinding)bind(component, view, R.layout.act_text);
  }
}
