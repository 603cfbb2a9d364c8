/*
 * The second registration step, swapped in by RegisterDialogFragment; it only binds its layout to
 * LoginViewModel.
 */
package net.ralberen.pan.ui.user.login

import androidx.databinding.ViewDataBinding
import net.ralberen.pan.R

class RegisterStep2DialogFragment : BaseLoginDialogFragment<ViewDataBinding, LoginViewModel>(R.layout.fragment_register_step2_dialog)
