/*
 * Gives typed access to the title and preview container of the activity_doc_preview layout and
 * holds the DocPreviewViewModel assigned to it. All static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with that layout id and return this type. A concrete
 * subclass implements setViewModel.
 */
package net.ralberen.pan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrofen.base.widget.NavNormalTitle;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.file.preview.DocPreviewViewModel;

public abstract class ActivityDocPreviewBinding extends ViewDataBinding {
  /**
   * Nothing in the binding writes to this container, so any content must be added by the caller.
   */
  @NonNull
  public final FrameLayout docPreview;

  @NonNull
  public final NavNormalTitle normalTitle;

  @Bindable
  protected DocPreviewViewModel mViewModel;

  /**
   * Views arrive already located, so the fields are final and set once here.
   */
  protected ActivityDocPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout docPreview, NavNormalTitle normalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.docPreview = docPreview;
    this.normalTitle = normalTitle;
  }

  public abstract void setViewModel(@Nullable DocPreviewViewModel viewModel);

  @Nullable
  public DocPreviewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, root only lends layout params.
   */
  @NonNull
  public static ActivityDocPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDocPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDocPreviewBinding>inflateInternal(inflater, R.layout.activity_doc_preview, root, attachToRoot, component);
  }

  /**
   * Inflates with neither parent nor attaching, leaving placement of the root view to the caller.
   */
  @NonNull
  public static ActivityDocPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDocPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDocPreviewBinding>inflateInternal(inflater, R.layout.activity_doc_preview, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_doc_preview; bind chooses the binding class from
   * that layout id, which makes the cast hold.
   */
  public static ActivityDocPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDocPreviewBinding)bind(component, view, R.layout.activity_doc_preview);
  }
}
