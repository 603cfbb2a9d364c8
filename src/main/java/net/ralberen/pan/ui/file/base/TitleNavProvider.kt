/*
 * Exposes two nullable View properties, mNav and mTitle, so implementers may supply neither.
 */
package net.ralberen.pan.ui.file.base

import android.view.View

interface TitleNavProvider {
    val mNav: View?
    val mTitle: View?
}
