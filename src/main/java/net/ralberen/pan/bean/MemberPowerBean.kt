package net.ralberen.pan.bean

import androidx.annotation.DrawableRes

class MemberPowerBean {
    /**
     * Lint checks that assigned values are drawable (image) resources; default 0 matches no resource.
     */
    @DrawableRes
    var icon = 0
    var obtain = false
    var desc = ""
}
