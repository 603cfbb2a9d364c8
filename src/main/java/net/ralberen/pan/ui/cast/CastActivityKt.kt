package net.ralberen.pan.ui.cast

/**
 * Request code for the three permissions. It must match the check in onRequestPermissionsResult.
 */
const val REQUEST_MUST_PERMISSION = 19
