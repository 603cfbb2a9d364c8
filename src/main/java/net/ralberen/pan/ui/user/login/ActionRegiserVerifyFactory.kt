/*
 * Builds a command that, when run, requires agreement and a well-formed account phone from
 * LoginViewModel before posting RequestShowImgCodeEvent(1). No password is read.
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
import net.ralberen.pan.model.messageEvent.UseAgreeEvent

internal class ActionRegiserVerifyFactory(private val viewModel: LoginViewModel) : () -> BaseCommand<Any> {
    override fun invoke() = command<Any> {
        when {
            // A false agreement posts UseAgreeEvent(0) and skips both phone checks.
            viewModel.agreeUserAgreement == false -> LiveDataEventBus.post(UseAgreeEvent(0))
            viewModel.accountPhone.isEmpty() -> toast(R.string.mobile_empty)
            // An empty phone never gets here, so this toast is only for a non-empty, badly formed
            // number.
            viewModel.accountPhone.isNotMobileNum() -> toast(R.string.mobile_error)
            else -> LiveDataEventBus.post(RequestShowImgCodeEvent(1))
        }
    }
}
