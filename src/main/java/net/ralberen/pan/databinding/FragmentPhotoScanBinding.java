/*
 * Gives typed access to the fragment_photo_scan layout: a NavScanTitle header, a RecyclerView and
 * its SmartRefreshLayout container, plus a bindable PhotoScanFragmentViewModel. Each factory
 * method passes the fragment_photo_scan layout id to ViewDataBinding. ViewDataBinding returns a
 * concrete binding whose constructor sets the three final view fields. After that, the view model
 * is stored with setViewModel and read with getViewModel.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.file.scan.PhotoScanFragmentViewModel;
import net.ralberen.pan.ui.file.scan.view.NavScanTitle;

public abstract class FragmentPhotoScanBinding extends ViewDataBinding {
  @NonNull
  public final NavScanTitle navScanTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Stays null until the subclass's setViewModel stores a value; nothing in this class writes it.
   */
  @Bindable
  protected PhotoScanFragmentViewModel mViewModel;

  /**
   * The views come in already looked up; _localFieldCount tells the superclass how many observable
   * fields to track, and the shown subclass passes 1.
   */
  protected FragmentPhotoScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavScanTitle navScanTitle, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navScanTitle = navScanTitle;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable PhotoScanFragmentViewModel viewModel);

  @Nullable
  public PhotoScanFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPhotoScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so this behaves like the deprecated overload below
    // called with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is only used for LayoutParams unless attachToRoot is true, in which case the inflated
    // view is also added to root.
    return ViewDataBinding.<FragmentPhotoScanBinding>inflateInternal(inflater, R.layout.fragment_photo_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container.
    return ViewDataBinding.<FragmentPhotoScanBinding>inflateInternal(inflater, R.layout.fragment_photo_scan, null, false, component);
  }

  public static FragmentPhotoScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of a fragment_photo_scan layout, since the lookup uses that
    // layout id before the cast.
    return (FragmentPhotoScanBinding)bind(component, view, R.layout.fragment_photo_scan);
  }
}
