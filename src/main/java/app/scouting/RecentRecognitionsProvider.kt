/*
 * Builds a preview of a recent recognition whose result is SUCCESS or FAILURE, in two forms: a
 * Flowable that carries a click callback and a Single that has none. Both start from a seed
 * holding the poi id and result id. They merge in that poi's photo bucket, preferring a thumbnail
 * URI for its image path, then load the recognition results to fill description, status and image
 * URL. The class also passes through the repository's recognition count and the unseen-poi count.
 */
package app.scouting

import app.camera2.AssistanceMapper
import app.repository.PhotoRepository
import app.repository.RecognitionRepository
import com.jalnenor.scoutingapp.db.models.PhotoBucketPreview
import com.jalnenor.scoutingapp.db.models.RecentRecognitionSeed
import com.jalnenor.scoutingapp.db.models.RecognitionWithResultsModel
import com.jalnenor.scoutingapp.models.enums.RecognitionResultStatus
import com.jalnenor.scoutingapp.usecase.poi.common.model.RecentRecognitionPreview
import component.util.emptyString
import io.reactivex.Flowable
import io.reactivex.Single
import java.net.URI
import recognition.RecognitionDescriptionProvider

class RecentRecognitionsProvider(
    private val recognitionRepository: RecognitionRepository,
    private val photoBucketsRepository: PhotoRepository,
    private val scoutingViewResourceProvider: AssistanceMapper,
    private val descriptionProviderFactory: RecognitionDescriptionProvider.DescriptionProviderFactory,
    private val thumbnailProvider: PhotoThumbnailUrlProvider,
    private val unseenPoiManager: UnseenPoiCounter,
) {

    /**
     * Only the first emission of the seed stream is taken, so later changes are not observed. An
     * empty list completes the stream without emitting. Otherwise only the list's first seed is
     * turned into a preview, and its bucket and results load one after the other.
     */
    fun observeRecentRecognitions(onClick: (RecentRecognitionPreview) -> Unit): Flowable<RecentRecognitionPreview> {
        return recognitionRepository
            .observeRecentRecognitionSeeds(RecognitionResultStatus.SUCCESS, RecognitionResultStatus.FAILURE)
            .take(1)
            .filter { it.isNotEmpty() }
            .map { it.first() }
            .map { seedToPreview(onClick, it) }
            .flatMapSingle { attachPhotoBucket(it) }
            .flatMapSingle { loadRecognitionResults(it) }
    }

    /**
     * The seed source is converted with flatMapSingle into a Single, which makes it a Maybe. If no
     * seed exists, the result fails with NoSuchElementException. The preview has no click
     * listener, and photoId stays 0 until the bucket merge sets it.
     */
    fun observeRecentPreviews(): Single<RecentRecognitionPreview> {
        return recognitionRepository
            .getRecentRecognitionSeed(RecognitionResultStatus.SUCCESS, RecognitionResultStatus.FAILURE)
            .map { seedToBasicPreview(it) }
            .flatMapSingle { attachPhotoBucketToSeed(it) }
            .flatMap { loadAndFillResults(it) }
    }

    private fun uriToString(uri: URI): String = uri.toString()

    private fun loadPhotoBucketPreview(poiId: Long): Single<PhotoBucketPreview> {
        return photoBucketsRepository.getPhotoBucketPreview(poiId)
            .flatMap { buildThumbnailPipeline(it) }
    }

    /**
     * Example: for a bucket with imagePath p and a thumbnail URI u, the result is a copy whose
     * imagePath is u.toString().
     */
    private fun buildThumbnailPipeline(bucketPreview: PhotoBucketPreview): Single<PhotoBucketPreview> {
        return thumbnailProvider.thumbnailUri(
            photoId = bucketPreview.photoId
        )
            .map { uriToString(it) }
            // no thumbnail available: keep the bucket's own image path
            .toSingle(bucketPreview.imagePath)
            .map { path -> withThumbnailPath(bucketPreview, path) }
    }

    private fun withThumbnailPath(
        bucketPreview: PhotoBucketPreview,
        path: String,
    ): PhotoBucketPreview {
        return bucketPreview.copy(imagePath = path)
    }

    fun countRecognitions(startDate: Long): Flowable<Int> {
        return recognitionRepository.observeRecognitionCount(startDate)
    }

    /**
     * Serves the Flowable path, and loadAndFillResults does the same for the Single path; both end
     * in withRecognitionResults.
     */
    private fun loadRecognitionResults(result: RecentRecognitionPreview): Single<RecentRecognitionPreview> {
        return recognitionRepository.getRecognitionWithResults(result.recognitionResultId)
            .map { fillFromRecognition(result, it) }
    }

    private fun fillFromRecognition(result: RecentRecognitionPreview, model: RecognitionWithResultsModel): RecentRecognitionPreview {
        return withRecognitionResults(result, model)
    }

    private fun withRecognitionResults(
        preview: RecentRecognitionPreview,
        recognitionResults: RecognitionWithResultsModel,
    ): RecentRecognitionPreview {
        // The provider is picked by preview.component, which only withPhotoBucket sets. The
        // results must therefore be filled after the bucket merge.
        val description = descriptionProviderFactory.getProvider(preview.component)
            .describe(recognitionResults)
        // A null image URL is stored as String.emptyString().
        val thumbnailPath = recognitionResults.imageURL ?: String.emptyString()
        return preview.copy(
            description = description,
            status = recognitionResults.status,
            recognitionImageUrl = thumbnailPath,
        )
    }

    private fun seedToPreview(onClick: (RecentRecognitionPreview) -> Unit, seed: RecentRecognitionSeed): RecentRecognitionPreview {
        return RecentRecognitionPreview(
            poiId = seed.poiId,
            recognitionResultId = seed.id,
            onClickListener = onClick,
        )
    }

    private fun attachPhotoBucket(result: RecentRecognitionPreview): Single<RecentRecognitionPreview> {
        return loadPhotoBucketPreview(result.poiId)
            .map { mergePhotoBucket(result, it) }
    }

    private fun mergePhotoBucket(result: RecentRecognitionPreview, photoBucketPreview: PhotoBucketPreview): RecentRecognitionPreview {
        return withPhotoBucket(result, photoBucketPreview)
    }

    private fun withPhotoBucket(
        preview: RecentRecognitionPreview,
        photoBucketPreview: PhotoBucketPreview,
    ): RecentRecognitionPreview {
        // poiId is replaced with the bucket's own id. componentResId is the icon of the assistance
        // bundle for the bucket's component.
        return preview.copy(
            poiId = photoBucketPreview.id,
            photoId = photoBucketPreview.photoId,
            component = photoBucketPreview.component,
            componentResId = scoutingViewResourceProvider.bundleFor(photoBucketPreview.component).icon,
            imagePath = photoBucketPreview.imagePath
        )
    }

    private fun seedToBasicPreview(seed: RecentRecognitionSeed): RecentRecognitionPreview {
        return RecentRecognitionPreview(
            poiId = seed.poiId,
            recognitionResultId = seed.id,
            photoId = 0L
        )
    }

    private fun attachPhotoBucketToSeed(result: RecentRecognitionPreview): Single<RecentRecognitionPreview> {
        return loadPhotoBucketPreview(result.poiId)
            .map { mergeSeedPhotoBucket(result, it) }
    }

    private fun mergeSeedPhotoBucket(result: RecentRecognitionPreview, photoBucketPreview: PhotoBucketPreview): RecentRecognitionPreview {
        return withPhotoBucket(result, photoBucketPreview)
    }

    private fun loadAndFillResults(result: RecentRecognitionPreview): Single<RecentRecognitionPreview> {
        return recognitionRepository.getRecognitionWithResults(result.recognitionResultId)
            .map { fillFromModel(result, it) }
    }

    private fun fillFromModel(result: RecentRecognitionPreview, model: RecognitionWithResultsModel): RecentRecognitionPreview {
        return withRecognitionResults(result, model)
    }

    fun getUnseenPoiCount(): Flowable<Int> {
        return unseenPoiManager.observeUnseenPoiCount()
    }
}
