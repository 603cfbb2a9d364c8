/*
 * Pins down LiveDataEventBus's delivery rules using throwaway ComponentActivity owners. A post
 * reaches only observers that were registered before it, on the same channel (the class name or a
 * named key), and only while the owner's state allows it. Delivery runs on the main looper, so
 * each test idles it before checking the recorded list.
 */
package net.ralberen.pan.base

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.Observer
import com.zenrofen.base.utils.LiveDataEventBus
import com.zenrofen.base.utils.post
import net.ralberen.pan.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The rules of LiveDataEventBus that the screens' events rest on. */
class EventBusTest : AppTest() {

    /**
     * A private event class, so its class-name channel is used by these tests alone.
     */
    private class Ping(val n: Int)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun eventsReachOnlyRegistrationsMadeBeforeThePostOnTheirChannel() {
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        /**
         * Posted before any registration, Ping(1) must not reach the observers added after it, so
         * the bus does not replay it.
         */
        LiveDataEventBus.post(Ping(1))
        val got = mutableListOf<String>()
        LiveDataEventBus.register<Ping>(owner) { got += "class ${it.n}" }
        LiveDataEventBus.registerWithKeyPair<Ping>(owner, "pings", "pings", false)
            .observe(owner, Observer { got += "named ${it.n}" })
        LiveDataEventBus.post(Ping(2))
        /**
         * Ping(2) reaches only the class observer and Ping(3) only the named one, which gives
         * exactly two entries.
         */
        LiveDataEventBus.post(Ping(3), "pings")
        idle()
        assertEquals(listOf("class 2", "named 3"), got)
    }

    @Test
    fun registrationsLastAsLongAsTheirOwner() {
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val owner = screen.get()
        val got = mutableListOf<String>()
        // The forever observer hears events whatever the owner's state; the plain one waits for a
        // started owner.
        LiveDataEventBus.register<Ping>(owner, forever = true) { got += "forever ${it.n}" }
        LiveDataEventBus.register<Ping>(owner) { got += "started ${it.n}" }
        assertTrue(LiveDataEventBus.isRegistered(owner, Ping::class.java.name))

        // A screen in the background: only the forever observer hears it at once, the other when
        // the screen comes back.
        screen.pause().stop()
        // Posted from another thread, the event only runs once the main looper is idled.
        Thread { LiveDataEventBus.post(Ping(1)) }.apply { start() }.join()
        idle()
        assertEquals(listOf("forever 1"), got)
        // Once the screen is started again, the plain observer gets the event it missed.
        screen.start().resume()
        idle()
        assertEquals(listOf("forever 1", "started 1"), got)

        screen.pause().stop().destroy()
        // Destroying the owner removes its registrations, so Ping(2) afterwards adds nothing.
        assertFalse(LiveDataEventBus.isRegistered(owner))
        LiveDataEventBus.post(Ping(2))
        idle()
        assertEquals(listOf("forever 1", "started 1"), got)
    }
}
