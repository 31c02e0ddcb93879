/*
 * Older details screen built on PoiDetailsFragment with PhotoBucketViewModel. getDetailsContent
 * returns the injected adapter, so injection must happen before that call or the lateinit read
 * throws.
 */
package com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.pheromonetrap.view

import javax.inject.Inject
import app.di.viewmodel.PhotoBucketViewModel
import app.poi.adapter.PoiDetailsAdapter
import app.poi.adapter.PoiDetailsFragment

class PheromoneTrapLegacyFragment : PoiDetailsFragment<PhotoBucketViewModel>() {

    override val viewModelClass = PhotoBucketViewModel::class.java

    @Inject
    lateinit var adapter: PoiDetailsAdapter

    override fun getDetailsContent(): PoiDetailsAdapter {
        return adapter
    }

}
