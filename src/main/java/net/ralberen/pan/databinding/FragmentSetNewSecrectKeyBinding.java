/*
 * Declares the binding for the fragment_set_new_secrect_key layout. It exposes two views found by
 * ID, btnUpdateSecrectKey and flag1, and holds the SetNewSecrectKeyFragmentViewModel being shown.
 * Its static inflate and bind factories resolve to ViewDataBinding.inflateInternal or bind with
 * that layout id, using DataBindingUtil.getDefaultComponent() when no component is passed. A
 * subclass supplies both views to the constructor and implements setViewModel.
 */
package net.ralberen.pan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.ralberen.pan.R;
import net.ralberen.pan.ui.user.profile.SetNewSecrectKeyFragmentViewModel;

public abstract class FragmentSetNewSecrectKeyBinding extends ViewDataBinding {

        
            /**
             * Public and final, so callers can reach the button directly. It is assigned once, in
             * the constructor.
             */
            @NonNull
            public final Button btnUpdateSecrectKey;
            
            /**
             * Also set once in the constructor and exposed directly to callers.
             */
            @NonNull
            public final TextView flag1;

        

        /**
         * Returned by getViewModel. It is null if no view model has been stored.
         */
        @Bindable
        protected SetNewSecrectKeyFragmentViewModel mViewModel;


        /**
         * Takes the two views after the observable-local count and stores them before any binding
         * work runs.
         */
        protected FragmentSetNewSecrectKeyBinding(Object _bindingComponent, View _root, int _localFieldCount
    , Button btnUpdateSecrectKey
    , TextView flag1
        ) {
            super(_bindingComponent, _root, _localFieldCount);
                this.btnUpdateSecrectKey = btnUpdateSecrectKey;
                this.flag1 = flag1;
        }

        
        
        @Nullable
        public SetNewSecrectKeyFragmentViewModel getViewModel() {
            return mViewModel;
        }

        /**
         * Abstract, so each concrete subclass decides how the model is stored, observed and
         * rebound.
         */
        public abstract void setViewModel(@Nullable SetNewSecrectKeyFragmentViewModel viewModel);
        

            /**
             * Inflates fragment_set_new_secrect_key with the default component, adding the result
             * to root when attachToRoot is true.
             */
            @NonNull
            public static FragmentSetNewSecrectKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
                return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
            }
            @Deprecated
            @NonNull
            public static FragmentSetNewSecrectKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
                return (FragmentSetNewSecrectKeyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_set_new_secrect_key, root, attachToRoot, bindingComponent);
            }
            /**
             * Inflates with no parent and without attaching.
             */
            @NonNull
            public static FragmentSetNewSecrectKeyBinding inflate(@NonNull LayoutInflater inflater) {
                return inflate(inflater, DataBindingUtil.getDefaultComponent());
            }
            @Deprecated
            @NonNull
            public static FragmentSetNewSecrectKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
                return (FragmentSetNewSecrectKeyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_set_new_secrect_key, null, false, bindingComponent);
            }
            /**
             * Wraps a view already inflated from fragment_set_new_secrect_key instead of inflating
             * a new one.
             */
            public static FragmentSetNewSecrectKeyBinding bind(@NonNull View view) {
                return bind(view, DataBindingUtil.getDefaultComponent());
            }
            @Deprecated
            public static FragmentSetNewSecrectKeyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
                return (FragmentSetNewSecrectKeyBinding)bind(bindingComponent, view, R.layout.fragment_set_new_secrect_key);
            }
        }
