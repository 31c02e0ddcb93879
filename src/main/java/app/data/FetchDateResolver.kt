package app.data

import app.di.sync.NotificationRepository as LocalNotificationDataSource
import app.di.holder.TimeSource
import com.jalnenor.scoutingapp.notification.model.Notification
import io.reactivex.Single
import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * Resolves the appropriate date for fetching notifications from the API.
 *
 * The fetch date is determined by comparing:
 * - The oldest push notification
 * - The latest API notification
 */
class FetchDateResolver(
    private val localDataSource: LocalNotificationDataSource,
    private val configuration: NotificationConfiguration,
    private val dateTimeProvider: TimeSource,
) {

    /**
     * Determines the start date for the next API fetch.
     *
     * Logic:
     * 1. Get oldest push notification timestamp (defaults to now)
     * 2. Get latest API notification timestamp (defaults to now minus lookback)
     * 3. Use whichever is earlier
     *
     * @return Start date for fetching notifications
     */
    fun resolveFetchDate(): Single<Instant> {
        // Both defaults are computed when this is called, not on subscription. For example, with a
        // 60-day lookback and no stored notifications, push gives now and API gives now minus 60
        // days, so the fetch starts 60 days back. An older push timestamp pulls the start earlier
        // than the latest API one.
        return Single.zip(
            localDataSource.getOldestTimestamp(Notification.Source.PUSH)
                .toSingle(now()),

            localDataSource.getLatestTimestamp(Notification.Source.API)
                .toSingle(getLookbackStart()),

            ::Pair
        ).map { (pushStart, apiStart) ->
            earlier(pushStart, apiStart)
        }
    }

    /**
     * Gets the start of the lookback window.
     *
     * @return Instant representing the start of the lookback window
     */
    fun getLookbackStart(): Instant {
        // Calendar days are not used: ChronoUnit.DAYS on an Instant is exactly 86,400 seconds
        // each.
        return now().minus(configuration.lookbackDays.toLong(), ChronoUnit.DAYS)
    }

    private fun now() = Instant.now(dateTimeProvider.getClock())

    /**
     * Returns the earlier of two instants.
     *
     * @param first First instant
     * @param second Second instant
     * @return The instant that is chronologically earlier
     */
    private fun earlier(first: Instant, second: Instant): Instant {
        // On equal instants the second is returned, which is the same point in time.
        return if (first < second) first else second
    }
}
