package com.zenrofen.base.utils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Event bus over LiveData. Events travel on channels named by a string, by default the event's
 * class name. Events are not sticky: a registration gets only the events posted after it was made.
 * Every registration belongs to an owner and ends when the owner is destroyed or unregistered,
 * also for observers added with observeForever.
 */
object LiveDataEventBus {

    private class Channel : MutableLiveData<Any?>() {
        /**
         * Counts the posts, so a registration can skip the value that was there before it.
         */
        var version = 0
    }

    private class Registration(val channel: Channel, val liveData: MediatorLiveData<*>)

    private val channels = HashMap<String, Channel>()

    /**
     * Per owner, the registrations under each key.
     */
    private val registrations = HashMap<LifecycleOwner, HashMap<String, MutableList<Registration>>>()

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Untyped form of [registerWithKeyPair] for callers that observe Any?.
     */
    @JvmName("registerWithKeyPairAny")
    fun registerWithKeyPair(owner: LifecycleOwner, name: String, key: String, forever: Boolean): LiveData<Any?> =
        registerWithKeyPair<Any?>(owner, name, key, forever)

    /**
     * Returns a LiveData that receives the events posted on channel [name] from now on. [key]
     * identifies the registration for [isRegistered]; [forever] tells whether the
     * caller observes it with observeForever. Must run on the main thread.
     */
    @Suppress("UNUSED_PARAMETER")
    fun <T> registerWithKeyPair(owner: LifecycleOwner, name: String, key: String, forever: Boolean): LiveData<T> {
        val channel = channels.getOrPut(name) { Channel() }
        val startVersion = channel.version
        val liveData = MediatorLiveData<T>()
        liveData.addSource(channel) {
            @Suppress("UNCHECKED_CAST")
            if (channel.version > startVersion) liveData.value = it as T
        }
        val ownerRegistrations = registrations.getOrPut(owner) {
            owner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) unregister(source)
                }
            })
            HashMap()
        }
        ownerRegistrations.getOrPut(key) { mutableListOf() }.add(Registration(channel, liveData))
        return liveData
    }

    /**
     * Runs [block] for each event of type T, the channel being T's class name.
     */
    inline fun <reified T : Any> register(owner: LifecycleOwner, forever: Boolean = false, crossinline block: (T) -> Unit) {
        val name = T::class.java.name
        val liveData = registerWithKeyPair<T>(owner, name, name, forever)
        val observer = Observer<T> { if (it != null) block(it) }
        if (forever) liveData.observeForever(observer) else liveData.observe(owner, observer)
    }

    fun isRegistered(owner: LifecycleOwner): Boolean = registrations.containsKey(owner)

    fun isRegistered(owner: LifecycleOwner, key: String): Boolean = registrations[owner]?.containsKey(key) == true

    /**
     * Ends every registration of [owner]; its observers get no further events.
     */
    fun unregister(owner: LifecycleOwner) {
        registrations.remove(owner)?.values?.forEach { list ->
            list.forEach {
                it.liveData.removeSource(it.channel)
                it.liveData.removeObservers(owner)
            }
        }
    }

    /**
     * Sends [event] on channel [name]. Calls from other threads are handed to the main thread.
     */
    internal fun send(name: String, event: Any?) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { send(name, event) }
            return
        }
        val channel = channels.getOrPut(name) { Channel() }
        channel.version++
        channel.value = event
    }
}

/**
 * Posts [event] on the channel named by its class, or on [name].
 */
fun <T : Any> LiveDataEventBus.post(event: T, name: String = event.javaClass.name) = send(name, event)
