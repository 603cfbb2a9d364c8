/*
 * An empty view model that only inherits BaseViewModel, adding nothing.
 */
package net.ralberen.pan.ui.main

import net.ralberen.pan.base.BaseViewModel

class WebFileViewModel2 : BaseViewModel()
