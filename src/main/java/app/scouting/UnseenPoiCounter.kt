package app.scouting

import android.annotation.SuppressLint
import app.repository.RecognitionRepository
import uu.c_2
import uu.i_2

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
            .D()
            .B0(1)
            .p1()
    }

    /**
    * Returns a stream of the unseen pois count.
    */
    fun observeUnseenPoiCount(): i_2<Int> = unseenPoiCountStream

    /**
    * Returns a completable for the given pois; without ids the repository's own call for all pois is used.
    */
    fun buildMarkPoisSeen(vararg poiId: Long): c_2 {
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
        uv.f_2.d(
            buildMarkPoisSeen(*poiId),
            { c10.a_2.a.d(it) },
            { c10.a_2.a.p("All pois marked as seen") }
        )
    }

}
