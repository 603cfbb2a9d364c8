/*
 * Property delegate that holds its value only through a WeakReference, so reads give null once the
 * referent has been collected.
 */
package com.zenrofen.base.utils

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

class Weak<T>(initializer: () -> T?) {
    /**
     * The initializer runs once, at construction.
     */
    private var weakReference = WeakReference<T?>(initializer())

    constructor() : this({ null })

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? = this.weakReference.get()

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        this.weakReference = WeakReference(value)
    }
}
