/*
 * Shows POI details in a bottom sheet backed by PoiDetailViewModel through
 * FragmentPoiDetailsBinding. The adapter and the list decoration are field-injected. createAdapter
 * hands the injected adapter to the base class, and bindViewModel first runs the base binding,
 * then sets up the bottom sheet container and decorates its details list.
 */
package com.jalnenor.scoutingapp.usecase.poi.belteno.view

import app.poi.adapter.BindingViewModelFragment
import com.jalnenor.scoutingapp.databinding.FragmentPoiDetailsBinding
import javax.inject.Inject
import app.factory.belteno.PoiDetailsAdapter
import app.factory.belteno.PoiDetailsPopup
import renravik.PoiDetailViewModel

class BelteNoFragment :
    BindingViewModelFragment<FragmentPoiDetailsBinding, PoiDetailViewModel>() {

    override val viewModelClass = PoiDetailViewModel::class.java

    override fun bindViewModel(binding: FragmentPoiDetailsBinding) {
        super.bindViewModel(binding)
        val bottomSheetContainer = binding.bottomSheet.bottomSheet
        setupBottomSheet(bottomSheetContainer)

        with(binding.bottomSheet.poiDetailsContainerList) {
            // This reads the lateinit decorator, so injection must have finished before
            // bindViewModel runs, or Kotlin throws on the uninitialised property.
            addItemDecoration(decorator)
        }
    }

    @Inject
    lateinit var adapter: PoiDetailsAdapter

    override fun createAdapter() = adapter

    @Inject
    lateinit var decorator: PoiDetailsPopup
}
