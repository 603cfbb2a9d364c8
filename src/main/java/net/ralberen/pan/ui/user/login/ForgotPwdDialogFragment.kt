/*
 * First step of the dialog-based password reset. When a ForgetPwdCodeEvent arrives on
 * LiveDataEventBus, it replaces itself inside dialogContainer with the second step, using slide
 * animations.
 */
package net.ralberen.pan.ui.user.login

import androidx.databinding.ViewDataBinding

import com.zenrofen.base.utils.LiveDataEventBus

import net.ralberen.pan.R
import net.ralberen.pan.model.messageEvent.ForgetPwdCodeEvent

class ForgotPwdDialogFragment :
    BaseLoginDialogFragment<ViewDataBinding, LoginViewModel>(layoutId = R.layout.fragment_forgot_pwd_dialog) {

    /**
     * Built once on first use and then reused, so every event shows the same step-2 instance.
     */
    val forgotPwdDialogStep2Fragment by lazy { ForgotPwdDialogStep2Fragment() }

    override fun initData() {
        super.initData()
        LiveDataEventBus.register<ForgetPwdCodeEvent>(this) {
            // The handler does nothing unless this fragment is resumed.
            if (isResumed) {
                fragmentManager?.run {
                    beginTransaction().apply {
                        setCustomAnimations(
                            R.anim.right_in,
                            R.anim.left_out,
                            R.anim.left_in,
                            R.anim.right_out
                        )
                        replace(R.id.dialogContainer, forgotPwdDialogStep2Fragment)
                        // Adds a back-stack entry, so one back press brings this first step back;
                        // step 2 presses back twice after SetPwdEvent.
                        addToBackStack(null)
                        commit()
                    }
                }
            }
        }
    }

}
