/*
 * A stateless command object whose action posts a WebFragmentEvent carrying WebDialogFragment.HELP
 * on LiveDataEventBus, for observers of that event to act on.
 */
package net.ralberen.pan.ui.user.login

import com.zenrofen.base.binding.command.BaseCommandWithContext
import com.zenrofen.base.utils.LiveDataEventBus
import com.zenrofen.base.utils.extend.commandWithContext
import com.zenrofen.base.utils.post
import net.ralberen.pan.model.messageEvent.WebFragmentEvent
import net.ralberen.pan.ui.common.WebDialogFragment

object LoginViewModelHelpCommand : () -> BaseCommandWithContext<Any> {
    override fun invoke() = commandWithContext<Any> {
        LiveDataEventBus.post(WebFragmentEvent(WebDialogFragment.HELP))
    }
}
