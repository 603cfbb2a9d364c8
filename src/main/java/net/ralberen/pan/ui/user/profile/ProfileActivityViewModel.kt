/*
 * View model for ProfileActivity that adds nothing to BaseViewModel.
 */
package net.ralberen.pan.ui.user.profile

import net.ralberen.pan.base.BaseViewModel

class ProfileActivityViewModel : BaseViewModel()
