/*
 * Declares the typed binding for fragment_member: two final RecyclerView references and two
 * bindable variables, the member view model and an Activity. Each variable has an abstract setter,
 * which the implementation supplies, and a getter that returns the stored value or null. The
 * inflate overloads and bind go through ViewDataBinding with R.layout.fragment_member.
 * DataBindingUtil.getDefaultComponent() is used when no component is passed.
 */
package net.ralberen.pan.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.user.profile.MemberFragmentViewModel;

/**
 * Typed holder for the member screen. The activity variable is passed to the buy command.
 */
public abstract class FragmentMemberBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewMemberPower;

  @NonNull
  public final RecyclerView recyclerViewMemberType;

  /**
   * Null until setViewModel runs; the implementation also observes it for property changes.
   */
  @Bindable
  protected MemberFragmentViewModel mViewModel;

  /**
   * Null until setActivity runs; the implementation hands it, with the buy command, to the
   * button's click binding.
   */
  @Bindable
  protected Activity mActivity;

  /**
   * The power list comes first here, although the implementation maps it to slot 8 and the type
   * list to slot 7.
   */
  protected FragmentMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewMemberPower, RecyclerView recyclerViewMemberType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewMemberPower = recyclerViewMemberPower;
    this.recyclerViewMemberType = recyclerViewMemberType;
  }

  public abstract void setViewModel(@Nullable MemberFragmentViewModel viewModel);

  @Nullable
  public MemberFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, R.layout.fragment_member, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, R.layout.fragment_member, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_member layout.
   */
  public static FragmentMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The unchecked downcast assumes the view is the root of a fragment_member inflation.
    return (FragmentMemberBinding)bind(component, view, R.layout.fragment_member);
  }
}
