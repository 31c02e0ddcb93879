/*
 * Schedules and cancels one-shot broadcast alarms that deliver a recommendation notification for a
 * POI. Each alarm's PendingIntent wraps the Intent built by RecommendationNotification. Because
 * the POI id is in that Intent's data URI, alarms for different ids stay separate even though they
 * share one request code. schedule skips the work when a matching PendingIntent already exists.
 * cancel removes both the alarm and the PendingIntent. Delay and window lengths come from integer
 * resources in minutes, each read once lazily and converted to milliseconds.
 */
package app.notification.factory

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.os.SystemClock
import androidx.core.content.ContextCompat
import com.jalnenor.cs.scouting.R
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class RecommendationAlarmScheduler(private val context: Context) {

    private val alarmManagerLazy: Lazy<AlarmManager?> = lazy {
        ContextCompat.getSystemService(context, AlarmManager::class.java)
    }

    /**
     * A resource value of 30, for example, gives 30 minutes, which inWholeMilliseconds turns into
     * 1,800,000.
     */
    private val delayMillisLazy: Lazy<Long> = lazy {
        context.resources.getInteger(R.integer.notification_recommendation_delay_minutes)
            .toDuration(DurationUnit.MINUTES)
            .inWholeMilliseconds
    }

    private val windowMillisLazy: Lazy<Long> = lazy {
        context.resources.getInteger(R.integer.notification_recommendation_window_length_minutes)
            .toDuration(DurationUnit.MINUTES)
            .inWholeMilliseconds
    }

    fun schedule(poiId: Long) {
        val recommendationNotification = RecommendationNotification(poiId)
        if (isScheduled(recommendationNotification)) {
            return // already scheduled
        }

        val pendingIntent = buildPendingIntent(recommendationNotification) ?: return
        // Elapsed time since boot matches ELAPSED_REALTIME_WAKEUP, so wall-clock changes do not
        // shift the alarm and it wakes the device. The alarm may fire anywhere in the window that
        // starts at this time.
        val time = SystemClock.elapsedRealtime() + getDelayMillis()

        alarmManagerLazy.value?.setWindow(
            AlarmManager.ELAPSED_REALTIME_WAKEUP,
            time,
            getWindowMillis(),
            pendingIntent
        )
    }

    fun cancel(poiId: Long) {
        val recommendationNotification = RecommendationNotification(poiId)
        // With flags 0, getBroadcast returns the matching PendingIntent or creates one if none
        // exists. The PendingIntent itself is then cancelled, so a later isScheduled check finds
        // nothing.
        val pendingIntent = buildPendingIntent(recommendationNotification, flags = 0) ?: return

        alarmManagerLazy.value?.cancel(pendingIntent)
        pendingIntent.cancel()
    }

    private fun isScheduled(notification: RecommendationNotification): Boolean {
        // FLAG_NO_CREATE makes getBroadcast return null instead of creating a PendingIntent when
        // no matching one exists.
        return buildPendingIntent(notification, PendingIntent.FLAG_NO_CREATE) != null
    }

    private fun buildPendingIntent(
        notification: RecommendationNotification,
        flags: Int = 0
    ): PendingIntent? {
        val requestCode = 10_000

        return PendingIntent.getBroadcast(
            context,
            requestCode,
            notification.createIntent(context),
            flags or PendingIntent.FLAG_ONE_SHOT or getImmutabilityFlag()
        )
    }

    /**
     * FLAG_IMMUTABLE exists only from API 23 (M), so older versions get no extra flag.
     */
    private fun getImmutabilityFlag(): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0

    private fun getDelayMillis(): Long =
        delayMillisLazy.value

    private fun getWindowMillis(): Long =
        windowMillisLazy.value

    companion object
}
