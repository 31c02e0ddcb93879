package app.repository

import io.reactivex.Flowable

interface PoiSharingRepository {
    fun observePoiSharingUrl(poiId: Long): Flowable<String>

    /**
     * POI_SHARING is the only constant.
     */
    enum class PoiSharingFeature {
        POI_SHARING
    }
}
