/*
 * Pairs an item count with a nullable list of items of type T.
 */
package com.zenrofen.base.net.forapp

class BFolderList<T> {
    var count: Int = 0
    var listData: List<T>? = null
}
