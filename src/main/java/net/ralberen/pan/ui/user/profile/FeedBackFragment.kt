/*
 * Fragment for the feedback layout, bound to FeedBackFragmentViewModel through a generic binding.
 */
package net.ralberen.pan.ui.user.profile

import androidx.databinding.ViewDataBinding

import net.ralberen.pan.R
import net.ralberen.pan.base.BaseFragment

class FeedBackFragment : BaseFragment<ViewDataBinding, FeedBackFragmentViewModel>(R.layout.fragment_feed_back)
