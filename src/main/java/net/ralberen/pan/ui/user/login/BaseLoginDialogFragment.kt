package net.ralberen.pan.ui.user.login

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import net.ralberen.pan.base.BaseFragment
import net.ralberen.pan.base.BaseViewModel

/**
 * Base of the login pages that LoginAct and its pages place in R.id.dialogContainer. The view
 * model is the host activity's, so every page shares one LoginViewModel with LoginAct.
 */
abstract class BaseLoginDialogFragment<TBinding : ViewDataBinding, TViewModel : BaseViewModel>(
    @LayoutRes layoutId: Int
) : BaseFragment<TBinding, TViewModel>(layoutId)
