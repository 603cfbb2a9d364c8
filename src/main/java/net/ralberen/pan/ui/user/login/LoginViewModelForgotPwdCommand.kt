/*
 * Resets a password from the forgot-password form: it validates the code and new password, then
 * calls updatePwd with the phone, password and code. The request goes through ioToUi and
 * bindLifecycle with the view model's lifecycleOwner. It is subscribed with a ReqConfig built from
 * the view model's progress. Success is reported by posting SetPwdEvent(2) on LiveDataEventBus,
 * not by changing view model state.
 */
package net.ralberen.pan.ui.user.login

import com.zenrofen.base.binding.command.BaseCommand
import com.zenrofen.base.extension.bindLifecycle
import com.zenrofen.base.extension.ioToUi
import com.zenrofen.base.net.BResult
import com.zenrofen.base.net.BaseNetRes
import com.zenrofen.base.net.ReqConfig
import com.zenrofen.base.utils.LiveDataEventBus
import com.zenrofen.base.utils.extend.command
import com.zenrofen.base.utils.isNotPassword
import com.zenrofen.base.utils.post
import net.ralberen.pan.R
import net.ralberen.pan.common.helper.toast
import net.ralberen.pan.data.net.AppRetrofit
import net.ralberen.pan.model.messageEvent.SetPwdEvent

class LoginViewModelForgotPwdCommand( private val  viewModel: LoginViewModel) : () -> BaseCommand<Any>  {
    override fun invoke()= command<Any> {
        // The blank checks come before isNotPassword, so a missing password shows the empty
        // message rather than the format one.
        when {
            viewModel.verifyCodeForgotPwd.isNullOrBlank() -> toast(R.string.verificationcode_empty)
            viewModel.passwordForgotPwd.isNullOrBlank() -> toast(R.string.password_empty)
            viewModel.passwordForgotPwd.isNotPassword() -> toast(R.string.password_error)
            else -> {
                //忘记密码
                viewModel.accountPhone.let {
                    AppRetrofit.accountApi.updatePwd(
                            viewModel.accountPhone,
                            viewModel.passwordForgotPwd,
                            viewModel.verifyCodeForgotPwd)
                            .ioToUi()
                            .bindLifecycle(viewModel.lifecycleOwner)
                            .subscribe(object :BaseNetRes<BResult<String>>(ReqConfig(viewModel.progress)){
                                // Only onSuccess is overridden here; failures get whatever
                                // handling BaseNetRes gives them.
                                override fun onSuccess(response: BResult<String>) {
                                    LiveDataEventBus.post(SetPwdEvent(2))
                                }
                            })
                }
            }
        }
    }
}
