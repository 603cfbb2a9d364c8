/*
 * Switches which fragment is visible in one container, one fragment per tag in a list. The
 * Activity and Fragment overloads pick the supporting or child FragmentManager and hand off to the
 * FragmentManager version, which does all work in one transaction.
 */
package com.zenrofen.base.extension

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

fun FragmentActivity.showFrageMent(index: Int,@IdRes viewId: Int,fragTag: List<String>, instanceFrag: (Int) -> Fragment) =
    supportFragmentManager.showFrageMent(index, viewId, fragTag, instanceFrag)

fun Fragment.showFrageMent(index: Int,@IdRes viewId: Int,fragTag: List<String>, instanceFrag: (Int) -> Fragment) =
    childFragmentManager.showFrageMent(index, viewId, fragTag, instanceFrag)

fun FragmentManager.showFrageMent(index: Int,@IdRes viewId: Int,fragTag: List<String>, instanceFrag: (Int) -> Fragment): Fragment? {
    var itemFragm: Fragment? = null
    this.beginTransaction().run {
        fragTag.forEachIndexed { i, fragmentTag ->
            this@showFrageMent.findFragmentByTag(fragmentTag)?.run {
                if (i == index){
                    show(this)
                    itemFragm = this
                }else{
                    hide(this)
                }
            } ?: run {
                if (i == index){
                    // Only the fragment at index is created on demand; missing fragments at other
                    // positions stay absent. An index outside fragTag leaves the result null.
                    val frag = instanceFrag(i)
                    add(viewId,frag, fragmentTag)
                    itemFragm = frag
                }
            }
        }
        // commitNow applies the transaction before returning, so the returned fragment is already
        // attached and can be found by tag on the next call.
        commitNow()
    }
    return itemFragm
}
