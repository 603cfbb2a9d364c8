/*
 * Builds a context-aware command that posts a WebFragmentEvent carrying
 * WebDialogFragment.SERVERPROTOCOL on LiveDataEventBus, for an observer of that event to act on.
 */
package net.ralberen.pan.ui.user.login

import com.zenrofen.base.binding.command.BaseCommandWithContext
import com.zenrofen.base.utils.LiveDataEventBus
import com.zenrofen.base.utils.extend.commandWithContext
import com.zenrofen.base.utils.post
import net.ralberen.pan.model.messageEvent.WebFragmentEvent
import net.ralberen.pan.ui.common.WebDialogFragment

object LoginViewModelUserAgreementCommand : (() -> BaseCommandWithContext<Any>) by {
    commandWithContext {
        LiveDataEventBus.post(WebFragmentEvent(WebDialogFragment.SERVERPROTOCOL))
    }
}
