/*
 * Finds emergence-analysis photos that lack AR spatial metadata and fetches their buckets' POI
 * data from the trips API. Each returned image is converted to SpacialMetadata and stored against
 * the matching local photo id. The whole chain is built once, lazily, and cached, so start() does
 * the work at most once per instance. Failed requests only set hadErrors, which changes the final
 * log message.
 */
package account.sync

import app.factory.holder.TripsApi
import app.support.Logger
import com.jalnenor.scouting.computervision.model.metadata.spacialmetadata.SpacialMetadata
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.db.AppDatabase
import com.jalnenor.scoutingapp.db.dao.PhotoSpacialMetadataDao
import com.jalnenor.scoutingapp.models.PhotoIds
import com.jalnenor.scoutingapp.models.converter.ImageDtoToSpacialMetadataConverter
import com.jalnenor.scoutingapp.networking.dto.GetPOIResponseDTO
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Migrates AR data tied to emergence analysis photos that may be missing SpacialMetadata
 */
class ArDataMigration(
    private val photoSpacialMetadataDao: PhotoSpacialMetadataDao,
    private val apiClient: TripsApi,
    private val imageDtoToSpacialMetadataConverter: ImageDtoToSpacialMetadataConverter,
    private val database: AppDatabase,
) {
    /**
     * Lazy creation plus cache() means the query, requests and inserts run on the first
     * subscription only, and later subscribers get the stored result or error.
     */
    private val migrationSingle by lazy(::createMigrationSingle)
    /**
     * Written from the request error handler, possibly on another thread, and read only after the
     * migration succeeds.
     */
    private val hadErrors = AtomicBoolean(false)

    private fun createMigrationSingle(): Single<Collection<Pair<SpacialMetadata, Long>>> {
        // A Maybe that completes empty becomes an empty list, so having no photos means no
        // requests, nothing saved and a success log.
        return photoSpacialMetadataDao
            .getPhotoIdsWithMissingArDataForComponent(Component.EMERGENCE_ANALYSIS)
            .toSingle(emptyList())
            .subscribeOn(Schedulers.io())
            .map(::groupPhotoIdsByBucket)
            .flatMap { (uuids, photoUuidMap) -> fetchPoiDataForUuids(uuids, photoUuidMap) }
            .map { (poiResponses, photoUuidMap) -> buildMetadataPairs(poiResponses, photoUuidMap) }
            .doOnSuccess { saveMetadata(it) }
            .cache()
    }

    // Failed requests are logged and skipped so the remaining responses are still migrated.
    private fun fetchPoiDataForUuids(uuids: Collection<String>, photoUuidMap: Map<String, Long>) =
        Single.mergeDelayError(uuids.map { apiClient.getPublicPoi(it) })
            .doOnError {
                // mergeDelayError emits every successful response first and raises the error only
                // after all requests finish, so the empty fallback keeps the responses already
                // collected.
                Logger.error(
                    128,
                    "ArDataMigration encountered an error: $it"
                )
                hadErrors.set(true)
            }
            .onErrorResumeNext(Flowable.empty())
            .toList()
            .map { it to photoUuidMap }

    /**
     * Inserts share one transaction so all pairs are stored together; an empty collection skips
     * the transaction.
     */
    private fun saveMetadata(entities: Collection<Pair<SpacialMetadata, Long>>) {
        if (!entities.isEmpty()) {
            database.runInTransaction {
                for ((metadata, photoId) in entities) {
                    photoSpacialMetadataDao.insertSpacialMetadata(metadata, photoId)
                }
            }
        }
    }

    /**
     * hadErrors is set only by failed POI requests, so "with errors" means some buckets were
     * skipped, not that saving failed.
     */
    private fun logMigrationResult() {
        if (!hadErrors.get()) {
            Logger.info(
                128,
                "ArDataMigration completed successfully"
            )
        } else {
            Logger.info(
                128,
                "ArDataMigration completed with errors"
            )
        }
    }

    private fun subscribeMigration(migration: Single<Collection<Pair<SpacialMetadata, Long>>>) =
        migration.subscribeBy(
            onError = ::onMigrationFailed,
            onSuccess = { logMigrationResult() },
        )

    private fun onMigrationFailed(t: Throwable) {
        Logger.error(128, "ArDataMigration failed: $t")
    }

    /**
     * Entries with a blank bucket or photo uuid, or a zero photo id, are dropped. Example:
     * (B1,U1,5), (B1,U2,6), (B2,U1,7) give buckets [B1,B1,B2] and map {U1→5, U2→6}. A repeated
     * photo uuid keeps its first id, and every valid photo contributes its bucket, repeats
     * included.
     */
    private fun groupPhotoIdsByBucket(photoIdList: Collection<PhotoIds>): Pair<Collection<String>, Map<String, Long>> {
        val validPhotoIds = photoIdList
            .asSequence()
            .filterNot {
                it.photoBucketUuid.isNullOrBlank() || it.photoUuid.isNullOrBlank() || it.photoId == 0L
            }

        val uuidsToPhotoIds = validPhotoIds
            .groupBy({ it.photoUuid!! }, { it.photoId })
            .mapValues { it.value.first() }

        return validPhotoIds
            .map { it.photoBucketUuid!! }
            .toList() to uuidsToPhotoIds
    }

    private fun buildMetadataPairs(
        poiListResponse: Collection<GetPOIResponseDTO>,
        photoUuidMap: Map<String, Long>,
    ): Collection<Pair<SpacialMetadata, Long>> {
        // Only images with both shapes and a uuid can be converted and matched.
        val imagePoiDtos = poiListResponse
            .filterNot { it.imageList.isNullOrEmpty() }
            .flatMap { it.imageList!! }
            .filter { !it.shapes.isNullOrEmpty() && !it.uuid.isNullOrEmpty() }

        val poiMetadata = mutableListOf<Pair<SpacialMetadata, Long>>()
        for (imagePoiDto in imagePoiDtos) {
            // An image is saved only if the converter yields metadata and its uuid maps to a local
            // photo id; otherwise it is skipped.
            val photoId = imagePoiDto.uuid?.let { photoUuidMap[it] }
            val spacialMetadata = imageDtoToSpacialMetadataConverter(imagePoiDto) ?: continue
            if (photoId != null) {
                poiMetadata += spacialMetadata to photoId
            }
        }
        return poiMetadata
    }

    fun start() {
        subscribeMigration(migrationSingle)
    }

    companion object
}
