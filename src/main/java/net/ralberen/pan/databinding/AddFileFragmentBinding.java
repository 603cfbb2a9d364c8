/*
 * Declares the typed binding for the add_file_fragment layout, which exposes its RecyclerView and
 * bottom CardView and holds an AddViewModel variable. A subclass implements setViewModel and
 * decides how the model reaches the views. The inflate overloads end in
 * ViewDataBinding.inflateInternal with the layout id, using DataBindingUtil's default component
 * unless one is passed, and the bind methods wrap an existing root view.
 */
package net.ralberen.pan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.addition.AddViewModel;

/**
 * Typed holder for the add-file screen: the item list and the bottom card, bound to AddViewModel.
 */
public abstract class AddFileFragmentBinding extends ViewDataBinding {
  /**
   * The item list; whoever uses the binding supplies its adapter and layout manager, because
   * nothing here sets them.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * The card at the bottom of the screen, handed in by the subclass's constructor.
   */
  @NonNull
  public final CardView viewBottom;

  /**
   * Bindable field read by getViewModel; it stays null until setViewModel stores a model.
   */
  @Bindable
  protected AddViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots that the subclass registers.
   */
  protected AddFileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, CardView viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.viewBottom = viewBottom;
  }

  /**
   * Implementations are expected to store the model so that getViewModel returns it.
   */
  public abstract void setViewModel(@Nullable AddViewModel viewModel);

  @Nullable
  public AddViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddFileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddFileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates add_file_fragment through inflateInternal, adding it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<AddFileFragmentBinding>inflateInternal(inflater, R.layout.add_file_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AddFileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddFileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view still has to be added by the caller.
    return ViewDataBinding.<AddFileFragmentBinding>inflateInternal(inflater, R.layout.add_file_fragment, null, false, component);
  }

  /**
   * The view must be the root of an inflated add_file_fragment layout.
   */
  public static AddFileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddFileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for add_file_fragment from a view that is already inflated.
    return (AddFileFragmentBinding)bind(component, view, R.layout.add_file_fragment);
  }
}
