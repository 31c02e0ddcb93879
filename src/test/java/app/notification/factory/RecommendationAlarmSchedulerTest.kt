package app.notification.factory

import android.app.AlarmManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The product-recommendation reminder (J26): one alarm a POI, an hour after the recommendations
 * arrived (within half an hour), and the POI that the alarm's URI names when it fires.
 */
@RunWith(RobolectricTestRunner::class)
class RecommendationAlarmSchedulerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
    private val scheduler = RecommendationAlarmScheduler(context)

    /** The POI ids of the armed alarms, read back from their intents as the receiver's worker does. */
    private fun armedPois() = alarms.scheduledAlarms.map {
        RecommendationNotification.fromUri(shadowOf(it.operation).savedIntent.data!!)!!.poiId
    }.sorted()

    @Test
    fun eachPoiGetsOneAlarmUntilItIsCancelled() {
        val start = SystemClock.elapsedRealtime()
        scheduler.schedule(7)
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.type)
        assertEquals(start + 60 * 60_000L, alarm.triggerAtMs)
        assertEquals(30 * 60_000L, alarm.windowLengthMs)
        assertEquals("NOTIFICATION_RECOMMENDATION", shadowOf(alarm.operation).savedIntent.action)

        // the same POI again, ten minutes later (new recommendations), keeps the first reminder's time;
        // another POI gets its own
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10))
        scheduler.schedule(7)
        scheduler.schedule(8)
        assertEquals(listOf(7L, 8L), armedPois())
        assertEquals(start + 60 * 60_000L, alarms.scheduledAlarms.first { it.triggerAtMs < start + 65 * 60_000L }.triggerAtMs)

        // opening one POI's recommendations cancels only its reminder; a later result arms it again
        scheduler.cancel(7)
        assertEquals(listOf(8L), armedPois())
        scheduler.schedule(7)
        assertEquals(listOf(7L, 8L), armedPois())
    }

    @Test
    fun onlyARecommendationUriWithANumericPoiNamesAPoi() {
        assertEquals(42L, RecommendationNotification.fromUri(RecommendationNotification(42).createUri(context))!!.poiId)
        assertNull(RecommendationNotification.fromUri(Uri.parse("content://${context.packageName}/notification/other?poiId=42")))
        assertNull(RecommendationNotification.fromUri(Uri.parse("content://${context.packageName}/notification/recommendation?poiId=abc")))
        assertNull(RecommendationNotification.fromUri(Uri.parse("content://${context.packageName}/notification/recommendation")))
    }
}
