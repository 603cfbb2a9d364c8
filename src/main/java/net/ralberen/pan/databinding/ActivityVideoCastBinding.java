/*
 * Typed access to R.layout.activity_video_cast that exposes the TextView exitCastBtn and holds a
 * VideoCastDialogViewModel reference. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those give
 * R.layout.activity_video_cast to inflateInternal or to the base bind. setViewModel is left to the
 * subclass, and getViewModel returns the stored field.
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

import net.ralberen.pan.R;
import net.ralberen.pan.ui.file.video.VideoCastDialogViewModel;

/**
 * Binding for R.layout.activity_video_cast: the button that stops casting.
 */
public abstract class ActivityVideoCastBinding extends ViewDataBinding {
  /**
   * A non-null TextView that the subclass maps from the id exitCastBtn.
   */
  @NonNull
  public final TextView exitCastBtn;

  @Bindable
  protected VideoCastDialogViewModel mViewModel;

  /**
   * The subclass passes 1 here, which leaves room to observe one value, the view model.
   */
  protected ActivityVideoCastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView exitCastBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitCastBtn = exitCastBtn;
  }

  /**
   * Implemented by the subclass, and setVariable can also reach it by id.
   */
  public abstract void setViewModel(@Nullable VideoCastDialogViewModel viewModel);

  @Nullable
  public VideoCastDialogViewModel getViewModel() {
    // Returns null until setViewModel has stored a reference.
    return mViewModel;
  }

  @NonNull
  public static ActivityVideoCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_video_cast and returns its binding. The explicit
    // type argument fixes the return type.
    return ViewDataBinding.<ActivityVideoCastBinding>inflateInternal(inflater, R.layout.activity_video_cast, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root comes back detached, and the caller must place it.
    return ViewDataBinding.<ActivityVideoCastBinding>inflateInternal(inflater, R.layout.activity_video_cast, null, false, component);
  }

  public static ActivityVideoCastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoCastBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this layout's type.
    return (ActivityVideoCastBinding)bind(component, view, R.layout.activity_video_cast);
  }
}
