package com.zenrofen.base.binding.command;

/**
 * Told after a command ran from a view or an adapter (through {@link ICommand#executeAny}).
 */
public interface ICommandExecuteCallback<T> {

    void onExecuted(T commandParameter);
}
