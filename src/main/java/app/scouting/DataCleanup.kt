/*
 * Removes app data in three ways: two background Rx streams added to a caller-owned
 * CompositeDisposable, and one synchronous wipe. addSubscription prunes old high-res previews on a
 * one-minute timer. removeSubscription deletes the files of recycle-bin photos as the
 * deleted-photo stream emits. clear empties sync queues, tables, photo files, map packages and
 * filters in a fixed order. Each stream ends for good on its first error, after its handler logs
 * it, and disposing the CompositeDisposable stops both.
 */
package app.scouting

import app.photobucket.filter.PhotoBucketFilterStore
import app.repository.BoundingBoxRepository
import app.repository.ImageFileStore
import app.repository.SubscriptionManager
import app.repository.UserSettings
import app.scouting.photo2.UnconfirmedPhotoRepository
import app.support.Logger
import com.jalnenor.scoutingapp.db.AppDatabase
import com.jalnenor.scoutingapp.models.CartoBoundingBox
import com.rallevia.packagemanager.CartoPackageManager
import cropdata.CropRepository
import kotlinx.coroutines.runBlocking
import java.util.concurrent.TimeUnit
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * Use to delete related data from app
 */
class DataCleanup(
    private val database: AppDatabase,
    private val fileStorage: ImageFileStore,
    private val unconfirmedPhotoRepository: UnconfirmedPhotoRepository,
    private val userSettingsRepository: UserSettings,
    private val cropRepository: CropRepository,
    private val mapService: BoundingBoxRepository<CartoPackageManager, CartoBoundingBox>,
    private val overviewFilterManager: PhotoBucketFilterStore
) : SubscriptionManager {
    override fun addSubscription(compositeDisposable: CompositeDisposable) {
        // The first tick comes one minute after subscribing, not at once. Each tick becomes a
        // cutoff 30 days before now, for example 3,000,000,000,000 − 2,592,000,000 =
        // 2,997,408,000,000, and previews older than that cutoff are deleted.
        Flowable.interval(1L, TimeUnit.MINUTES)
            .map { System.currentTimeMillis() - MAX_PHOTO_AGE_MS }
            .subscribeOn(Schedulers.io())
            .subscribeBy(HighResErrorHandler) {
                database.photoDao().apply {
                    Logger.logInfo(
                        64,
                        "Deleted ${deleteHighResPreviewsOlderThan(it)} high res previews"
                    )
                }
            }.addTo(compositeDisposable)
    }

    override fun removeSubscription(compositeDisposable: CompositeDisposable) {
        database.recycleBinDao().run {
            getDeletedPhotos()
                .distinctUntilChanged()
                .observeOn(Schedulers.io())
                .subscribeBy(PhotoFileErrorHandler) {
                    // Only the head of each list is handled, and the rest waits for a later
                    // emission. Its file is deleted first and its row after, so a failing file
                    // delete leaves the row in place and ends the stream through
                    // PhotoFileErrorHandler. distinctUntilChanged drops any emission equal to the
                    // previous list.
                    if (it.isNotEmpty()) {
                        val photo = it.first()
                        fileStorage.deleteFile(photo.path)
                        deleteEntry(photo)
                        Logger.logInfo(64, "Deleted file: ${photo.path}")
                    }
                }.addTo(compositeDisposable)
        }
    }

    override fun clear() {
        database.syncQueueDao().cancelAll()
        database.accountSyncQueueDao().cancelAll()
        unconfirmedPhotoRepository.deleteAllPhotos(true)
        database.notificationDao().deleteAll()
        // File paths are read from the photo rows, so the files must be deleted before
        // photoDao().deleteAll(). Rows with a null path are skipped.
        database.photoDao().loadAllPhotos().forEach {
            it.path?.let { path ->
                fileStorage.deleteFile(path)
            }
        }
        database.photoDao().deleteAll()
        database.photoMetadataDao().deleteAll()
        database.photoSpacialMetadataDao().deleteAll()
        mapService.refreshBoundingBoxes()
        database.recognitionDao().deleteAll()
        database.threatSuggestionEventsDao().deleteAll()
        database.suggestionGroupModificationDao().deleteAll()
        database.photoBucketDao().deleteAll()
        database.recommendationsDao().deleteAll()
        database.scoutingTripDao().deleteAll()
        database.searchSuggestionDao().deleteAll()

        // runBlocking holds the calling thread until the suspending refreshCrops returns, so
        // clear() only finishes once crops are refreshed. If refreshCrops throws, the exception
        // leaves clear() and the two filter resets below never run.
        runBlocking {
            cropRepository.refreshCrops()

        }
        overviewFilterManager.disableStringFiltering()
        overviewFilterManager.disableDateFiltering()
    }


    /**
     * These are objects of function type so they can be passed straight to subscribeBy as onError.
     * Once one runs, its stream is finished and nothing here subscribes it again.
     */
    private object HighResErrorHandler : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            Logger.logError(
                64,
                "High res photo task stopped unexpectedly",
                it
            )
        }
    }

    private object PhotoFileErrorHandler : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            Logger.logError(
                64,
                "Photo file cleanup task stopped unexpectedly",
                it
            )
        }
    }

    companion object {
        /**
         * This is 30 days, or 2,592,000,000 ms, subtracted from the current time on each tick.
         */
        private val MAX_PHOTO_AGE_MS = TimeUnit.DAYS.toMillis(30)
    }
}
