package app.scouting

import android.annotation.SuppressLint
import app.repository.RecognitionRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
* Watches for pois that the user hasn't seen yet and gives the ability to mark these as seen.
*
* @property recognitionRepository The Recognition Repository
*/
class UnseenPoiCounter(
    private val recognitionRepository: RecognitionRepository
) {

    /**
     * Built on first use and kept, so every observer of the count shares this one stream instead
     * of each getting a new repository query.
     */
    private val unseenPoiCountStream by lazy {
        recognitionRepository.observePendingRecognitionCount()
            .distinctUntilChanged()
            .replay(1)
            .refCount()
    }

    /**
    * Returns a stream of the unseen pois count.
    */
    fun observeUnseenPoiCount(): Flowable<Int> = unseenPoiCountStream

    /**
    * Returns a completable for the given pois; without ids the repository's own call for all pois is used.
    */
    fun buildMarkPoisSeen(vararg poiId: Long): Completable {
        // An empty vararg, the default in markPoisAsSeen, marks everything through
        // syncRecognitions rather than deleting recognitions for no pois.
        return if (poiId.isEmpty()) {
            recognitionRepository.syncRecognitions()
        } else {
            recognitionRepository.deleteRecognitionsForPois(*poiId)
        }
    }

    /**
    * Subscribes to [buildMarkPoisSeen] for the given poi ids and logs the outcome.
    */
    @SuppressLint("CheckResult")
    fun markPoisAsSeen(vararg poiId: Long = longArrayOf()) {
        // The subscription result is dropped, as the CheckResult suppression allows, so callers
        // get nothing to cancel or await.
        buildMarkPoisSeen(*poiId).subscribeBy(
            { Timber.e(it) },
            { Timber.v("All pois marked as seen") }
        )
    }

}
