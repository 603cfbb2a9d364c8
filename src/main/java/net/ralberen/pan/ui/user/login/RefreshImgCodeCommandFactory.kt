/*
 * Wraps the shared RefreshImgCodeAction handler in a command each time invoke runs.
 */
package net.ralberen.pan.ui.user.login

import com.zenrofen.base.binding.command.BaseCommand
import com.zenrofen.base.utils.extend.command

internal object RefreshImgCodeCommandFactory : () -> BaseCommand<Any> {
    override fun invoke() = command(RefreshImgCodeAction)
}
