/*
 * Holds a nullable item list together with a count that defaults to zero.
 */
package com.zenrofen.base.net

class BList<T> {

    var data: List<T>? = null
    var count = 0
}
