package com.jalnenor.scoutingapp.fcm

import app.data.NotificationMapper
import app.data.NotificationRepositoryImpl
import app.core.resources.SchedulerProvider
import app.factory.context.NotificationHelper
import app.lifecycle.ForegroundTracker
import app.repository.UserSettings
import app.scouting.SyncCoordinator
import app.support.Logger
import com.jalnenor.scoutingapp.extensions.ScoutingAppAccessor
import com.jalnenor.scoutingapp.models.notifications.NotificationType
import com.jalnenor.scoutingapp.notification.model.Notification
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import component.util.emptyString
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * This class is an implementation of the [FirebaseMessagingService], a particular Android service integrated within
 * the Firebase Cloud Messaging system to manage incoming Push Notifications.
 *
 * The scope of this class is to handle the incoming Push Notifications data messages.
 *
 * When a push notification is received, this service manages it according to the type. The following types are supported:
 *
 * * *REMINDER*: The notification is converted and persisted in the local database, and is displayed
 * when the app is in background.
 * * *RECOGNITION*: This type of notification simply leads to a Synchronization.
 * * *SYNCHRONIZATION*: A Synchronization is started if the received timestamp is newer than the last pull sync.
 * * *DEFAULT*: The notification is only logged.
 */
class ScoutingFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Application background detector.
     */
    @Inject
    lateinit var applicationBackgroundDetector: ForegroundTracker

    /**
     * Scheduler provider.
     */
    @Inject
    lateinit var preferences: SchedulerProvider

    /**
     * Repository for user's settings and preferences.
     */
    @Inject
    lateinit var userSettingsRepository: UserSettings

    /**
     * Synchronization service for on-demand sync mechanism.
     */
    @Inject
    lateinit var synchronizationService: SyncCoordinator

    /**
     * Converter to transform remote payload data into a local notification.
     */
    @Inject
    lateinit var notificationConverter: NotificationMapper

    /**
     * Repository for local notifications.
     */
    @Inject
    lateinit var notificationRepository: NotificationRepositoryImpl

    /**
     * Notification dispatcher for showing local notifications.
     */
    @Inject
    lateinit var notificationDispatcher: NotificationHelper

    /**
     * Disposable for the local notification save operation.
     */
    private val disposables = CompositeDisposable()

    /**
     * Injection runs during construction, so every lateinit field is set before the service
     * receives any callback.
     */
    init {
        // Inject dependencies
        ScoutingAppAccessor.getAppComponent().inject(this)
    }

    /**
     * Dispose the disposables when the service is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes pending save subscriptions, so a save still running at destroy never
        // reaches the display step. Unlike dispose, clear leaves the composite reusable.
        disposables.clear()
    }

    /**
     * Called when the FCM message is received. This method handles the data payload according to the
     * notification type, as described in the class documentation.
     *
     * Messages are skipped while voice is enabled.
     *
     * @param remoteMessage The notification message Firebase retrieves from Google Cloud platform backend.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // This check runs before super.onMessageReceived, so while voice is enabled the message
        // never reaches the base class or any handler.
        if (userSettingsRepository.isVoiceEnabled) {
            return
        }

        // Call super method to allow FirebaseMessagingService to perform logging and message delivery processing
        super.onMessageReceived(remoteMessage)

        // The payload is processed whether or not it is empty
        remoteMessage.data.isEmpty()

        // Log received data just for debug purposes
        Logger.log(32, "Message data payload: ${remoteMessage.data}")

        when (val notificationType = NotificationType.parseString(remoteMessage.data[TYPE_KEY])) {
            NotificationType.REMINDER -> handleNotification(remoteMessage.data)
            NotificationType.RECOGNITION -> requestSync()
            NotificationType.SYNCHRONIZATION -> {
                Logger.log(32, "Push sync notification received.")
                // A missing lastUpdatedAt key yields null and no sync is requested. A value that
                // is not a decimal number makes toLong throw out of onMessageReceived.
                syncIfOutdated(remoteMessage.data[LAST_UPDATED_AT_KEY]?.toLong())
            }
            NotificationType.DEFAULT -> Logger.log(32, "Default notification type")
            else -> Timber.w("Unknown NotificationType: $notificationType")
        }
    }

    /**
     * Called if the FCM registration token is updated, including when the FCM token is initially generated.
     *
     * @param token The new token.
     */
    override fun onNewToken(token: String) {

        // The full token value is written to the log.
        Logger.log(32, "Refreshed token: $token")

        // This runs on every token change, including the first token, and marks the tutorial as
        // shown.
        userSettingsRepository.isTutorialShown = true

        // Each token change requests a sync.
        synchronizationService.requestSync()
    }

    /**
     * Initiates a synchronization, if given [lastUpdatedAt] timestamp is newer than the last pull sync.
     */
    private fun syncIfOutdated(lastUpdatedAt: Long?) {
        if (lastUpdatedAt != null) {
            // The comparison is strict. With a last sync time of 1000, a lastUpdatedAt of 1000
            // requests nothing, while 1001 requests a sync.
            if (userSettingsRepository.lastSyncTime < lastUpdatedAt) {
                synchronizationService.requestSync()
            }
        }
    }

    /**
     * This method forwards the incoming notification data payload into the Data layer, and there converts the map
     * object into a local [Notification] instance that is then saved into local database for later queries.
     */
    private fun handleNotification(data: Map<String, String>) {
        // When fromPushData returns null, nothing is saved or shown, and the message is dropped
        // silently.
        notificationConverter
            .fromPushData(data)
            ?.let { notification ->
                notificationRepository
                    .saveNotification(notification)
                    .ignoreElement()
                    .subscribeBy(
                        onError = { Timber.e(it) },
                        onComplete = {

                            // Only display the notification if isInBackground() holds.

                            if (isInBackground()) {
                                // The notification is shown only after the save completes. If the
                                // save fails, onError logs it and nothing is displayed.
                                notificationDispatcher.showNotification(
                                    notification = notification
                                )
                            }
                        }
                    )
                    .addTo(disposables)
            }
    }

    /**
     * Requests a Synchronization pull from the server.
     */
    private fun requestSync() {
        synchronizationService.requestSync()
    }

    /**
     * Checks the application state through [applicationBackgroundDetector].
     */
    private fun isInBackground(): Boolean {
        return applicationBackgroundDetector.isInBackground()
    }

    companion object {

        private const val TYPE_KEY = "type"

        private const val LAST_UPDATED_AT_KEY = "lastUpdatedAt"

        /**
         * Deletes the current Firebase installation and FCM token.
         */
        suspend fun deleteFcmTokens() {
            FirebaseInstallations.getInstance().delete()
            FirebaseMessaging.getInstance().deleteToken().await()
        }

        /**
         * Requests the FCM token from Firebase.
         *
         * @return The FCM token as a String, or an empty string if the request fails.
         */
        suspend fun requestTokenRefresh(): String = try {
            // The full token is written to the debug log.
            FirebaseMessaging.getInstance().token.await().also {
                Timber.tag("Notifications")
                    .d("Requested token: $it")
            }
        } catch (e: Exception) {
            Timber.tag("Notifications")
                .e(e, "Could not get Messaging token")
            // Every exception lands here, so callers must treat an empty string as meaning there
            // is no token.
            String.emptyString()
        }
    }
}
