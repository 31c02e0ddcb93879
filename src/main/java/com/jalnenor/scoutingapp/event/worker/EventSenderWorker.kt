/*
 * Reads every locally stored event and passes the list through two senders in a fixed order. The
 * notification-visited sender runs first. The generic sender then gets only the list the first
 * sender returned. The work succeeds only when the generic sender returns an empty list; otherwise
 * it fails and does not retry.
 */
package com.jalnenor.scoutingapp.event.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.di.factories.LocalUseCaseEventDataSource
import app.factory.repo.GenericEventSender
import app.factory.repo.NotificationVisitedEventSender

class EventSenderWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val localDataSource: LocalUseCaseEventDataSource,
    private val genericEventSender: GenericEventSender,
    private val notificationVisitedEventSender: NotificationVisitedEventSender
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        val events = localDataSource.getAllEvents()

        val notificationVisitedFailedEvents = notificationVisitedEventSender.processEvents(events)
        val genericEventFailedSentEvents = genericEventSender.processEvents(notificationVisitedFailedEvents)

        // Any event still returned after both senders makes the whole run fail, and it is never
        // retried.
        return if (genericEventFailedSentEvents.isEmpty()) {
            Result.success()
        } else {
            Result.failure()
        }
    }


    companion object
}
