/*
 * Exposes the music layout's seek bar and a music view model slot, with static factories for
 * activity_music. Factories without a component pass DataBindingUtil's default component on. The
 * rest ask ViewDataBinding to inflate or attach and return the binding whose subclass drives the
 * views.
 */
package net.ralberen.pan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.file.music.MusicViewModel;

/**
 * Binding for R.layout.activity_music: the play times, the seek bar and the play button, all
 * driven by the view model.
 */
public abstract class ActivityMusicBinding extends ViewDataBinding {
  /**
   * The only view exposed here; the time texts and the play button stay private to the subclass.
   */
  @NonNull
  public final AppCompatSeekBar musicSeekBar;

  /**
   * Music view model last given to setViewModel and read during each binding pass; null until set.
   */
  @Bindable
  protected MusicViewModel mViewModel;

  /**
   * The subclass passes 2 local fields, one for the view model and one for its play command.
   */
  protected ActivityMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSeekBar musicSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.musicSeekBar = musicSeekBar;
  }

  /**
   * The subclass registers the model for change notifications and schedules a rebind when this is
   * called.
   */
  public abstract void setViewModel(@Nullable MusicViewModel viewModel);

  @Nullable
  public MusicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged with this layout's id.
    return ViewDataBinding.<ActivityMusicBinding>inflateInternal(inflater, R.layout.activity_music, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach; the caller places the root view.
    return ViewDataBinding.<ActivityMusicBinding>inflateInternal(inflater, R.layout.activity_music, null, false, component);
  }

  public static ActivityMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or made for an activity_music view.
    return (ActivityMusicBinding)bind(component, view, R.layout.activity_music);
  }
}
