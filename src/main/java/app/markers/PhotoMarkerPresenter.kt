/*
 * Loads a POI's photos and its recognitions, turns the photo results of each recognition into
 * purple boxes for its top species, and pairs photos with box lists by position. loadPoi
 * subscribes to that combined stream on the io scheduler and publishes each pairing into a
 * LiveData on the main thread. getMarkeredPhotos and boundingBoxesFor read from that LiveData, and
 * dispose ends the subscription.
 */
package app.markers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import sytelix.factory.SuggestionMarkers
import app.core.resources.DefaultOnErrorHandler
import app.core.resources.ResourceProvider
import app.scouting.PhotoMetadataResolver
import app.poi.sytelix.WeedBoundingBox
import app.repository.PhotoRepository
import app.repository.RecognitionRepository
import io.reactivex.functions.BiFunction
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.db.entities.PhotoResultObject
import com.jalnenor.scoutingapp.db.models.RecognitionWithResultsModel
import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable

// Pairs the photos of a POI with the bounding boxes of their recognition results.
internal class PhotoMarkerPresenter(
    private val recognitionRepository: RecognitionRepository,
    private val weedBoundingBoxFactory: SuggestionMarkers,
    private val photoBucketsRepository: PhotoRepository,
    private val spacialMetadataProvider: PhotoMetadataResolver,
    private val resourceProvider: ResourceProvider
) : PhotoMarkerSource {

    /**
     * Subscription of the most recent loadPoi call, kept so that a later call or dispose can
     * cancel it.
     */
    private var pendingDisposable: Disposable? = null

    private val boxes = MutableLiveData<List<MarkeredPhoto>>()

    private val markeredPhotos: LiveData<List<MarkeredPhoto>> = boxes

    /**
     * Produces one box list per photo result, in photoId order within each recognition.
     */
    private fun buildBoundingBoxes(results: List<RecognitionWithResultsModel>): List<List<WeedBoundingBox>> {
        val boxes = mutableListOf<List<WeedBoundingBox>>()

        for (result in results) {
            val possiblePhotoResults = recognitionRepository
                .getPhotoResultsForIds(result.photoResults.mapNotNull { it.id })
            // A recognition without a top suggestion or EPPO code ends the whole loop, so later
            // recognitions add no box lists; boxesOrEmpty then gives the photos past the end no
            // boxes.
            val topSpeciesSuggestion = result.suggestions.firstOrNull() ?: break
            val topEppoCode = topSpeciesSuggestion.eppoCode ?: break

            // Box lists are matched to photos only by index in zipSources, so this order decides
            // which photo receives which boxes.
            val sortedResults = result.photoResults.sortedBy { it.photoId }
            boxes += sortedResults.map { photoResult ->
                val photoResultsWithStatusOk = possiblePhotoResults.filter {
                    it.photoResultId == photoResult.id
                            && it.matchesEppoCode(topEppoCode)
                            && it.statusCode == "0"
                }
                weedBoundingBoxFactory.mapPhotoResults(
                    photoResultsWithStatusOk,
                    resourceProvider.getColor(R.color.primary_purple)
                )
            }
        }
        return boxes
    }

    /**
     * Picks the suggestion with the highest non-null probability. For example, A 0.2, B 0.7 and C
     * null gives B. A null or empty suggestion list never matches.
     */
    private fun PhotoResultObject.matchesEppoCode(eppoCode: String): Boolean {
        val bestSuggestion = suggestions
            ?.filter { it.probability != null }
            ?.maxByOrNull { it.probability!! }
        return bestSuggestion?.eppoCode == eppoCode
    }

    private fun loadBoxesFlowable(poiId: Long): Flowable<List<List<WeedBoundingBox>>> {
        // Rebuilds every box on each emission, including a synchronous repository query per
        // recognition, on the io scheduler set in loadPoi.
        return recognitionRepository
            .observeRecognitionsForBucket(poiId)
            .map { buildBoundingBoxes(it) }
    }

    // Boxes of the photo at the given index, or none when there are fewer box lists than photos.
    private fun List<List<WeedBoundingBox>>?.boxesOrEmpty(index: Int) = when {
        this != null && index < size -> get(index)
        else -> emptyList()
    }

    private fun photosFlowable(poiId: Long): Flowable<List<Photo>> {
        return photoBucketsRepository.getPhotosForPoiDetailsFlowable(poiId)
            .switchMap { spacialMetadataProvider.attachSpacialMetadata(it) }
    }

    private fun combinedFlowable(poiId: Long): Flowable<List<MarkeredPhoto>> {
        // Emits only after both sources have emitted once, then again whenever either one changes.
        return Flowable.combineLatest(
            photosFlowable(poiId),
            loadBoxesFlowable(poiId),
            zipSources()
        )
    }

    private fun zipSources(): BiFunction<
            List<Photo>,
            List<List<WeedBoundingBox>>,
            List<MarkeredPhoto>> {
        return BiFunction { photoList, boundingBoxes ->
            photoList.mapIndexed { index, photo ->
                MarkeredPhoto(photo, boundingBoxes.boxesOrEmpty(index))
            }
        }
    }

    override fun boundingBoxesFor(photo: Photo?): List<WeedBoundingBox> {
        // Returns nothing for a null photo, before the first load or when the id is absent from
        // the current list.
        if (photo == null) return emptyList()
        return getMarkeredPhotos()
            .value?.firstOrNull { it.photo.id == photo.id }?.boundingBoxes ?: emptyList()
    }

    override fun loadPoi(poiId: Long) {
        // Cancels the previous POI's stream so that an older load cannot overwrite the newer
        // result.
        pendingDisposable?.dispose()
        pendingDisposable = combinedFlowable(poiId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ boxes.setValue(it) }, DefaultOnErrorHandler)
    }

    override fun getMarkeredPhotos(): LiveData<List<MarkeredPhoto>> {
        return markeredPhotos
    }

    override fun dispose() {
        // The LiveData keeps its last value after the stream stops.
        pendingDisposable?.dispose()
    }
}
