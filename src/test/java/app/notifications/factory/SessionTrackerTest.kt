/*
 * Checks SessionTracker against a FixedTime clock and a 30_000 ms session length. A stop followed
 * by a start more than that length later clears the components, and addComponent publishes the
 * list only when it changes.
 */
package app.notifications.factory

import app.di.holder.FixedTime
import app.scouting.ValueProvider
import com.jalnenor.scoutingapp.core.model.Component
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Recommendation reminders are shown once a session: the components seen reset after a long stop. */
class SessionTrackerTest {

    private val time = FixedTime()
    private val tracker = SessionTracker(time, object : ValueProvider { override val value = 30_000L })

    @Test
    fun componentsLastUntilTheAppIsStoppedLongerThanASession() {
        tracker.onStart()
        tracker.addComponent(Component.MULTI_WEED_IDENTIFICATION)
        // Stopped at 1_000 and restarted at 31_000: a gap of exactly 30_000 keeps the components,
        // since the length is not exceeded.
        time.now = 1_000; tracker.onStop()
        time.now = 31_000; tracker.onStart()
        assertTrue(tracker.containsComponent(Component.MULTI_WEED_IDENTIFICATION))

        val seen = mutableListOf<List<Component>>()
        tracker.observeComponents().subscribe { seen += it }
        time.now = 32_000; tracker.onStop()
        // The gap is now 30_001, which clears the components. seen holds only that empty list, so
        // subscribing emitted nothing at first.
        time.now = 62_001; tracker.onStart()
        assertFalse(tracker.containsComponent(Component.MULTI_WEED_IDENTIFICATION))
        assertEquals(listOf(emptyList<Component>()), seen)
    }

    @Test
    fun aComponentIsAddedAndAnnouncedOnce() {
        val seen = mutableListOf<List<Component>>()
        tracker.observeComponents().subscribe { seen += it }
        tracker.addComponent(Component.DISEASE_IDENTIFICATION)
        // The duplicate add publishes nothing, which leaves exactly one list in seen.
        tracker.addComponent(Component.DISEASE_IDENTIFICATION)
        assertEquals(listOf(listOf(Component.DISEASE_IDENTIFICATION)), seen)
    }
}
