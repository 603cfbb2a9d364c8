/*
 * Each call makes a new swipe-menu template with variableId 90 and layout item_file_menu_binding.
 */
package net.ralberen.pan.ui.file.transmission

import net.ralberen.pan.R

internal object SwipeMenuTemplateProvider : () -> SwipeMenuItemTemplate {
    override fun invoke(): SwipeMenuItemTemplate {
        return SwipeMenuItemTemplate(90, R.layout.item_file_menu_binding)
    }
}
