/*
 * Activity that inflates activity_addition with AdditionViewModel and adds no members.
 */
package net.ralberen.pan.ui.addition

import androidx.databinding.ViewDataBinding
import net.ralberen.pan.R
import net.ralberen.pan.base.GNAct

class AdditionActivity : GNAct<ViewDataBinding, AdditionViewModel>(R.layout.activity_addition) {
}
