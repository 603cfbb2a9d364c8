/*
 * Exposes the main layout's bottom navigation, page frame and menu view, with no view model slot,
 * and static factories for activity_main. Factories without a component pass DataBindingUtil's
 * default component to the overload that asks ViewDataBinding to inflate the layout or attach to
 * an existing view.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.main.view.NavMenuView;

/**
 * Binding for R.layout.activity_main: the page container and the bottom menu.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Bottom navigation bar; set once in the constructor.
   */
  @NonNull
  public final BottomNavigationView bnve;

  /**
   * Frame that receives the main pages.
   */
  @NonNull
  public final FrameLayout fragContainer;

  /**
   * Menu view from the layout; like the other fields it is non-null and fixed.
   */
  @NonNull
  public final NavMenuView navMenuView;

  /**
   * No view model is declared, so the subclass passes 0 local fields.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bnve, FrameLayout fragContainer, NavMenuView navMenuView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnve = bnve;
    this.fragContainer = fragContainer;
    this.navMenuView = navMenuView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot go to ViewDataBinding unchanged, along with this layout's id.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach; the caller adds the root view.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding ViewDataBinding finds or makes for an activity_main view.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
