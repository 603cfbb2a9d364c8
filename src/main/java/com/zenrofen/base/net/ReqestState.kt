/*
 * Holds a progress flag whose setter stores and logs only real changes; setting an equal value
 * does nothing.
 */
package com.zenrofen.base.net

import com.orhanobut.logger.Logger

class ReqestState {
    var showProgress: Boolean = false
        set(value) {
            if (value != field) {
                field = value
                Logger.t("ReqestState").d("showProgress:$value")
            }
        }

}
