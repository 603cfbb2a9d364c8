package net.ralberen.pan.ui.user.profile

import androidx.databinding.ViewDataBinding

import net.ralberen.pan.R
import net.ralberen.pan.base.BaseFragment

/**
 * The scene (dark) mode page: fragment_scence binds its switch and rows to ScenceFragmentViewModel.
 */
class ScenceFragment : BaseFragment<ViewDataBinding, ScenceFragmentViewModel>(R.layout.fragment_scence)
