/*
 * Flips the view model's pwdShowCheckd flag each time the command runs, so repeated runs alternate
 * it.
 */
package net.ralberen.pan.ui.user.login

import com.zenrofen.base.binding.command.BaseCommand
import com.zenrofen.base.utils.extend.command

class LoginViewModelPwdShowCommand(private val viewModel :LoginViewModel) : () -> BaseCommand<Any>  {
    /**
     * 切换密码显示
     */
    override fun invoke()= command<Any> {
        viewModel.pwdShowCheckd =!viewModel.pwdShowCheckd
    }
}
