/*
 * Page type codes passed in TransmissionFragment arguments.
 */
package net.ralberen.pan.ui.file.transmission

const val TRANSMISSIONDOWNLOAD=1
const val TRANSMISSIONUPLOAD=2
