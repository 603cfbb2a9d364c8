/*
 * Empty view model for the transfer screen; it adds nothing to BaseViewModel.
 */
package net.ralberen.pan.ui.file.transmission

import net.ralberen.pan.base.BaseViewModel

class TransmissionActivityViewModel :
    BaseViewModel()
