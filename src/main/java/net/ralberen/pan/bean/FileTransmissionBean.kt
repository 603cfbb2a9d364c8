/*
 * Declares an empty class with no members and no superclass.
 */
package net.ralberen.pan.bean

class FileTransmissionBean
