/*
 * Base binding type for the activity_cast layout. It exposes the title view and the receiver list
 * as final fields and holds a bindable view model. Static factories either inflate
 * R.layout.activity_cast or attach to an existing view. The short overloads add DataBindingUtil's
 * default component and delegate to the deprecated ones that take a component. The subclass
 * supplies the mapped views through the protected constructor and implements setViewModel.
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

import com.zenrofen.base.widget.NavNormalTitle;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.cast.CastViewModel;

/**
 * Binding for R.layout.activity_cast: the title and the list of cast receivers.
 */
public abstract class ActivityCastBinding extends ViewDataBinding {
  @NonNull
  public final NavNormalTitle navNormalTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only by the subclass's setViewModel. It is null until set and is read back through
   * getViewModel.
   */
  @Bindable
  protected CastViewModel mViewModel;

  protected ActivityCastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavNormalTitle navNormalTitle, RecyclerView recyclerView) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass uses. The
    // subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.navNormalTitle = navNormalTitle;
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass decides whether setting the model also registers it for change notices.
   */
  public abstract void setViewModel(@Nullable CastViewModel viewModel);

  @Nullable
  public CastViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A convenience form: it takes the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCastBinding>inflateInternal(inflater, R.layout.activity_cast, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: root is null and attachToRoot is false.
    return ViewDataBinding.<ActivityCastBinding>inflateInternal(inflater, R.layout.activity_cast, null, false, component);
  }

  public static ActivityCastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCastBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an already-inflated activity_cast view. The cast relies on
    // ViewDataBinding returning the binding for that layout id.
    return (ActivityCastBinding)bind(component, view, R.layout.activity_cast);
  }
}
