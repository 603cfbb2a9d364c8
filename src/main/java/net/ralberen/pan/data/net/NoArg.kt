/*
 * Declares a class-level annotation kept only in source.
 */
package net.ralberen.pan.data.net

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class NoArg
