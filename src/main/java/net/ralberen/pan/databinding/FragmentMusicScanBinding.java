/*
 * Declares the binding for the fragment_music_scan layout. It exposes three child views as final
 * fields: a NavScanTitle, a RecyclerView and a SmartRefreshLayout. It also keeps a bindable
 * MusicScanFragmentViewModel that a subclass stores through setViewModel. The public inflate and
 * bind overloads add the default DataBindingUtil component and forward to variants that give the
 * layout id to the library, which returns the matching binding object.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.file.scan.MusicScanFragmentViewModel;
import net.ralberen.pan.ui.file.scan.view.NavScanTitle;

public abstract class FragmentMusicScanBinding extends ViewDataBinding {
  @NonNull
  public final NavScanTitle navScanTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Stays null until setViewModel stores a model; getViewModel returns the last stored value.
   */
  @Bindable
  protected MusicScanFragmentViewModel mViewModel;

  /**
   * Receives the three views already pulled out of the inflated tree; _localFieldCount is the
   * number of observable slots the subclass tracks.
   */
  protected FragmentMusicScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavScanTitle navScanTitle, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navScanTitle = navScanTitle;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable MusicScanFragmentViewModel viewModel);

  @Nullable
  public MusicScanFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMusicScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the four-argument overload does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMusicScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_music_scan into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentMusicScanBinding>inflateInternal(inflater, R.layout.fragment_music_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMusicScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMusicScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller must add getRoot() to a view hierarchy
    // itself.
    return ViewDataBinding.<FragmentMusicScanBinding>inflateInternal(inflater, R.layout.fragment_music_scan, null, false, component);
  }

  public static FragmentMusicScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMusicScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_music_scan; the library looks up the binding for
    // that layout id and the result is cast to this type.
    return (FragmentMusicScanBinding)bind(component, view, R.layout.fragment_music_scan);
  }
}
