package net.ralberen.pan.ui.cast

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo

/**
 * Request code for the three permissions. It must match the check in onRequestPermissionsResult.
 */
const val REQUEST_MUST_PERMISSION = 19

/**
 * True when both infos stand for the same receiver.
 */
fun isContains(device: LelinkServiceInfo, info: LelinkServiceInfo) = device.uid == info.uid
