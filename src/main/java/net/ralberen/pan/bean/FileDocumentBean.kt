/*
 * Adds nothing to FileBean; it only gives document entries their own type.
 */
package net.ralberen.pan.bean

class FileDocumentBean : FileBean()
