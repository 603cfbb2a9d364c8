/*
 * Typed access to R.layout.activity_video_pre that exposes the ProgressBar loadView and holds a
 * VideoPreViewModel reference. Each factory without a component takes
 * DataBindingUtil.getDefaultComponent() and calls the deprecated overload. That overload passes
 * R.layout.activity_video_pre to inflateInternal or to the base bind. The subclass supplies
 * setViewModel, and getViewModel just returns mViewModel.
 */
package net.ralberen.pan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.file.video.VideoPreViewModel;

/**
 * Binding for R.layout.activity_video_pre: the progress shown while the play info loads.
 */
public abstract class ActivityVideoPreBinding extends ViewDataBinding {
  /**
   * A non-null ProgressBar that the subclass fills from the id loadView.
   */
  @NonNull
  public final ProgressBar loadView;

  @Bindable
  protected VideoPreViewModel mViewModel;

  /**
   * The subclass passes 1, which leaves one observable slot for the view model.
   */
  protected ActivityVideoPreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadView = loadView;
  }

  /**
   * Implemented by the subclass, and setVariable is a second way in by id.
   */
  public abstract void setViewModel(@Nullable VideoPreViewModel viewModel);

  @Nullable
  public VideoPreViewModel getViewModel() {
    // null until setViewModel stores a reference, and after that the last one stored.
    return mViewModel;
  }

  @NonNull
  public static ActivityVideoPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_video_pre and returns the binding for it. The
    // explicit type argument fixes the return type.
    return ViewDataBinding.<ActivityVideoPreBinding>inflateInternal(inflater, R.layout.activity_video_pre, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned unattached because no parent is given. The caller places it.
    return ViewDataBinding.<ActivityVideoPreBinding>inflateInternal(inflater, R.layout.activity_video_pre, null, false, component);
  }

  public static ActivityVideoPreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPreBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast.
    return (ActivityVideoPreBinding)bind(component, view, R.layout.activity_video_pre);
  }
}
