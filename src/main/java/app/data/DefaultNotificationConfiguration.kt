package app.data

/**
 * Default implementation of [NotificationConfiguration].
 *
 * Provides the constraints for notifications:
 * - At most 100 notifications
 * - 60-day lookback window
 */
object DefaultNotificationConfiguration : NotificationConfiguration {

    /**
     * Used both as the remote fetch limit and the local storage cap.
     */
    override val maxNotifications: Int = 100

    override val lookbackDays: Int = 60
}
