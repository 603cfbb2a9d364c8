package net.ralberen.pan.common.helper.cast

/**
 * Hears what LelinkHelper's browsing, connections and playback report; `what` is one of the
 * LelinkHelper codes.
 */
interface IUIUpdateListener {
    fun onUpdate(what: Int, deatail: MessageDeatail)
}
