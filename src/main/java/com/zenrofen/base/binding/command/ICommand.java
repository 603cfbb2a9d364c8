package com.zenrofen.base.binding.command;

/**
 * A command as the views and adapters see it: they know nothing of its parameter type and hand in
 * whatever they hold.
 */
public interface ICommand {

    boolean canExecuteAny(Object commandParameter);

    void executeAny(Object commandParameter);
}
