package com.zenrofen.base.binding.adapter.binder;

import androidx.databinding.ViewDataBinding;

/**
 * Says which layout shows an item and under which binding variable. The adapters set the item on
 * that variable themselves, then call {@link #setVariables} for anything else the row needs.
 * <p>
 * Java, so that templates of {@code Any} may take the item as nullable while others take it as
 * non-null.
 */
public interface IItemTemplate<T> {

    int getLayoutRes(T item);

    int getBindingVariable(T item);

    default void setVariables(ViewDataBinding binding, T item) {
    }

    default boolean isItemCanClick(T item) {
        return true;
    }
}
