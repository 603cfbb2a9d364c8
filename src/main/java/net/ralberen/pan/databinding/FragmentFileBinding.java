/*
 * Declares the typed binding for the main file-list layout, exposing thirteen views as public
 * final fields plus a bindable WebFileViewModel. The views include the app bar, search and order
 * controls, the path panel with its own RecyclerView, the refreshable main list, a load-state
 * helper, an add button and a child-folder container. The subclass supplies each view from the
 * array that mapBindings fills and implements setViewModel. Every static inflate and bind overload
 * resolves to the fragment_file layout id, using the default binding component when none is given.
 */
package net.ralberen.pan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenrofen.base.widget.LoadHelperView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.file.scan.view.NavScanTitle;
import net.ralberen.pan.ui.main.WebFileViewModel;

public abstract class FragmentFileBinding extends ViewDataBinding {
  /**
   * Nullness annotations document that the concrete constructor always passes a view for every
   * field; the values come from fixed array indices.
   */
  @NonNull
  public final FrameLayout childFolderContainer;

  @NonNull
  public final LinearLayout filePathPannel;

  /**
   * This list and the main recyclerView below are separate RecyclerView instances held in
   * different slots.
   */
  @NonNull
  public final RecyclerView filePathRecyclerView;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final CoordinatorLayout layoutCoordinator;

  @NonNull
  public final LoadHelperView loadHelperView;

  @NonNull
  public final NavScanTitle navScanTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rootBtn;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ImageButton uiOrder;

  @NonNull
  public final FrameLayout uiSearch;

  @NonNull
  public final FloatingActionButton viewAdd;

  /**
   * Stays null until setViewModel is called; the subclass also observes it for property changes.
   */
  @Bindable
  protected WebFileViewModel mViewModel;

  /**
   * Parameters are in alphabetical order of field name, not layout order; the subclass passes
   * array slots to match this order.
   */
  protected FragmentFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout childFolderContainer, LinearLayout filePathPannel, RecyclerView filePathRecyclerView,
      AppBarLayout layoutAppBar, CoordinatorLayout layoutCoordinator, LoadHelperView loadHelperView,
      NavScanTitle navScanTitle, RecyclerView recyclerView, TextView rootBtn,
      SmartRefreshLayout smartRefreshLayout, ImageButton uiOrder, FrameLayout uiSearch,
      FloatingActionButton viewAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childFolderContainer = childFolderContainer;
    this.filePathPannel = filePathPannel;
    this.filePathRecyclerView = filePathRecyclerView;
    this.layoutAppBar = layoutAppBar;
    this.layoutCoordinator = layoutCoordinator;
    this.loadHelperView = loadHelperView;
    this.navScanTitle = navScanTitle;
    this.recyclerView = recyclerView;
    this.rootBtn = rootBtn;
    this.smartRefreshLayout = smartRefreshLayout;
    this.uiOrder = uiOrder;
    this.uiSearch = uiSearch;
    this.viewAdd = viewAdd;
  }

  /**
   * The concrete subclass registers the new view model for change events and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable WebFileViewModel viewModel);

  @Nullable
  public WebFileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and wraps the result in the concrete binding class.
    return ViewDataBinding.<FragmentFileBinding>inflateInternal(inflater, R.layout.fragment_file, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller must attach the returned root.
    return ViewDataBinding.<FragmentFileBinding>inflateInternal(inflater, R.layout.fragment_file, null, false, component);
  }

  public static FragmentFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast relies on the view having been inflated from fragment_file.
    return (FragmentFileBinding)bind(component, view, R.layout.fragment_file);
  }
}
