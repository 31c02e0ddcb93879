/*
 * Loads one slice of stored POI photo records and turns each into a PoiPreview paired with its
 * state from PoiStateProvider. The DAO query runs on the io scheduler and mapping continues on
 * computation. Each record's state stream becomes a Flowable, and all of them are joined eagerly
 * but in order, so previews follow record order. Nested recognition results become
 * RecognitionPreview objects, with fallback values for missing fields.
 */
package app.results

import app.core.resources.SchedulerProvider
import app.core.tasks.FileUriHelper
import app.mapmarkers.PhotoRecognitionEntity
import poi.state.PoiStateProvider
import com.jalnenor.scoutingapp.db.dao.TripsOverviewDao
import com.jalnenor.scoutingapp.db.models.RecognitionWithResultsModel
import com.jalnenor.scoutingapp.networking.dto.enums.MiddlewareRecognitionStatus
import com.jalnenor.scoutingapp.usecase.results.model.PoiPreview
import com.jalnenor.scoutingapp.usecase.results.model.PoiState
import com.jalnenor.scoutingapp.usecase.results.model.RecognitionPreview
import component.util.emptyString
import io.reactivex.Flowable
import io.reactivex.Single
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId

class PoiPreviewDataProvider(
    private val tripsOverviewDao: TripsOverviewDao,
    private val schedulerProvider: SchedulerProvider,
    private val poiStateResolver: PoiStateProvider
) {
    /**
     * The Single succeeds only after every state stream completes. Previews keep the DAO's order
     * (newest first), and each state emission adds one preview. An empty page
     * merges no streams and yields an empty list.
     */
    fun loadPoiPreviews(loadSize: Int, skipSize: Int): Single<out Collection<PoiPreview>> {
        // skipSize is passed before loadSize, so PoiPagingSource's offset and limit arrive here as
        // (skip, load). toList(loadSize) only sets the initial list capacity and does not cap the
        // number of results.
        return tripsOverviewDao.getAllPoiAsSingle(skipSize, loadSize)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.computation())
            .map { poi: List<PhotoRecognitionEntity> ->
                poi.map { photoRecognition ->
                    poiStateResolver
                        .observeState(photoRecognition)
                        .map { state -> Pair(state, photoRecognition) }
                        .toFlowable()
                }.toTypedArray()
            }
            // at most 5 state streams at once, prefetching one item from each
            .flatMapPublisher { Flowable.concatArrayEager(5, 1, *it) }
            .toList(loadSize)
            .map { list ->
                list.map { (state, photoRecognition) ->
                    toPoiPreview(photoRecognition, state)
                }
            }
    }

    /**
     * A null photoId becomes -1, a null timestamp becomes epoch millisecond 0 shown in the
     * device's default zone, and a null cropCode becomes String.emptyString().
     */
    private fun toPoiPreview(
        poiPhoto: PhotoRecognitionEntity,
        state: PoiState
    ): PoiPreview {
        return PoiPreview(
            poiId = poiPhoto.poiId,
            photoId = poiPhoto.photoId ?: -1,
            thumbnailUri = FileUriHelper.toDisplayUri(poiPhoto.photoPath),
            photoCount = poiPhoto.photoCount,
            timestamp = OffsetDateTime.ofInstant(
                Instant.ofEpochMilli(poiPhoto.timestamp ?: 0),
                ZoneId.systemDefault()
            ),
            component = poiPhoto.component,
            cropCode = poiPhoto.cropCode ?: String.emptyString(),
            recognitions = poiPhoto.recognitionResults.map(this::toRecognitionPreview),
            state = state,
        )
    }

    /**
     * This follows the same fallback rule: a missing id becomes -1, a missing image URL becomes
     * String.emptyString(), and a missing middleware status reads as NO_RESULTS_FOUND.
     */
    private fun toRecognitionPreview(
        result: RecognitionWithResultsModel
    ) = RecognitionPreview(
        id = result.id ?: -1,
        poiId = result.photoBucketId ?: -1,
        imageUri = result.imageURL ?: String.emptyString(),
        seen = result.seen,
        status = result.status,
        descriptions = result.descriptions,
        suggestions = result.suggestions,
        algorithmStatus = result.algorithmError(),
        middlewareStatus = result.middlewareRecognitionStatus
            ?: MiddlewareRecognitionStatus.NO_RESULTS_FOUND
    )

    companion object {
        // PoiPagingSource.PAGE_SIZE re-exports this value.
        const val PAGE_SIZE = 8
    }
}
