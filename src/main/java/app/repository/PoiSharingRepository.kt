package app.repository

import uu.i_2

interface PoiSharingRepository {
    fun observePoiSharingUrl(poiId: Long): i_2<String>

    /**
     * POI_SHARING is the only constant.
     */
    enum class PoiSharingFeature {
        POI_SHARING
    }
}
