/*
 * Declares observable ad status and display flag, plus load, dismiss and refresh calls.
 */
package app.poi.advertisement

import androidx.lifecycle.LiveData

interface PoiAdvertisementViewModel {
    val status: LiveData<PoiAdvertisementStatus>
    val adDisplayed: LiveData<Boolean>
    fun loadAdForPoi(poiId: String)
    fun dismissAd()
    fun refresh()
}
