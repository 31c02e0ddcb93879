/*
 * Sends a timestamped use-case event, built from the worker's input data, to the remote source,
 * and from the fourth run onward stores it locally instead. WorkManager calls doWork. It maps the
 * input, then uses runAttemptCount to choose between sendEvent and storeEvent. A send that throws
 * an HTTP code of 400 or more, or an I/O error, returns retry, so WorkManager runs the worker
 * again with a higher count. Other errors are logged and end the work with failure.
 */
package com.jalnenor.scoutingapp.event.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.jalnenor.scoutingapp.event.model.TimestampedUseCaseEvent
import java.io.IOException
import app.di.factories.LocalUseCaseEventDataSource
import app.support.Logger
import app.workevent.EventInputMapper
import retrofit2.HttpException
import app.config.factory.RemoteUseCaseEventDataSource

class EventSchedulerWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val localDataSource: LocalUseCaseEventDataSource,
    private val remoteDataSource: RemoteUseCaseEventDataSource,
    private val converter: EventInputMapper
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        // If the input cannot be mapped, the work fails without a retry, because a later run would
        // get the same input data.
        val eventData = parseEvent(inputData) ?: return Result.failure()

        // After three attempts the event is kept locally instead of being sent
        return when {
            (runAttemptCount >= 3) -> {
                storeEvent(eventData)
            }
            else -> {
                sendEvent(eventData)
            }
        }
    }

    /**
     * Any exception from the converter is logged and becomes null, which doWork turns into
     * failure.
     */
    private fun parseEvent(data: Data): TimestampedUseCaseEvent? =
        try {
            converter.toTimestampedEvent(data)
        } catch (e: Exception) {
            Logger.error(e)
            null
        }

    private suspend fun sendEvent(eventData: TimestampedUseCaseEvent): Result {
        return try {
            remoteDataSource.sendEvent(eventData)
            Result.success()
        } catch (e: HttpException) {
            // For example, a 404 or a 500 returns retry, while a code of 399 or lower is logged
            // and fails the work.
            if (e.code() >= 400) {
                Result.retry()
            } else {
                failureResult(e)
            }
        } catch (e: IOException) {
            Result.retry()
        } catch (e: Exception) {
            failureResult(e)
        }
    }

    private suspend fun storeEvent(eventData: TimestampedUseCaseEvent): Result {
        return try {
            // If the local insert throws, the error is logged and the work fails with no further
            // attempt.
            localDataSource.insertEvent(eventData)
            Result.success()
        } catch (e: Exception) {
            Logger.error(e)
            Result.failure()
        }
    }

    private fun failureResult(e: Exception): Result {
        Logger.error(e)
        return Result.failure()
    }

    companion object
}
