/*
 * Older details screen on PoiDetailsFragment backed by PlantSuggestionViewModel. getDetailsContent
 * returns the injected adapter, so injection must finish before that call or the lateinit read
 * throws.
 */
package com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.whitecloth.view

import javax.inject.Inject
import app.poi.adapter.PoiDetailsAdapter
import app.poi.adapter.PoiDetailsFragment
import app.newplant.suggestions.PlantSuggestionViewModel

class WhiteClothLegacyFragment : PoiDetailsFragment<PlantSuggestionViewModel>() {

    override val viewModelClass = PlantSuggestionViewModel::class.java

    @Inject
    lateinit var adapter: PoiDetailsAdapter

    override fun getDetailsContent(): PoiDetailsAdapter {
        return adapter
    }

}
