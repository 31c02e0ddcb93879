/*
 * Connects a POI advertisement view model to an ad service. bind stores the view model, lifecycle
 * owner, inflater and container supplier, routes ad clicks to dismissAd, and then starts observing
 * two streams. A status for a POI whose ad has not yet been displayed records that POI id and
 * calls addAdvertisement. addAdvertisement shows the ad in the container and keeps the returned
 * handle. When ads are switched off, that handle is dismissed. bind must run before
 * addAdvertisement, because the lateinit fields are read there.
 */
package app.advertisement

import android.view.LayoutInflater
import android.widget.FrameLayout
import ads2.AdController
import ads2.AdHandle
import androidx.lifecycle.LifecycleOwner
import app.core.resources.withAllNonNull2
import app.poi.advertisement.PoiAdvertisementStatus
import app.poi.advertisement.PoiAdvertisementViewModel
import java.util.concurrent.atomic.AtomicReference

class AdvertisementController(
    private val advertisementService: AdController
) {
    /**
     * Holds the POI id from the most recent qualifying status. It stays null until that first
     * status arrives.
     */
    private val selectedPoiId: AtomicReference<String> = AtomicReference()
    private lateinit var viewModel: PoiAdvertisementViewModel
    private lateinit var viewLifecycleOwner: LifecycleOwner
    private lateinit var layoutInflater: LayoutInflater
    private lateinit var getAdContainer: () -> FrameLayout?

    private var adHolder: AdHandle? = null

    fun bind(
        viewModel: PoiAdvertisementViewModel,
        viewLifecycleOwner: LifecycleOwner,
        layoutInflater: LayoutInflater,
        getAdContainer: () -> FrameLayout?
    ) {
        this.viewModel = viewModel
        this.viewLifecycleOwner = viewLifecycleOwner
        this.layoutInflater = layoutInflater
        this.getAdContainer = getAdContainer
        advertisementService.setClickHandler(viewModel::dismissAd)

        observeAdStatus()
        observeAdState()
    }

    private fun observeAdStatus() {
        viewModel.adDisplayed.observe(viewLifecycleOwner, this::onAdsEnabledChanged)
    }

    private fun observeAdState() {
        viewModel.status.observe(viewLifecycleOwner, this::onStateChanged)
    }

    private fun onAdsEnabledChanged(adsAreEnabled: Boolean) {
        if (!adsAreEnabled) {
            adHolder?.dismiss()
        }
    }

    private fun onStateChanged(state: PoiAdvertisementStatus) {
        // Skips the EMPTY status and any status whose ad was already displayed, so repeated
        // emissions for one POI do not show the ad again.
        if (!state.adHasBeenDisplayed && state != PoiAdvertisementStatus.EMPTY) {
            selectedPoiId.set(state.poiId)
            addAdvertisement()
        }
    }

    // region Advertisement

    fun addAdvertisement() {
        // If showAd returns null, neither loadAdForPoi nor the handle update runs, so adHolder
        // keeps any earlier handle.
        withAllNonNull2(getAdContainer(), selectedPoiId.get()) { container, poiId ->
            advertisementService
                .showAd(
                    poiId = poiId,
                    inflater = layoutInflater,
                    container = container
                )?.let { adHandle ->
                    viewModel.loadAdForPoi(poiId)
                    adHolder = adHandle
                }
        }
    }

    // endregion
}
