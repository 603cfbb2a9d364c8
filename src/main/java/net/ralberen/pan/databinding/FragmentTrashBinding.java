/*
 * Declares the binding type for the trash screen: three located views (a load helper, a
 * RecyclerView and a SmartRefreshLayout) and a TrashViewModel slot, with static factories tied to
 * R.layout.fragment_trash. Each inflate overload leads to ViewDataBinding.inflateInternal and each
 * bind to the base bind. A subclass provides setViewModel and passes the views in through the
 * protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zenrofen.base.widget.LoadHelperView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.file.trash.TrashViewModel;

public abstract class FragmentTrashBinding extends ViewDataBinding {
  /**
   * The current view model; it stays null until the subclass's setViewModel stores one.
   */
  @Bindable
  protected TrashViewModel mViewModel;

  @NonNull
  public final LoadHelperView loadHelperView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Only subclasses call this constructor. The views arrive already located, and _localFieldCount
   * fixes how many observables the base class can watch.
   */
  protected FragmentTrashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadHelperView loadHelperView, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    super( _bindingComponent, _root, _localFieldCount);
    this.loadHelperView = loadHelperView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable TrashViewModel viewModel);

  @Nullable
  public TrashViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root provides layout parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static FragmentTrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrashBinding>inflateInternal(inflater, R.layout.fragment_trash, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentTrashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrashBinding>inflateInternal(inflater, R.layout.fragment_trash, null, false, component);
  }

  /**
   * Wraps an existing view that was inflated from this layout, using the default component.
   */
  public static FragmentTrashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrashBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTrashBinding)bind(component, view, R.layout.fragment_trash);
  }
}
