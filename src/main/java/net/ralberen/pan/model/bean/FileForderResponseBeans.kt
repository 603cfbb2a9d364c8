/*
 * Declares an empty class with no members or behavior of its own.
 */
package net.ralberen.pan.model.bean

class FileForderResponseBeans {}
