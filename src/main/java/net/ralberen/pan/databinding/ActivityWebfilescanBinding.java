/*
 * Declares the typed binding for the activity_webfilescan layout, which exposes the FrameLayout
 * that holds the scan fragment. The layout has no variables, so the class carries no model field
 * and no setter. The inflate overloads end in ViewDataBinding.inflateInternal with this layout's
 * id, and the bind methods attach to a root view that is already inflated.
 */
package net.ralberen.pan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.R;

/**
 * Binding for R.layout.activity_webfilescan: the container of the scan fragment.
 */
public abstract class ActivityWebfilescanBinding extends ViewDataBinding {
  /**
   * The container for the scan fragment; the subclass passes it in from slot 1 of its bindings
   * array.
   */
  @NonNull
  public final FrameLayout fragContainer;

  /**
   * ActivityWebfilescanBindingImpl passes 0 local fields, because there is nothing to observe.
   */
  protected ActivityWebfilescanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragContainer = fragContainer;
  }

  @NonNull
  public static ActivityWebfilescanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebfilescanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root is used for layout parameters and the
    // view is not added to it.
    return ViewDataBinding.<ActivityWebfilescanBinding>inflateInternal(inflater, R.layout.activity_webfilescan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebfilescanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebfilescanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller has to attach the returned root view itself.
    return ViewDataBinding.<ActivityWebfilescanBinding>inflateInternal(inflater, R.layout.activity_webfilescan, null, false, component);
  }

  public static ActivityWebfilescanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebfilescanBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves this layout's binding from an already inflated root view.
    return (ActivityWebfilescanBinding)bind(component, view, R.layout.activity_webfilescan);
  }
}
