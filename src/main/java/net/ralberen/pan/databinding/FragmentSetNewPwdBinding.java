/*
 * Declares the binding for the fragment_set_new_pwd layout, holding the SetNewPwdFragmentViewModel
 * being shown. Its static factories all end in ViewDataBinding.inflateInternal or bind with that
 * layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). Concrete subclasses supply setViewModel and the view
 * updates.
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

import net.ralberen.pan.R;
import net.ralberen.pan.ui.user.profile.SetNewPwdFragmentViewModel;

public abstract class FragmentSetNewPwdBinding extends ViewDataBinding {

        

        /**
         * Assigned through setViewModel in the subclass and returned by getViewModel.
         */
        @Bindable
        protected SetNewPwdFragmentViewModel mViewModel;


        /**
         * _localFieldCount is the number of observable objects the subclass will register.
         * FragmentSetNewPwdBindingImpl passes 2.
         */
        protected FragmentSetNewPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
    
        ) {
            super(_bindingComponent, _root, _localFieldCount);
        }

        
        
        @Nullable
        public SetNewPwdFragmentViewModel getViewModel() {
            return mViewModel;
        }

        /**
         * An implementation is expected to store the model, register it for change notices and
         * request a rebind, as FragmentSetNewPwdBindingImpl does.
         */
        public abstract void setViewModel(@Nullable SetNewPwdFragmentViewModel viewModel);
        

            /**
             * Inflates fragment_set_new_pwd with the default component, adding the result to root
             * when attachToRoot is true.
             */
            @NonNull
            public static FragmentSetNewPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
                return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
            }
            @Deprecated
            @NonNull
            public static FragmentSetNewPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
                return (FragmentSetNewPwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_set_new_pwd, root, attachToRoot, bindingComponent);
            }
            /**
             * Inflates with no parent and without attaching.
             */
            @NonNull
            public static FragmentSetNewPwdBinding inflate(@NonNull LayoutInflater inflater) {
                return inflate(inflater, DataBindingUtil.getDefaultComponent());
            }
            @Deprecated
            @NonNull
            public static FragmentSetNewPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
                return (FragmentSetNewPwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_set_new_pwd, null, false, bindingComponent);
            }
            /**
             * Wraps a view already inflated from fragment_set_new_pwd instead of inflating a new
             * one.
             */
            public static FragmentSetNewPwdBinding bind(@NonNull View view) {
                return bind(view, DataBindingUtil.getDefaultComponent());
            }
            @Deprecated
            public static FragmentSetNewPwdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
                return (FragmentSetNewPwdBinding)bind(bindingComponent, view, R.layout.fragment_set_new_pwd);
            }
        }
