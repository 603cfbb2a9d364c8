package net.ralberen.pan.bean

import androidx.annotation.IdRes

class MemberPowerBean {
    /**
     * Lint checks that assigned values are ID resources; default 0 matches no resource.
     */
    @IdRes
    var icon = 0
    var obtain = false
    var desc = ""
}
