/*
 * Builds a command that reads the account phone from LoginViewModel each time it runs. If the
 * phone passes both checks, it posts RequestShowImgCodeEvent(2) on LiveDataEventBus; if not, it
 * shows one toast and posts nothing.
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

internal class ActionForgetPwdVerifyFactory(private val viewModel: LoginViewModel) : () -> BaseCommand<Any> {
    override fun invoke() = command<Any> {
        when {
            // Emptiness is tested before format, so a blank phone shows mobile_empty and never
            // mobile_error.
            viewModel.accountPhone.isEmpty() -> toast(R.string.mobile_empty)
            viewModel.accountPhone.isNotMobileNum() -> toast(R.string.mobile_error)
            else -> LiveDataEventBus.post(RequestShowImgCodeEvent(2))
        }
    }
}
