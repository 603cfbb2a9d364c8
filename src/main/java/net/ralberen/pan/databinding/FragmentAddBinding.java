/*
 * Declares the typed binding for the fragment_add layout: seven final view references and a
 * bindable AddViewModel slot that only the subclass writes. The subclass constructor fills the
 * views once from its mapped views. Every inflate overload and bind ends in ViewDataBinding with
 * R.layout.fragment_add, so the object returned is whichever implementation the data binding
 * registry maps to that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package net.ralberen.pan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.addition.AddViewModel;

/**
 * Typed holder for the add menu: the blurred background and its six entries.
 */
public abstract class FragmentAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView viewCancel;

  @NonNull
  public final TextView viewFile;

  @NonNull
  public final TextView viewFolder;

  @NonNull
  public final TextView viewLink;

  @NonNull
  public final TextView viewPhoto;

  @NonNull
  public final TextView viewVideo;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it as is, which is null
   * until that setter has run.
   */
  @Bindable
  protected AddViewModel mViewModel;

  /**
   * The views arrive already cast by the subclass, in this parameter order rather than in slot
   * order, so the two orders must be kept in step when either changes.
   */
  protected FragmentAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, TextView viewCancel, TextView viewFile, TextView viewFolder,
      TextView viewLink, TextView viewPhoto, TextView viewVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.viewCancel = viewCancel;
    this.viewFile = viewFile;
    this.viewFolder = viewFolder;
    this.viewLink = viewLink;
    this.viewPhoto = viewPhoto;
    this.viewVideo = viewVideo;
  }

  public abstract void setViewModel(@Nullable AddViewModel viewModel);

  @Nullable
  public AddViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddBinding>inflateInternal(inflater, R.layout.fragment_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentAddBinding>inflateInternal(inflater, R.layout.fragment_add, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_add layout.
   */
  public static FragmentAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Same as bind(View) with an explicit component; the unchecked downcast assumes the layout id
    // resolves to a FragmentAddBinding subtype.
    return (FragmentAddBinding)bind(component, view, R.layout.fragment_add);
  }
}
