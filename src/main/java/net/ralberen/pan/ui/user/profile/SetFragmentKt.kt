/*
 * Integer codes that tell the check-mobile screen which setting is being changed.
 */
@file:JvmName("SetFragmentKt")

package net.ralberen.pan.ui.user.profile

val UPDATEPWD = 1
val UPDATEMOBILE = 2
val UPDATESECRECT_KEY = 3
