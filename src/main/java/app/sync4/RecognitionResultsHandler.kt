/*
 * Resolves a sync queue event whose payload is a photo bucket id by polling the server for that
 * bucket's recognition and then storing the outcome locally. Dependencies are field-injected in
 * the init block, so they are ready before process is called. Polling runs on RxJava and blocks
 * the calling thread until a final result arrives or the retries run out. When the result is
 * final, the following steps run in order: for positive yellow trap and leaf damage results, the
 * processed image is downloaded over the bucket's first photo file; the recognition is saved
 * through RecognitionResultsPersistenceHelper; and the local photos' low-res URLs are refreshed.
 */
package app.sync4

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.db.dao.PhotoDao
import com.jalnenor.scoutingapp.db.dao.SyncQueueDao
import com.jalnenor.scoutingapp.db.entities.TripSyncQueueEvent
import com.jalnenor.scoutingapp.db.models.PhotoBucketWithTripUUID
import com.jalnenor.scoutingapp.extensions.ScoutingAppAccessor.appComponent
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventErrorType
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventResult
import com.jalnenor.scoutingapp.networking.dto.GetPOIResponseDTO
import com.jalnenor.scoutingapp.networking.dto.enums.MiddlewareRecognitionStatus
import analytics.events.AnalyticsEventTracker
import app.factory.holder.TripsApi
import app.connectivity.ConnectivityMonitor
import app.errors.AppException
import app.errors.CodedException
import io.reactivex.Observable
import kotlinx.coroutines.runBlocking
import app.support.Logger
import app.repository.AuthRepository
import app.repository.ImageFileStore
import app.repository.PhotoRepository
import app.repository.RecognitionRepository
import retrofit2.Response
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RecognitionResultsHandler : SyncEventHandler() {

    @Inject
    internal lateinit var photoBucketsRepository: PhotoRepository

    @Inject
    internal lateinit var syncRepository: AuthRepository

    @Inject
    internal lateinit var restTripsClient: TripsApi

    @Inject
    internal lateinit var recognitionRepository: RecognitionRepository

    @Inject
    internal lateinit var storageRepository: ImageFileStore

    @Inject
    internal lateinit var syncQueueDao: SyncQueueDao

    @Inject
    internal lateinit var photoDao: PhotoDao

    @Inject
    internal lateinit var recognitionResultsPersistenceHelper: RecognitionResultsPersistenceHelper

    @Inject
    lateinit var connectionDetectionService: ConnectivityMonitor
    override val connectionDetector: ConnectivityMonitor get() = connectionDetectionService

    @Inject
    lateinit var dispatchers: AnalyticsEventTracker

    @Inject
    lateinit var context: Context

    init {
        appComponent.inject(this)
    }

    /**
     * A null response, null body or null image list gives false. An empty list gives true.
     * Otherwise every image needs a non-null baseUrl.
     */
    private fun Response<GetPOIResponseDTO>?.allImagesHaveUrls(): Boolean {
        return this?.body()?.imageList?.let { imageList ->
            imageList.isEmpty() || imageList.all { it.baseUrl != null }
        } ?: false
    }

    private fun processPhotoBucket(item: PhotoBucketWithTripUUID): SyncEventResult {
        val maxAttemptsForNetwork = 5
        var attemptsCounterNetwork = 0
        // Reads the currently stored results for the bucket once. The first result's id is passed
        // on so the new result is saved with the same id. A null bucket id throws here.
        val recognitionRepositoryList = recognitionRepository.observeRecognitionResults(item.id!!).blockingFirst()
        val previousResultId = recognitionRepositoryList.firstOrNull()?.id
        var getPoiResponse: Response<GetPOIResponseDTO>? = null
        var result: SyncEventResult = SyncEventResult.SUCCESS()

        // Each try waits one second before the request. The retry step resubscribes here, so every
        // retry costs 8 s plus 1 s.
        Observable.just(0)
            .delay(1, TimeUnit.SECONDS)
            .map {
                attemptsCounterNetwork++
                val uuid = item.uuid!!
                val response = restTripsClient.getPoi(uuid).execute()
                val recognitionState = response.body()?.state
                // A final state is accepted once all images have URLs. A final wrong-request
                // failure is also accepted without URLs, since it has no processed images to wait
                // for.
                if (response.isSuccessful &&
                        recognitionState != null &&
                        recognitionState.isFinal &&
                        (recognitionState == MiddlewareRecognitionStatus.EXECUTION_FAILED_WRONG_REQUEST || response.allImagesHaveUrls())) {
                    return@map response
                } else if (!response.isSuccessful) {
                    throw CodedException(response.code(), "Server error when receiving results.")
                }
                // A successful response that is not final yet raises AppException, which is the
                // only failure type the retry step repeats.
                throw AppException("Response received correctly but result is not yet available")
            }
            .retryWhen { rxObs ->
                // retry after 8 seconds while the result is not yet available
                rxObs.flatMap<Any> { throwable: Throwable ->
                    if (!(attemptsCounterNetwork < maxAttemptsForNetwork &&
                                throwable is AppException)) return@flatMap Observable.error<Throwable>(throwable)
                    // With five attempts allowed, a result that never becomes final is polled at
                    // about 1 s, 10 s, 19 s, 28 s and 37 s. The fifth AppException then has a
                    // counter of 5, so the error is passed on.
                    return@flatMap Observable.timer(8, TimeUnit.SECONDS)
                }
            }
            .blockingSubscribe(
                { response ->
                    getPoiResponse = response
                    result = SyncEventResult.SUCCESS()
                },
                {
                    getPoiResponse = null
                    // AppException maps to GENERAL. An IOException maps to OFFLINE only when the
                    // monitor reports no connection, and to SERVER_FAILURE otherwise. Every other
                    // failure maps to SERVER_FAILURE.
                    result = when (it) {
                        is AppException -> SyncEventResult.ERROR(it.message, SyncEventErrorType.GENERAL)
                        is IOException -> if (!connectionDetectionService.isConnected) SyncEventResult.ERROR(it.message, SyncEventErrorType.OFFLINE) else
                            SyncEventResult.ERROR(it.message, SyncEventErrorType.SERVER_FAILURE)
                        else -> SyncEventResult.ERROR(it.message, SyncEventErrorType.SERVER_FAILURE)
                    }
                }
                )

        // This runs only on success. Exceptions from storeRecognition, such as a failed photo
        // download, leave this method uncaught instead of becoming an ERROR result.
        getPoiResponse?.let { response ->
            Logger.info(1, response.raw().request.toString())
            // The body cannot be null here, because the accepted response had a non-null state
            // read from its body.
            val body = response.body()!!
            item.id?.let { photoBucketId ->
                storeRecognition(body, photoBucketId, previousResultId)
            }
        }
        return result
    }

    /**
     * Each local photo with an id takes the baseUrl of the first response image whose uuid equals
     * its own non-null uuid. Photos with no match or no baseUrl keep their current URL.
     */
    private fun updateImageUrls(poiId: Long, dto: GetPOIResponseDTO) {
        photoDao.loadPhotosForBucket(poiId).forEach { photo ->
            photo.id?.let { photoId ->
                dto.imageList?.firstOrNull { it.uuid == photo.uuid && photo.uuid != null }?.let {
                    it.baseUrl?.run {
                        photoDao.updateLowResImageUrl(photoId, this)
                    }
                }
            }
        }
    }

    /**
     * Uses the bucket's first photo, so an empty list throws. The image is downloaded with both
     * caches disabled, re-encoded as JPEG at quality 100 and written to that photo's path. A
     * drawable that is not a BitmapDrawable reaches the IllegalStateException below.
     */
    private fun saveProcessedPhoto(poiId: Long, imageUrl: String) = with(photoBucketsRepository.getPhotosForPoiDetails(poiId).get(0)) {
        val request = ImageRequest.Builder(context)
            .data(imageUrl)
            .diskCachePolicy(CachePolicy.DISABLED)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .build()
        val drawable = runBlocking { Coil.imageLoader(context).execute(request) }.drawable
        (drawable as? BitmapDrawable)?.bitmap?.let {
            val stream = ByteArrayOutputStream()
            it.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            val bytes: ByteArray = stream.toByteArray()
            storageRepository.saveBytes(bytes, fileName = this.path!!)
            Unit // non-null result marks a stored photo
        }
    } ?: throw IllegalStateException("Could not download photo: $imageUrl")

    private fun storeRecognition(poiDto: GetPOIResponseDTO, poiId: Long, previousResultId: Long?) {
        // Save the processed photo for positive yellow trap and leaf damage results
        if (poiDto.state?.isPositive == true) {
            // These two algorithm types need non-null results and imageURL. A null in either
            // throws.
            when (poiDto.algorithmType) {
                Component.YELLOW_TRAP, Component.LEAF_DAMAGE -> {
                    saveProcessedPhoto(poiId, poiDto.results!!.imageURL!!)
                }
                else -> { } // nothing to do here
            }
        }

        // This runs after the photo download, so a failed download also leaves the recognition
        // unsaved.
        recognitionResultsPersistenceHelper.saveRecognition(poiDto, poiId, previousResultId)

        updateImageUrls(poiId, poiDto)
    }

    override fun process(event: TripSyncQueueEvent): SyncEventResult {
        // The payload must parse as a Long, otherwise toLong throws. A bucket that is not found
        // gives an ERROR result without any network call.
        val photoBucketId = event.payload.toLong()
        val poiWithTrip =
            photoBucketsRepository.getPhotoBucketWithTripUuid(photoBucketId)

        if (poiWithTrip == null) {
            return SyncEventResult.ERROR("${RecognitionResultsHandler::class.java.simpleName}.handleSecure - PhotoBucket does not exist")
        } else {
            return processPhotoBucket(poiWithTrip)
        }
    }
}
