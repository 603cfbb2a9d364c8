/*
 * Binds the fragment_sync layout to a SyncViewModel through BaseFragment and adds nothing else.
 */
package net.ralberen.pan.ui.main

import androidx.databinding.ViewDataBinding

import net.ralberen.pan.R
import net.ralberen.pan.base.BaseFragment

class SyncFragment : BaseFragment<ViewDataBinding, SyncViewModel>(R.layout.fragment_sync) {

}
