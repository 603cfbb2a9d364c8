/*
 * Top-level mode constants compared against the "mode" intent extra.
 */
@file:JvmName("TextActivityKt")

package net.ralberen.pan.ui.common

val MODE_CUSTOM = -1
val MODE_USERPROTOCOL = 1
