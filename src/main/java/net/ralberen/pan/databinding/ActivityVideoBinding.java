/*
 * Typed access to R.layout.activity_video that exposes the GNYVideoView as a final field and holds
 * a VideoViewModel reference. Factories without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those pass
 * R.layout.activity_video to inflateInternal or to the base bind. The subclass must implement
 * setViewModel and write mViewModel, and getViewModel only reads back that field.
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

import net.ralberen.pan.R;
import net.ralberen.pan.ui.file.video.VideoViewModel;
import net.ralberen.pan.video.GNYVideoView;

/**
 * Binding for R.layout.activity_video: the video player.
 */
public abstract class ActivityVideoBinding extends ViewDataBinding {
  /**
   * Set once by the subclass from the view it maps for the id videoPlayer.
   */
  @NonNull
  public final GNYVideoView videoPlayer;

  @Bindable
  protected VideoViewModel mViewModel;

  /**
   * The subclass passes 1 as _localFieldCount, which reserves one observable slot for the view
   * model.
   */
  protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GNYVideoView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }

  /**
   * Implemented by the subclass, and setVariable reaches it as well.
   */
  public abstract void setViewModel(@Nullable VideoViewModel viewModel);

  @Nullable
  public VideoViewModel getViewModel() {
    // Returns the last reference setViewModel stored, and null before any call.
    return mViewModel;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_video and returns the binding built for it. The
    // explicit type argument fixes the return type.
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false for attach gives a root outside any hierarchy, for the caller to
    // place.
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, null, false, component);
  }

  public static ActivityVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoBinding)bind(component, view, R.layout.activity_video);
  }
}
