/*
 * Empty view model for SearchActivity, adding nothing to BaseViewModel.
 */
package net.ralberen.pan.ui.file.search

import net.ralberen.pan.base.BaseViewModel

class SearchActivityViewModel : BaseViewModel()
