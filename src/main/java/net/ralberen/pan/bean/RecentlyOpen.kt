package net.ralberen.pan.bean

/**
 * A file from the recently-opened history; downloads of it go to a folder named after the day it
 * was opened.
 */
class RecentlyOpen : FileBean() {
    /** When it was last opened, epoch seconds. */
    var accessTime: Long = 0
}
