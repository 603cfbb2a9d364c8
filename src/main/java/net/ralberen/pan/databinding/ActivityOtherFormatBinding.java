/*
 * Declares the typed view holder for the activity_other_format layout. It exposes the download
 * button and the title view as final fields, and it keeps the current OtherFormatViewModel in a
 * bindable field that a subclass sets through setViewModel. Every inflate and bind overload ends
 * in a ViewDataBinding helper with R.layout.activity_other_format, so callers get a working
 * subclass without naming it. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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
import net.ralberen.pan.ui.file.other.OtherFormatViewModel;

/**
 * Binding for R.layout.activity_other_format: the file icon, name and state, the download or
 * open button and the delete button, all driven by the view model.
 */
public abstract class ActivityOtherFormatBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final NavNormalTitle normalTitle;

  /**
   * Written only by the subclass's setViewModel and returned by getViewModel; it stays null until
   * a model is set.
   */
  @Bindable
  protected OtherFormatViewModel mViewModel;

  /**
   * The views arrive already looked up by the subclass; _localFieldCount sizes the base class's
   * table of observed objects.
   */
  protected ActivityOtherFormatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDownload, NavNormalTitle normalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.normalTitle = normalTitle;
  }

  public abstract void setViewModel(@Nullable OtherFormatViewModel viewModel);

  @Nullable
  public OtherFormatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOtherFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOtherFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and builds the binding in one step; with attachToRoot false, root only supplies
    // layout parameters and the view is not added to it.
    return ViewDataBinding.<ActivityOtherFormatBinding>inflateInternal(inflater, R.layout.activity_other_format, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtherFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOtherFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view is detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityOtherFormatBinding>inflateInternal(inflater, R.layout.activity_other_format, null, false, component);
  }

  public static ActivityOtherFormatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtherFormatBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that is already inflated; the cast expects that view's layout
    // to be activity_other_format.
    return (ActivityOtherFormatBinding)bind(component, view, R.layout.activity_other_format);
  }
}
