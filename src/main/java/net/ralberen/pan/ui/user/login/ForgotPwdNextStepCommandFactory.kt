/*
 * Builds the forgot-password next-step command. It checks the account phone in LoginViewModel, and
 * only a non-empty, well-formed number leads to posting a new ForgetPwdEvent on LiveDataEventBus.
 */
package net.ralberen.pan.ui.user.login

import com.zenrofen.base.binding.command.BaseCommand
import com.zenrofen.base.utils.LiveDataEventBus
import com.zenrofen.base.utils.extend.command
import com.zenrofen.base.utils.isNotMobileNum
import com.zenrofen.base.utils.post
import net.ralberen.pan.R
import net.ralberen.pan.common.helper.toast
import net.ralberen.pan.model.messageEvent.ForgetPwdEvent

internal class ForgotPwdNextStepCommandFactory(private val viewModel: LoginViewModel) : () -> BaseCommand<Any> {
    override fun invoke() = command<Any> {
        when {
            // Each failed check shows one toast and ends the block.
            viewModel.accountPhone.isEmpty() -> toast(R.string.mobile_empty)
            viewModel.accountPhone.isNotMobileNum() -> toast(R.string.mobile_error)
            else -> LiveDataEventBus.post(ForgetPwdEvent())
        }
    }
}
