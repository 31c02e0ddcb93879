/*
 * Records whether the ad for a poiId has been displayed; EMPTY starts with none displayed.
 */
package app.poi.advertisement

import component.util.emptyString

data class PoiAdvertisementStatus(val poiId: String, val adHasBeenDisplayed: Boolean) {
    companion object {
        val EMPTY = PoiAdvertisementStatus(poiId = String.emptyString(), adHasBeenDisplayed = false)
    }
}
