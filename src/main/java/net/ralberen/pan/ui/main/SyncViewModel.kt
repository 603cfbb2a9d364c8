/*
 * Empty view model for the sync screen that takes all behaviour from BaseViewModel.
 */
package net.ralberen.pan.ui.main

import net.ralberen.pan.base.BaseViewModel

class SyncViewModel : BaseViewModel() {

}
