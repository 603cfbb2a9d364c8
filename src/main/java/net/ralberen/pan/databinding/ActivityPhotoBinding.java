/*
 * Declares the typed view holder for activity_photo. It exposes the photo list RecyclerView, the
 * more button and the progress bar as final fields, and it keeps the current PhotoViewModel in a
 * bindable field. Every inflate and bind overload ends in a ViewDataBinding helper with
 * R.layout.activity_photo, and the shorter overloads fill in DataBindingUtil.getDefaultComponent()
 * as the component.
 */
package net.ralberen.pan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.file.photo.PhotoViewModel;

/**
 * Binding for R.layout.activity_photo: the photo pager, the page hint, the menu button and the
 * loading progress.
 */
public abstract class ActivityPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ProgressBar loadView;

  @NonNull
  public final RecyclerView multiPhotos;

  /**
   * Set only through the subclass's setViewModel; it stays null until then.
   */
  @Bindable
  protected PhotoViewModel mViewModel;

  /**
   * The three views arrive already looked up by the subclass, in the order btnMore, loadView,
   * multiPhotos.
   */
  protected ActivityPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnMore, ProgressBar loadView, RecyclerView multiPhotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.loadView = loadView;
    this.multiPhotos = multiPhotos;
  }

  public abstract void setViewModel(@Nullable PhotoViewModel viewModel);

  @Nullable
  public PhotoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and it also becomes the parent when attachToRoot is true.
    return ViewDataBinding.<ActivityPhotoBinding>inflateInternal(inflater, R.layout.activity_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the caller must add the returned root view to
    // a parent itself.
    return ViewDataBinding.<ActivityPhotoBinding>inflateInternal(inflater, R.layout.activity_photo, null, false, component);
  }

  public static ActivityPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view; the cast expects a view that was inflated from
    // activity_photo.
    return (ActivityPhotoBinding)bind(component, view, R.layout.activity_photo);
  }
}
