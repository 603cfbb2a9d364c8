/*
 * Navigation-graph second reset step; declares only its layout and LoginViewModel, adding no
 * behavior.
 */
package net.ralberen.pan.ui.user.login

import androidx.databinding.ViewDataBinding

import net.ralberen.pan.R
import net.ralberen.pan.base.BaseFragment

class ForgotPwdStep2Fragment : BaseFragment<
        ViewDataBinding, LoginViewModel>(layoutResId = R.layout.fragment_forgot_pwd_step2)
