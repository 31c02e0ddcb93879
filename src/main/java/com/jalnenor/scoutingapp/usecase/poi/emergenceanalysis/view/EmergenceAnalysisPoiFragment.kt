/*
 * Point-of-interest details fragment backed by PhotoBucketStatusViewModel. It hands the base class
 * an injected PoiDetailsAdapter as its details content, so injection must finish before
 * getDetailsContent is called.
 */
package com.jalnenor.scoutingapp.usecase.poi.emergenceanalysis.view

import javax.inject.Inject
import app.photobucket.PhotoBucketStatusViewModel
import app.poi.adapter.PoiDetailsFragment
import app.poi.adapter.PoiDetailsAdapter

class EmergenceAnalysisPoiFragment : PoiDetailsFragment<PhotoBucketStatusViewModel>() {
    @Inject lateinit var adapter: PoiDetailsAdapter
    override fun getDetailsContent() = adapter
    override val viewModelClass: Class<PhotoBucketStatusViewModel>
        get() = PhotoBucketStatusViewModel::class.java
}
