/*
 * Shows point-of-interest details with the pest monitoring layout, backed by the
 * PoiDetailsViewModel from the suggestions package. The bottom sheet list gets an injected adapter
 * and an injected decoration. Both come from lateinit fields, so they must be injected before the
 * base class calls these overrides.
 */
package com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.whitecloth.view

import android.widget.FrameLayout
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.databinding.FragmentPoiDetailsPestMonitoringBinding
import javax.inject.Inject
import app.poi.adapter2.PoiCellAdapter
import app.poi.adapter2.PoiDetailsAdapter
import app.poi.adapter.BindingViewModelFragment
import app.newplant.suggestions.PoiDetailsViewModel

class WhiteClothFragment : BindingViewModelFragment<FragmentPoiDetailsPestMonitoringBinding, PoiDetailsViewModel>() {

    override val layoutResId: Int
        get() = R.layout.fragment_poi_details_pest_monitoring

    override val viewModelClass: Class<PoiDetailsViewModel> = PoiDetailsViewModel::class.java

    @Inject
    lateinit var adapter: PoiDetailsAdapter

    @Inject
    lateinit var decorator: PoiCellAdapter

    /**
     * Order matters: the base binding runs first, then the bottom sheet FrameLayout is set up, and
     * only then is the PoiCellAdapter added as an item decoration to the list inside it.
     */
    override fun bindViewModel(binding: FragmentPoiDetailsPestMonitoringBinding) {

        super.bindViewModel(binding)

        val bottomSheet: FrameLayout = binding.bottomSheet.bottomSheet

        setupBottomSheet(bottomSheet)

        binding.bottomSheet.poiDetailsContainerList.addItemDecoration(decorator)
    }

    override fun createAdapter(): PoiDetailsAdapter {
        return adapter
    }
}
