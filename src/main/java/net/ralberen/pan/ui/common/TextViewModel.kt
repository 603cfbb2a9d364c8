/*
 * View model for TextActivity that only holds its runtime class name.
 */
package net.ralberen.pan.ui.common

import net.ralberen.pan.base.BaseViewModel

class TextViewModel : BaseViewModel() {
    val tag = javaClass.name
}
