/*
 * Second step of the dialog-based password reset; on SetPwdEvent it triggers the activity's back
 * press twice.
 */
package net.ralberen.pan.ui.user.login

import androidx.databinding.ViewDataBinding

import com.zenrofen.base.utils.LiveDataEventBus

import net.ralberen.pan.R
import net.ralberen.pan.model.messageEvent.SetPwdEvent

class ForgotPwdDialogStep2Fragment :
    BaseLoginDialogFragment<ViewDataBinding, LoginViewModel>(layoutId = R.layout.fragment_forgot_pwd_step2_dialog) {
    override fun initData() {
        super.initData()
        LiveDataEventBus.register<SetPwdEvent>(this) {
            // Back out of both password-reset steps
            activity?.onBackPressed()
            // Each call is skipped when the fragment has no activity.
            activity?.onBackPressed()

        }
    }
}
