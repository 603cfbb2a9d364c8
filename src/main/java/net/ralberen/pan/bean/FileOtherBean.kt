/*
 * Subclass of FileBean that adds no members of its own.
 */
package net.ralberen.pan.bean

class FileOtherBean : FileBean() {

}
