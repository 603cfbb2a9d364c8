/*
 * Declares the binding for the fragment_home layout. Its public final fields give direct access to
 * the layout's views, and mViewModel holds a HomeViewModel that subclasses set through
 * setViewModel. The static inflate and bind overloads create instances through ViewDataBinding,
 * and the shorter forms pass DataBindingUtil's default component.
 */
package net.ralberen.pan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrofen.base.widget.LoadHelperView;
import com.zenrofen.base.widget.MyNestedScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.file.transmission.view.TransmissonView;
import net.ralberen.pan.ui.main.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final TextView fileTitle;
    @NonNull
    public final LinearLayout homeTitle;
    @NonNull
    public final ImageView ivDingDing;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final TransmissonView ivTransmission;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final LoadHelperView loadHelperView;
    @NonNull
    public final MyNestedScrollView nestedScrollView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final LinearLayout userTitle;
    @Bindable
    protected HomeViewModel mViewModel;

    /**
     * _localFieldCount is how many observables the concrete subclass tracks. The eleven views
     * arrive already located in the layout, in the same order as the fields.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView fileTitle, LinearLayout homeTitle, ImageView ivDingDing, ImageView ivSearch,
        TransmissonView ivTransmission, LinearLayout ll, LoadHelperView loadHelperView,
        MyNestedScrollView nestedScrollView, RecyclerView recyclerView,
        SmartRefreshLayout smartRefreshLayout, LinearLayout userTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fileTitle = fileTitle;
        this.homeTitle = homeTitle;
        this.ivDingDing = ivDingDing;
        this.ivSearch = ivSearch;
        this.ivTransmission = ivTransmission;
        this.ll = ll;
        this.loadHelperView = loadHelperView;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.userTitle = userTitle;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_home under root, attaching it only when attachToRoot
        // is true, and returns the binding for that view.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With no parent the inflated view is left unattached and gets no layout params from a
        // container.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, bindingComponent);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // bind looks up the binding for the fragment_home layout id, so the cast holds only for a
        // view inflated from that layout.
        return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
    }
}
