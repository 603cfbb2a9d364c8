/*
 * Typed access to R.layout.activity_trash that exposes its NavNormalTitle and its fragment
 * FrameLayout as final fields. The subclass fills both once in the constructor. The inflate and
 * bind overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads. Those pass R.layout.activity_trash to inflateInternal or to the base
 * bind.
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

import com.zenrofen.base.widget.NavNormalTitle;

import net.ralberen.pan.R;

/**
 * Binding for R.layout.activity_trash: the title and the container of the trash fragment.
 */
public abstract class ActivityTrashBinding extends ViewDataBinding {
  /**
   * Set once from the view the subclass maps for the id fragContainer, and never reassigned
   * afterward.
   */
  @NonNull
  public final FrameLayout fragContainer;

  @NonNull
  public final NavNormalTitle navNormalTitle;

  /**
   * The view arguments come as fragContainer first and navNormalTitle second. A subclass must pass
   * them in this order, not in the order of its id slots.
   */
  protected ActivityTrashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragContainer, NavNormalTitle navNormalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragContainer = fragContainer;
    this.navNormalTitle = navNormalTitle;
  }

  @NonNull
  public static ActivityTrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it behaves the same as the four-argument overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_trash and builds the binding for it. The explicit
    // type argument fixes the return type.
    return ViewDataBinding.<ActivityTrashBinding>inflateInternal(inflater, R.layout.activity_trash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false for attach gives a root that is in no hierarchy yet. The caller
    // must set it as content or add it to a parent.
    return ViewDataBinding.<ActivityTrashBinding>inflateInternal(inflater, R.layout.activity_trash, null, false, component);
  }

  public static ActivityTrashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrashBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this layout's type.
    return (ActivityTrashBinding)bind(component, view, R.layout.activity_trash);
  }
}
