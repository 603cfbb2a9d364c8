/*
 * Builds a command that checks the account phone in LoginViewModel when it runs. If the phone is
 * valid, it posts RequestShowImgCodeEvent(7) on LiveDataEventBus; if not, it shows one toast.
 */
package net.ralberen.pan.ui.user.login

import com.zenrofen.base.binding.command.BaseCommand
import com.zenrofen.base.utils.LiveDataEventBus
import com.zenrofen.base.utils.extend.command
import com.zenrofen.base.utils.isNotMobileNum
import com.zenrofen.base.utils.post
import net.ralberen.pan.R
import net.ralberen.pan.common.helper.toast
import net.ralberen.pan.model.messageEvent.RequestShowImgCodeEvent

internal class ActionSmsVerifyFactory(private val viewModel: LoginViewModel) : () -> BaseCommand<Any> {
    override fun invoke() = command<Any> {
        when {
            // The empty check comes first, so a blank phone gets mobile_empty rather than
            // mobile_error.
            viewModel.accountPhone.isEmpty() -> toast(R.string.mobile_empty)
            viewModel.accountPhone.isNotMobileNum() -> toast(R.string.mobile_error)
            else -> LiveDataEventBus.post(RequestShowImgCodeEvent(7))
        }
    }
}
