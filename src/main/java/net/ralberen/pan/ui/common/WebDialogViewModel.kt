/*
 * Adds nothing to BaseViewModel; it only supplies WebDialogFragment's view model type.
 */
package net.ralberen.pan.ui.common

import net.ralberen.pan.base.BaseViewModel

class WebDialogViewModel : BaseViewModel() {
}
