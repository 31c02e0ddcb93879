/*
 * Shows point-of-interest details with the nitrogen layout. The injected PoiDetailsAdapter
 * supplies the details content, and PhotoBucketDetailViewModel is the view model. After the base
 * view setup in onViewCreated, an advertisement is bound into the layout's ad container only when
 * user settings report a pending upload.
 */
package com.jalnenor.scoutingapp.usecase.poi.nitrogenstatus.view

import app.advertisement.AdvertisementController
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.jalnenor.cs.scouting.R
import javax.inject.Inject
import app.photobucket.viewmodel.PhotoBucketDetailViewModel
import app.poi.adapter.PoiDetailsAdapter
import app.poi.adapter.PoiDetailsFragment
import app.repository.UserSettings

class NitrogenStatusPoiFragment : PoiDetailsFragment<PhotoBucketDetailViewModel>() {

    override val viewModelClass = PhotoBucketDetailViewModel::class.java
    override val layoutId = R.layout.fragment_legacy_poi_details_nitrogen
    @Inject
    lateinit var userSettingsRepository: UserSettings
    @Inject
    lateinit var advertisementViewHelper: AdvertisementController
    @Inject
    lateinit var adapter: PoiDetailsAdapter

    private fun setUpAdvertisement() {
        if(userSettingsRepository.isUploadPending) {
            // Uses viewLifecycleOwner, so this must run in onViewCreated or later. The container
            // is supplied through the lambda and may be null.
            advertisementViewHelper.bind(viewModel, viewLifecycleOwner, layoutInflater) {
                adContainer
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpAdvertisement()
    }

    /**
     * Looked up on each read; it returns null when there is no binding or the root lacks this id.
     */
    private val adContainer: FrameLayout?
        get() = binding
            ?.root
            ?.findViewById(R.id.poiDetailsAdContainer)



    override fun getDetailsContent() = adapter
}
