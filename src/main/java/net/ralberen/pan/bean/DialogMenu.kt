/*
 * Carries one content string as an immutable data class value.
 */
package net.ralberen.pan.bean

data class DialogMenu(
        val content :String
)
