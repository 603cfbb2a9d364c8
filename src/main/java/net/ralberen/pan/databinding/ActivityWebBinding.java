/*
 * Typed access to R.layout.activity_web that exposes its NavNormalTitle and the FrameLayout meant
 * for the web view as final fields. The subclass sets both once in the constructor. The overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads. Those pass R.layout.activity_web to inflateInternal or to the base bind.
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
 * Binding for R.layout.activity_web: the title and the container of the web view.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  /**
   * Set once from the view the subclass maps for the id navNormalTitle.
   */
  @NonNull
  public final NavNormalTitle navNormalTitle;

  /**
   * A non-null FrameLayout mapped from the id webContainer, and never reassigned.
   */
  @NonNull
  public final FrameLayout webContainer;

  /**
   * The views arrive as navNormalTitle first and webContainer second. A subclass must keep this
   * order when passing its slots.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavNormalTitle navNormalTitle, FrameLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navNormalTitle = navNormalTitle;
    this.webContainer = webContainer;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_web and returns its binding. The explicit type
    // argument fixes the return type.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root comes back detached for the caller to add.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this layout's type.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
