/*
 * Bundles a clicked View with its typed payload, a flag and an optional listener.
 */
package net.ralberen.pan.bean

import android.view.View

class ItemClickInfo<T>(val view: View, val param: T, val flag: String = "", val clickListener: ((View) -> Unit)? = null)
