/*
 * Base binding type for the activity_file_move layout. It exposes the title, root button, path
 * list, refresh layout, folder list and two action text views as final fields, and holds a
 * bindable folder view model. Static factories either inflate R.layout.activity_file_move or
 * attach to an existing view. The short overloads add DataBindingUtil's default component before
 * delegating. The subclass maps the views, passes them through the protected constructor, and
 * implements setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenrofen.base.widget.NavNormalTitle;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.file.folder.FolderActivityViewModel;

/**
 * Binding for R.layout.activity_file_move: the folder path bar, the folder list and the new
 * folder and move buttons. The move button shows viewModel.opDesc.
 */
public abstract class ActivityFileMoveBinding extends ViewDataBinding {
  /**
   * The path bar list. It is separate from recyclerView, which lists folders.
   */
  @NonNull
  public final RecyclerView filePathRecyclerView;

  @NonNull
  public final NavNormalTitle navNormalTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rootBtn;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvNewFolder;

  @NonNull
  public final TextView tvOp;

  /**
   * Written only by the subclass's setViewModel. It is null until set and returned by
   * getViewModel.
   */
  @Bindable
  protected FolderActivityViewModel mViewModel;

  /**
   * The parameters are in alphabetical field order, not layout order. The subclass must pass its
   * mapped views to match.
   */
  protected ActivityFileMoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView filePathRecyclerView, NavNormalTitle navNormalTitle, RecyclerView recyclerView,
      TextView rootBtn, SmartRefreshLayout smartRefreshLayout, TextView tvNewFolder,
      TextView tvOp) {
    // The local field count comes from the subclass, which uses slot 0 for the view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.filePathRecyclerView = filePathRecyclerView;
    this.navNormalTitle = navNormalTitle;
    this.recyclerView = recyclerView;
    this.rootBtn = rootBtn;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvNewFolder = tvNewFolder;
    this.tvOp = tvOp;
  }

  /**
   * The subclass implementation also registers the model for change notices and requests a rebind.
   */
  public abstract void setViewModel(@Nullable FolderActivityViewModel viewModel);

  @Nullable
  public FolderActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFileMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, then uses the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, passing the layout id to ViewDataBinding.
    return ViewDataBinding.<ActivityFileMoveBinding>inflateInternal(inflater, R.layout.activity_file_move, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityFileMoveBinding>inflateInternal(inflater, R.layout.activity_file_move, null, false, component);
  }

  public static ActivityFileMoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileMoveBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated activity_file_move view instead of inflating one.
    return (ActivityFileMoveBinding)bind(component, view, R.layout.activity_file_move);
  }
}
