/*
 * An empty view model for the cast screen that adds nothing to BaseViewModel.
 */
package net.ralberen.pan.ui.cast

import net.ralberen.pan.base.BaseViewModel

class CastViewModel : BaseViewModel()
