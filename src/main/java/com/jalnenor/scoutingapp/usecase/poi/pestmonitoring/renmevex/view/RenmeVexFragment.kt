/*
 * Details screen on PoiDetailsFragment with RecognitionResultsViewModel. getDetailsContent returns
 * the injected adapter, so it must not be called before injection fills that lateinit field.
 */
package com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.renmevex.view

import javax.inject.Inject
import app.poi.adapter.PoiDetailsAdapter
import app.poi.adapter.PoiDetailsFragment
import app.poi.viewmodel.RecognitionResultsViewModel

class RenmeVexFragment : PoiDetailsFragment<RecognitionResultsViewModel>() {

    override val viewModelClass = RecognitionResultsViewModel::class.java

    @Inject
    lateinit var adapter: PoiDetailsAdapter

    override fun getDetailsContent(): PoiDetailsAdapter {
        return adapter
    }

}
