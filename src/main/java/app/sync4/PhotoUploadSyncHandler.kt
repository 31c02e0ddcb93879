/*
 * Uploads a queued photo's file bytes with an HTTP PUT to the upload link stored on the photo. A
 * 403 reply is taken as an expired link: the link is refreshed through the trips API and saved
 * with the photo, and the upload is repeated. uploadPhoto and refreshUploadUrlAndRetry recurse
 * into each other until the upload succeeds, a non-403 failure occurs or three refreshes have been
 * made. retryCount is instance state shared by these calls, and any exception resets it to zero
 * and is rethrown out of process.
 */
package app.sync4

import analytics.events.AnalyticsEventTracker
import app.connectivity.ConnectivityMonitor
import app.core.tasks.FileBytesReader
import app.errors.AppException
import app.factory.holder.TripsApi
import app.repository.AuthRepository
import app.repository.PhotoRepository
import app.support.Logger
import com.jalnenor.scoutingapp.db.entities.TripSyncQueueEvent
import com.jalnenor.scoutingapp.db.models.PhotoEx
import com.jalnenor.scoutingapp.extensions.ScoutingAppAccessor
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventResult
import java.io.DataOutputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject

class PhotoUploadSyncHandler : SyncEventHandler() {

    @Inject
    lateinit var photoBucketsRepository: PhotoRepository

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var restTripsClient: TripsApi

    @Inject
    lateinit var connectionDetectionService: ConnectivityMonitor

    @Inject
    lateinit var mediaService: AnalyticsEventTracker

    private var retryCount = 0

    private val errorMessage = "Error while uploading Photo"

    init {
        ScoutingAppAccessor.getAppComponent().inject(this)
    }

    companion object

    /**
     * A null uuid or response body makes the !! throw. A failed refresh throws AppException
     * carrying the error body, and the enclosing uploadPhoto catch logs it, resets retryCount and
     * rethrows it.
     */
    private fun refreshUploadUrlAndRetry(photoEx: PhotoEx) {
        retryCount += 1
        val tripRequest = restTripsClient.refreshImageLink(photoEx.uuid!!).execute()
        if (tripRequest.isSuccessful) {
            val newUploadUrl = tripRequest.body()!!
            photoEx.uploadURI = newUploadUrl.imageUploadUrl

            // The new link is stored in the repository before the retry, so it is kept even if the
            // retry fails.
            photoBucketsRepository.insertPhoto(photoEx)

            // The nested upload opens its own connection, while this call's connection stays open
            // until its finally block runs.
            uploadPhoto(photoEx)
        } else {
            throw AppException(
                "S3 link refresh failed: ${tripRequest.errorBody()?.string()}"
            )
        }
    }

    private fun uploadPhoto(photoEx: PhotoEx) {
        // The whole file is read into memory before the try block, so no stream or connection
        // needs closing if reading fails.
        val fileBytes = FileBytesReader.readBytes(photoEx.path!!)
        val url = URL(photoEx.uploadURI)
        val httpConnection = url.openConnection() as HttpURLConnection
        httpConnection.doOutput = true
        httpConnection.requestMethod = "PUT"

        var file: DataOutputStream? = null
        var os: OutputStream? = null
        try {
            // Getting the output stream opens the connection, and reading responseCode below
            // completes the request and waits for the reply.
            os = httpConnection.outputStream
            file = DataOutputStream(os)
            file.write(fileBytes)
            // upload finished
            // the query part of the upload link is left out of the messages, it may carry the link's signature
            if (httpConnection.responseCode == 403) {
                Logger.log(1, "Failed to upload image, upload link expired")
                // retryCount counts refreshes already made. Values 0, 1 and 2 trigger a refresh,
                // so a fourth 403 in a row throws.
                if (retryCount < 3) {
                    refreshUploadUrlAndRetry(photoEx)
                } else {
                    throw AppException(
                        "Upload failed url: ${httpConnection.url.toString().substringBefore('?')}, response code: ${httpConnection.responseCode}, response message: ${httpConnection.responseMessage}"
                    )
                }
            } else if (httpConnection.responseCode != 200) {
                throw AppException(
                    "Upload failed url: ${httpConnection.url.toString().substringBefore('?')}, response code: ${httpConnection.responseCode}, response message: ${httpConnection.responseMessage}"
                )
            }
        } catch (ex: Exception) {
            Logger.error(1, "Upload failed", ex)
            retryCount = 0
            throw ex
        } finally {
            // Closing happens only after any nested retry has returned or thrown.
            file?.close()
            os?.close()
            httpConnection.disconnect()
        }
    }

    override fun process(event: TripSyncQueueEvent): SyncEventResult {
        val photoId = event.payload.toLong()
        // A photo missing locally cancels the event rather than failing it.
        val photoToSync = photoBucketsRepository.getPhotoEx(photoId)
            ?: return SyncEventResult.CANCELED()

        uploadPhoto(photoToSync)
        // Logs the photo's download link. The upload only changes uploadURI.
        Logger.info(1, photoToSync.downloadURI)

        return SyncEventResult.SUCCESS()
    }

    override fun onError(ex: Exception, event: TripSyncQueueEvent) {
        Logger.log(1, errorMessage + ex.message)
        super.onError(ex, event)
    }

    override val connectionDetector: ConnectivityMonitor get() {
        return connectionDetectionService
    }
}
