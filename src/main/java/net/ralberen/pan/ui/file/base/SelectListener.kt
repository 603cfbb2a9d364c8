/*
 * Declares two callbacks, onSelect and onDisSelect, each receiving the SelectSwitch involved.
 */
package net.ralberen.pan.ui.file.base

interface SelectListener {

    fun onSelect(selectSwitch: SelectSwitch)

    fun onDisSelect(selectSwitch: SelectSwitch)
}
