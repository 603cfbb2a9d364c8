/*
 * Checks the phone and code entered for account binding, then sends the bind request and passes
 * its observable to the view model's getUserInfo.
 */
package net.ralberen.pan.ui.user.login

import com.zenrofen.base.binding.command.BaseCommand
import com.zenrofen.base.utils.extend.command
import net.ralberen.pan.R
import net.ralberen.pan.common.helper.toast
import net.ralberen.pan.data.net.AppRetrofit

class LoginViewModelBindCommand(private val viewModel :LoginViewModel) : () -> BaseCommand<Any>  {
    override fun invoke()= command<Any> {
        // The checks run in order and only the first failing one shows a toast; isEmpty lets
        // whitespace-only input through.
        when {
            viewModel.accountPhone.isEmpty() -> toast(R.string.mobile_empty)
            viewModel.verifyCode.isEmpty() -> toast(R.string.code_empty)
            else -> viewModel.getUserInfo(
                    AppRetrofit.accountApi.bindAuth(viewModel.openid, viewModel.access_token,
                            viewModel.accountPhone, viewModel.verifyCode, viewModel.bindType))
        }
    }
}
