/*
 * A login dialog that only binds mobile_sign_in_dialog to LoginViewModel.
 */
package net.ralberen.pan.ui.user.login

import androidx.databinding.ViewDataBinding
import net.ralberen.pan.R

class MobileDialogFragment : BaseLoginDialogFragment<ViewDataBinding, LoginViewModel>(R.layout.mobile_sign_in_dialog)
