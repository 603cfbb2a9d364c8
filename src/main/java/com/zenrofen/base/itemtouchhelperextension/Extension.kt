package com.zenrofen.base.itemtouchhelperextension

/**
 * A view holder whose row opens by swiping to show actions behind it.
 */
interface Extension {

    /**
     * How far the row opens, in px.
     */
    val actionWidth: Float
}
