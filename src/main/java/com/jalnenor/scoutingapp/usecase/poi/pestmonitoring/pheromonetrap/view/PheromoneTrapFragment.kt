/*
 * Shows point-of-interest details with the pest monitoring layout and PhotoContextViewModel. It
 * puts an injected adapter and item decoration on the bottom sheet list. Both overrides read
 * injected lateinit fields, so injection must finish before the base class calls them, or Kotlin
 * throws UninitializedPropertyAccessException.
 */
package com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.pheromonetrap.view

import android.widget.FrameLayout
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.databinding.FragmentPoiDetailsPestMonitoringBinding
import javax.inject.Inject
import app.poi.adapter2.PoiCellAdapter
import app.poi.adapter2.PoiDetailsAdapter
import app.di.viewmodel.PhotoContextViewModel
import app.poi.adapter.BindingViewModelFragment

class PheromoneTrapFragment : BindingViewModelFragment<FragmentPoiDetailsPestMonitoringBinding, PhotoContextViewModel>() {

    override val layoutResId: Int
        get() = R.layout.fragment_poi_details_pest_monitoring

    override val viewModelClass: Class<PhotoContextViewModel> = PhotoContextViewModel::class.java

    @Inject
    lateinit var adapter: PoiDetailsAdapter

    @Inject
    lateinit var decorator: PoiCellAdapter

    /**
     * Runs the base binding first, then sets up the bottom sheet FrameLayout and adds the
     * PoiCellAdapter as a decoration on its list.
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
