package com.zenrofen.base.binding.command;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * A bindable command. The generated bindings register it as an observable and re-read
 * {@link #isEnable()} when it reports a change; they listen for id 0 only, so the setters call
 * notifyChange().
 */
public abstract class BaseCommand<T> extends BaseObservable implements ICommand {

    private boolean enable = true;

    private boolean refreshing = false;

    private ICommandExecuteCallback<T> executeCallback;

    public abstract void execute(T commandParameter);

    public abstract boolean canExecute(T commandParameter);

    @Bindable
    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        if (this.enable != enable) {
            this.enable = enable;
            notifyChange();
        }
    }

    /**
     * True while the work the command started is still running; the default checks refuse to run
     * again meanwhile.
     */
    @Bindable
    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        if (this.refreshing != refreshing) {
            this.refreshing = refreshing;
            notifyChange();
        }
    }

    public void setExecuteCallback(ICommandExecuteCallback<T> executeCallback) {
        this.executeCallback = executeCallback;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean canExecuteAny(Object commandParameter) {
        return enable && !refreshing && canExecute((T) commandParameter);
    }

    /**
     * Runs the command, then tells the callback. Direct calls of execute skip the callback.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void executeAny(Object commandParameter) {
        execute((T) commandParameter);
        if (executeCallback != null) {
            executeCallback.onExecuted((T) commandParameter);
        }
    }
}
