/*
 * Runs the work for a recommendation alarm. doWork checks the input, parses the data string into a
 * RecommendationNotification, cancels that POI's alarm and then processes it. Processing stops
 * unless the isCompressPhotos setting is on and no recommendation for the POI is marked seen.
 * Otherwise it builds a notification from the POI's component, saves it, and displays it only
 * inside office hours.
 */
package com.jalnenor.scoutingapp.notification.recommendation

import android.content.Context
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.data.NotificationRepositoryImpl
import app.di.holder.TimeSource
import app.factory.context.NotificationHelper
import app.notification.factory.RecommendationAlarmScheduler
import app.notification.factory.RecommendationNotification
import app.notification.factory.RecommendationNotificationFactory
import app.preferences.RecommendationRepository
import app.repository.PhotoRepository
import app.repository.UserSettings
import java.time.LocalTime
import kotlinx.coroutines.rx2.await

class LocalNotificationWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val recommendationRepository: RecommendationRepository,
    private val dateTimeProvider: TimeSource,
    private val photoBucketsRepository: PhotoRepository,
    private val productRecommendationNotificationConverter: RecommendationNotificationFactory,
    private val notificationRepository: NotificationRepositoryImpl,
    private val notificationDispatcher: NotificationHelper,
    private val recommendationNotificationManager: RecommendationAlarmScheduler,
    private val userSettingsRepository: UserSettings,
) : CoroutineWorker(context, workerParameters) {

    private fun parseNotificationUri(data: String): RecommendationNotification? {
        val uri = Uri.parse(data)
        return RecommendationNotification.fromUri(uri)
    }

    /**
     * True before 10:00 or after 17:00 in the TimeSource default zone. The bounds are strict, so
     * 10:00 and 17:00 count as inside: 09:59 gives true and 17:00 gives false.
     */
    private fun isOutsideOfficeHours(): Boolean =
        LocalTime
            .now(dateTimeProvider.defaultZone())
            .let { time ->
                time.isBefore(LocalTime.of(10, 0)) || time.isAfter(LocalTime.of(17, 0))
            }

    private suspend fun processNotification(recommendationNotification: RecommendationNotification) {
        if (!userSettingsRepository.isCompressPhotos) {
            return
        }

        val isRecommendationSeen = recommendationRepository
            .loadRecommendationsForPoi(recommendationNotification.poiId)
            .any { it.seen }

        // Only notify about recommendations the user has not looked at yet
        if (!isRecommendationSeen) {
            // If this is null, the elvis in the argument list below returns, so nothing is saved
            // or shown. The office-hours check still runs before that happens.
            val fetchComponentForPoi = photoBucketsRepository.fetchComponentForPoi(recommendationNotification.poiId)
            val outsideOfficeHours = isOutsideOfficeHours()
            val notification = productRecommendationNotificationConverter.create(
                component = fetchComponentForPoi ?: return,
                isSilent = outsideOfficeHours,
                recommendationNotification.poiId,
            )
            // Suspends until the Rx save completes, so the notification is stored before any
            // display. An error from the save is thrown out of doWork.
            notificationRepository.saveNotification(notification).await()

            // Outside office hours the notification stays saved, built as silent, but it is not
            // displayed.
            if (!outsideOfficeHours) {
                notificationDispatcher.showNotification(
                    notification = notification,
                    component = fetchComponentForPoi,
                    poiId = recommendationNotification.poiId,
                )
            }
        }
    }

    override suspend fun doWork(): ListenableWorker.Result {
        val isLocalNotification = inputData.getString("notification_name")
        // Only the action that the receiver forwards is accepted, and anything else fails the
        // work.
        if (isLocalNotification != "NOTIFICATION_RECOMMENDATION") {
            return ListenableWorker.Result.failure()
        }

        val data = inputData.getString("notification_data") ?: return ListenableWorker.Result.failure()
        val notification = parseNotificationUri(data) ?: return ListenableWorker.Result.failure()

        // The alarm is cancelled before processing. Success is returned even when processing saves
        // or shows nothing.
        recommendationNotificationManager.cancel(notification.poiId)

        processNotification(notification)
        return ListenableWorker.Result.success()
    }

    companion object
}
