/*
 * Builds the login command, which runs the empty-then-format checks on phone and password. Once
 * all of them pass, it hands the result of AppRetrofit.accountApi.login(phone, password) to
 * viewModel.getUserInfo. It has no agreement check and posts no event.
 */
package net.ralberen.pan.ui.user.login

import com.zenrofen.base.binding.command.BaseCommand
import com.zenrofen.base.utils.extend.command
import com.zenrofen.base.utils.isNotMobileNum
import com.zenrofen.base.utils.isNotPassword
import net.ralberen.pan.R
import net.ralberen.pan.common.helper.toast
import net.ralberen.pan.data.net.AppRetrofit

internal class LoginCommandFactory(private val viewModel: LoginViewModel) : () -> BaseCommand<Any> {
    override fun invoke() = command<Any> {
        when {
            viewModel.accountPhone.isEmpty() -> toast(R.string.mobile_empty)
            viewModel.password.isEmpty() -> toast(R.string.password_empty)
            viewModel.accountPhone.isNotMobileNum() -> toast(R.string.mobile_error)
            // A failed check shows exactly one toast and never reaches the login call.
            viewModel.password.isNotPassword() -> toast(R.string.password_error)
            else -> viewModel.getUserInfo(AppRetrofit.accountApi.login(viewModel.accountPhone, viewModel.password))
        }
    }
}
