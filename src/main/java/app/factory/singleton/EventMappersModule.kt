package app.factory.singleton

import dagger.Module
import dagger.Provides

/**
 * The mappers that RemoteUseCaseEventDataSource looks up by the event's name: the events sent to the
 * server one by one, and the merged notification taps sent in bulk.
 */
@Module
object EventMappersModule {

    @Provides
    fun provideEventMappers(
        notificationMapper: UserVisitedNotificationEventMapper,
        notificationLinkMapper: UserVisitedNotificationLinkEventMapper,
        notificationsMapper: BulkNotificationsVisitedEventMapper,
        recommendationMapper: RecommendationVisitedEventMapper,
    ): Map<String, @JvmSuppressWildcards EventMapper> = mapOf(
        "Notification_Tap" to notificationMapper,
        "NotificationLink_Tap" to notificationLinkMapper,
        "MarkAllAsRead_Tap" to notificationsMapper,
        "Recommendation_Visited" to recommendationMapper,
    )
}
