/*
 * These observe overloads take a plain lambda and skip null values, so the block only ever sees
 * non-null T.
 */
package net.ralberen.pan.common.helper

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.observe(owner: LifecycleOwner, observerBlock: (T) -> Unit){
    this.observe(owner,
        Observer<T> { if(it!= null){observerBlock.invoke(it) } }
    )
}

/**
 * This one uses observeForever with no owner, so it stays registered until it is removed.
 */
fun <T> LiveData<T>.observe(observerBlock: (T) -> Unit){
    this.observeForever(Observer<T> { if(it!= null){observerBlock.invoke(it) } } )
}
