/*
 * View model with no members beyond those of BaseViewModel.
 */
package net.ralberen.pan.ui.addition

import net.ralberen.pan.base.BaseViewModel

class AdditionViewModel : BaseViewModel() {
}
