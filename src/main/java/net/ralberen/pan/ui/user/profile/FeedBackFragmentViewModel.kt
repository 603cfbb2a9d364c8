/*
 * Empty view model; all its behaviour comes from BaseViewModel.
 */
package net.ralberen.pan.ui.user.profile

import net.ralberen.pan.base.BaseViewModel

class FeedBackFragmentViewModel : BaseViewModel() {

}
