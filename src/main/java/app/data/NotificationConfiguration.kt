package app.data

/**
 * Configuration for notification repository constraints.
 */
interface NotificationConfiguration {

    /**
     * Maximum number of notifications to keep in local storage.
     */
    val maxNotifications: Int

    /**
     * Number of days to look back when fetching notifications.
     */
    val lookbackDays: Int
}
