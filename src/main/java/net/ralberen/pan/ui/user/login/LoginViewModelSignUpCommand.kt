/*
 * Builds the sign-up command for LoginViewModel. Each run checks the phone, verification code and
 * password fields, then the agreement flag. It shows a toast for the first check that fails. If
 * every check passes, it sends a register request and passes the result to model.getUserInfo.
 */
package net.ralberen.pan.ui.user.login

import com.zenrofen.base.binding.command.BaseCommand
import com.zenrofen.base.utils.extend.command
import com.zenrofen.base.utils.isNotMobileNum
import com.zenrofen.base.utils.isNotPassword
import net.ralberen.pan.R
import net.ralberen.pan.common.helper.toast
import net.ralberen.pan.data.net.AppRetrofit

/**
 * Calling an instance runs the delegated lambda, which builds the command around the captured
 * model.
 */
class LoginViewModelSignUpCommand(
    private val model: LoginViewModel
) : (() -> BaseCommand<Any>) by {
    command {
        // Empty checks come before format checks, so an empty phone shows mobile_empty, not
        // mobile_error. Agreement is checked last, so its toast appears only once all fields are
        // valid.
        when {
            model.accountPhone.isEmpty() -> {
                toast(R.string.mobile_empty)
            }
            model.verifyCode.isEmpty() -> {
                toast(R.string.code_empty)
            }
            model.passwordSignUp.isEmpty() -> {
                toast(R.string.password_empty)
            }
            model.accountPhone.isNotMobileNum() -> {
                toast(R.string.mobile_error)
            }
            model.passwordSignUp.isNotPassword() -> {
                toast(R.string.password_error)
            }
            !model.agreeUserAgreement -> {
                toast(R.string.agress_reg_protocol)
            }

            else -> {
                model.getUserInfo(
                    AppRetrofit.accountApi.register(
                        model.accountPhone, model.verifyCode, model.passwordSignUp
                    )
                )
            }
        }

    }
}
