/*
 * Declares the binding for the fragment_transmission layout: three view references and a bindable
 * TransmissionFragmentViewModel, with setViewModel left to a subclass. The inflate overloads all
 * go through inflateInternal with R.layout.fragment_transmission, while the bind overloads wrap a
 * view that already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.file.transmission.TransmissionFragmentViewModel;

public abstract class FragmentTransmissionBinding extends ViewDataBinding {
  @NonNull
  public final CardView bottomPannel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected TransmissionFragmentViewModel mViewModel;

  /**
   * The subclass passes in the views it found along with its count of observed local fields.
   */
  protected FragmentTransmissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bottomPannel, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPannel = bottomPannel;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Implementations store the view model in mViewModel; getViewModel returns it, or null until it
   * is set.
   */
  public abstract void setViewModel(@Nullable TransmissionFragmentViewModel viewModel);

  @Nullable
  public TransmissionFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTransmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root argument supplies layout params, and attachToRoot decides whether the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentTransmissionBinding>inflateInternal(inflater, R.layout.fragment_transmission, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentTransmissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the result anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentTransmissionBinding>inflateInternal(inflater, R.layout.fragment_transmission, null, false, bindingComponent);
  }

  /**
   * The view is expected to be the root of a fragment_transmission layout, and the result is cast
   * to this type.
   */
  public static FragmentTransmissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransmissionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentTransmissionBinding)bind(bindingComponent, view, R.layout.fragment_transmission);
  }
}
