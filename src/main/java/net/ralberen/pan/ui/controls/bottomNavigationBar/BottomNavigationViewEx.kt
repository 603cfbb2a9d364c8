/*
 * Subclasses the material library's BottomNavigationItemView without adding behaviour; the lint
 * suppression covers extending that restricted-API class.
 */
package net.ralberen.pan.ui.controls.bottomNavigationBar

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

import com.google.android.material.bottomnavigation.BottomNavigationItemView

@SuppressLint("RestrictedApi")
class BottomNavigationViewEx @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BottomNavigationItemView(context, attrs, defStyleAttr) {

}
