package app.notifications.factory

import app.di.holder.TimeSource
import app.scouting.ValueProvider
import com.jalnenor.scoutingapp.core.model.Component
import java.time.Clock
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Recommendation reminders are shown once a session: the components seen reset after a long stop. */
class SessionTrackerTest {

    private var now = 0L
    private val time = object : TimeSource {
        override fun currentMillis() = now
        override fun offsetId() = "Z"
        override fun defaultZone(): ZoneId = ZoneId.of("UTC")
        override fun clockFor(zoneId: ZoneId): Clock = Clock.systemUTC()
    }
    private val tracker = SessionTracker(time, object : ValueProvider { override val value = 30_000L })

    @Test
    fun componentsLastUntilTheAppIsStoppedLongerThanASession() {
        tracker.onStart()
        tracker.addComponent(Component.MULTI_WEED_IDENTIFICATION)
        now = 1_000; tracker.onStop()
        now = 31_000; tracker.onStart()
        assertTrue(tracker.containsComponent(Component.MULTI_WEED_IDENTIFICATION))

        val seen = mutableListOf<List<Component>>()
        tracker.observeComponents().subscribe { seen += it }
        now = 32_000; tracker.onStop()
        now = 62_001; tracker.onStart()
        assertFalse(tracker.containsComponent(Component.MULTI_WEED_IDENTIFICATION))
        assertEquals(listOf(emptyList<Component>()), seen)
    }

    @Test
    fun aComponentIsAddedAndAnnouncedOnce() {
        val seen = mutableListOf<List<Component>>()
        tracker.observeComponents().subscribe { seen += it }
        tracker.addComponent(Component.DISEASE_IDENTIFICATION)
        tracker.addComponent(Component.DISEASE_IDENTIFICATION)
        assertEquals(listOf(listOf(Component.DISEASE_IDENTIFICATION)), seen)
    }
}
