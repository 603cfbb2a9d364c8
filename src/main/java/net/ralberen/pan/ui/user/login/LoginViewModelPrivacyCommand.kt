/*
 * A stateless command object that posts a WebFragmentEvent for WebDialogFragment.PRIVACYPROTOCOL
 * on the event bus.
 */
package net.ralberen.pan.ui.user.login

import com.zenrofen.base.binding.command.BaseCommandWithContext
import com.zenrofen.base.utils.LiveDataEventBus
import com.zenrofen.base.utils.extend.commandWithContext
import com.zenrofen.base.utils.post
import net.ralberen.pan.model.messageEvent.WebFragmentEvent
import net.ralberen.pan.ui.common.WebDialogFragment

object LoginViewModelPrivacyCommand : () -> BaseCommandWithContext<Any> {
    override fun invoke() = commandWithContext {
        // Nothing is posted when the command runs without a context.
        ctx?.let { context ->
            LiveDataEventBus.post(WebFragmentEvent(WebDialogFragment.PRIVACYPROTOCOL))
        }
    }
}
