/*
 * Builds the SMS login command, which sends the phone and SMS code to smsLogin and hands the
 * result to model.getUserInfo.
 */
package net.ralberen.pan.ui.user.login

import com.zenrofen.base.binding.command.BaseCommand
import com.zenrofen.base.utils.extend.command
import net.ralberen.pan.R
import net.ralberen.pan.common.helper.toast
import net.ralberen.pan.data.net.AppRetrofit

class LoginViewModelSmsLoginCommand(
    private val model: LoginViewModel
) : (() -> BaseCommand<Any>) by {
    command {
        // Only the SMS code is checked here; accountPhone is sent unchecked.
        if (model.verifyCodeSMS.isEmpty()) {
            toast(R.string.code_empty)
        } else {
            model.getUserInfo(
                AppRetrofit.accountApi.smsLogin(
                    model.accountPhone, model.verifyCodeSMS
                )
            )
        }
    }
}
