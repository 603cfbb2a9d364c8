/*
 * Builds command objects from lambdas: each factory returns an anonymous subclass whose execute
 * and canExecute pass the parameter to the given blocks, with the command itself as receiver.
 * Unless another check is given, the BaseCommand factories allow execution only while isEnable is
 * true and isRefreshing is false.
 */
package com.zenrofen.base.utils.extend

import com.zenrofen.base.binding.command.BaseCommand
import com.zenrofen.base.binding.command.BaseCommandWithContext
import com.zenrofen.base.binding.command.LoadDataCommand

inline fun <T> command(
    crossinline canExecuteBlock: BaseCommand<T>.(T) -> Boolean = { isEnable && !isRefreshing },
    crossinline executeBlock: BaseCommand<T>.(T) -> Unit
) =
    object : BaseCommand<T>() {
        // The block is crossinline, so its body runs inside this method and reaches the command's
        // members through this.
        override fun execute(commandParameter: T) {
            executeBlock(commandParameter)
        }

        // The check runs on every call, so the default reads the current isEnable and isRefreshing
        // rather than their values at creation.
        override fun canExecute(commandParameter: T): Boolean {
            return canExecuteBlock(commandParameter)
        }
    }

/**
 * Builds a BaseCommand around an action object that gets the command and the parameter. Only a
 * named or single positional action picks this form; a trailing lambda still goes to the one
 * above.
 */
@JvmName("commandWithAction")
inline fun <T> command(
    crossinline action: (BaseCommand<T>, T) -> Unit,
    crossinline canExecuteBlock: BaseCommand<T>.(T) -> Boolean = { isEnable && !isRefreshing }
) =
    object : BaseCommand<T>() {
        override fun execute(commandParameter: T) {
            action(this, commandParameter)
        }

        override fun canExecute(commandParameter: T): Boolean {
            return canExecuteBlock(commandParameter)
        }
    }

inline fun <T> commandWithContext(
    crossinline canExecuteBlock: BaseCommand<T>.(T) -> Boolean = { isEnable && !isRefreshing },
    crossinline executeBlock: BaseCommandWithContext<T>.(T) -> Unit
) =
    object : BaseCommandWithContext<T>() {
        override fun execute(commandParameter: T) {
            executeBlock(commandParameter)
        }

        // The check's receiver is typed BaseCommand, so it sees only members declared there
        // although this object is a BaseCommandWithContext.
        override fun canExecute(commandParameter: T): Boolean {
            return canExecuteBlock(commandParameter)
        }
    }

/**
 * The default check returns true, so unlike the factories above a load-data command is never
 * blocked unless a check is passed.
 */
inline fun commandWithLoadData(
    crossinline canExecuteBlock: LoadDataCommand.(LoadDataCommand.ILoadingCallback) -> Boolean = { true },
    crossinline executeBlock: LoadDataCommand.(LoadDataCommand.ILoadingCallback) -> Unit
) =
    object : LoadDataCommand() {

        override fun execute(commandParameter: ILoadingCallback) {
            executeBlock(commandParameter)
        }

        override fun canExecute(commandParameter: ILoadingCallback): Boolean {
            return canExecuteBlock(commandParameter)
        }
    }
