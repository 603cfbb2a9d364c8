/*
 * Navigation-graph first step of password reset: once a ForgetPwdEvent is posted, it navigates to
 * forgotPwdStep2Fragment.
 */
package net.ralberen.pan.ui.user.login

import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController

import com.zenrofen.base.utils.LiveDataEventBus

import net.ralberen.pan.R
import net.ralberen.pan.base.BaseFragment
import net.ralberen.pan.model.messageEvent.ForgetPwdEvent

class ForgotPwdFragment : BaseFragment<ViewDataBinding, LoginViewModel>(
    layoutResId = R.layout.fragment_forgot_pwd
) {

    override fun bindViewModel(binding: ViewDataBinding, viewModel: LoginViewModel) {
        super.bindViewModel(binding, viewModel)
        // Registered with this fragment as owner, after the base binding has run.
        LiveDataEventBus.register<ForgetPwdEvent>(this) {
            findNavController().navigate(R.id.forgotPwdStep2Fragment)
        }
    }
}
