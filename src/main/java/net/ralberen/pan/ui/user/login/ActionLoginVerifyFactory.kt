/*
 * Builds the login pre-check command, which reads agreement, phone and password from
 * LoginViewModel when it runs. The when block stops at the first failed check, shows its toast or
 * agreement event, and posts RequestShowImgCodeEvent(8) only if every check passes.
 */
package net.ralberen.pan.ui.user.login

import com.zenrofen.base.binding.command.BaseCommand
import com.zenrofen.base.utils.LiveDataEventBus
import com.zenrofen.base.utils.extend.command
import com.zenrofen.base.utils.isNotMobileNum
import com.zenrofen.base.utils.isNotPassword
import com.zenrofen.base.utils.post
import net.ralberen.pan.R
import net.ralberen.pan.common.helper.toast
import net.ralberen.pan.model.messageEvent.RequestShowImgCodeEvent
import net.ralberen.pan.model.messageEvent.UseAgreeEvent

internal class ActionLoginVerifyFactory(private val viewModel: LoginViewModel) : () -> BaseCommand<Any> {
    override fun invoke() = command<Any> {
        when {
            // Only a value equal to false matches here, and this check comes first, so no input
            // toast appears until agreement passes.
            viewModel.agreeUserAgreement == false -> LiveDataEventBus.post(UseAgreeEvent(0))
            viewModel.accountPhone.isEmpty() -> toast(R.string.mobile_empty)
            // Both empty checks run before either format check, so a missing password is reported
            // before a malformed phone.
            viewModel.password.isEmpty() -> toast(R.string.password_empty)
            viewModel.accountPhone.isNotMobileNum() -> toast(R.string.mobile_error)
            viewModel.password.isNotPassword() -> toast(R.string.password_error)
            else -> LiveDataEventBus.post(RequestShowImgCodeEvent(8))
        }
    }
}
