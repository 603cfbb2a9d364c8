/*
 * Declares the document scan layout's binding: public fields for the title bar, the list and its
 * refresh container, a bindable DocumentScanFragmentViewModel, and static factories that inflate
 * or bind R.layout.fragment_document_scan. A concrete subclass supplies setViewModel and passes
 * the three views through the protected constructor. The inflate and bind overloads without a
 * component argument forward DataBindingUtil's default component to the deprecated overloads,
 * which call the base class helpers.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.file.scan.DocumentScanFragmentViewModel;
import net.ralberen.pan.ui.file.scan.view.NavScanTitle;

public abstract class FragmentDocumentScanBinding extends ViewDataBinding {
  @NonNull
  public final NavScanTitle navScanTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Read by getViewModel; subclasses set it in setViewModel, so it is null until a view model is
   * given.
   */
  @Bindable
  protected DocumentScanFragmentViewModel mViewModel;

  protected FragmentDocumentScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavScanTitle navScanTitle, androidx.recyclerview.widget.RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navScanTitle = navScanTitle;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable DocumentScanFragmentViewModel viewModel);

  @Nullable
  public DocumentScanFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root, which may be null.
   */
  @NonNull
  public static FragmentDocumentScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDocumentScanBinding>inflateInternal(inflater, R.layout.fragment_document_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new root view is neither attached nor given a container's layout params.
    return ViewDataBinding.<FragmentDocumentScanBinding>inflateInternal(inflater, R.layout.fragment_document_scan, null, false, component);
  }

  public static FragmentDocumentScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (FragmentDocumentScanBinding)bind(component, view, R.layout.fragment_document_scan);
  }
}
