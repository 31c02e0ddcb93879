/*
 * Point-of-interest details screen using the generic details binding and PoiDetailsViewModel; it
 * does not override layoutResId, so its layout comes from the base class. bindViewModel runs the
 * base setup, then the bottom sheet setup, then adds the injected decoration. createAdapter
 * returns the injected adapter, so injection must come first.
 */
package com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.renmevex.view

import android.widget.FrameLayout
import com.jalnenor.scoutingapp.databinding.FragmentPoiDetailsBinding
import javax.inject.Inject
import app.poi.adapter2.PoiCellAdapter
import app.poi.adapter2.PoiDetailsAdapter
import app.poi.adapter.BindingViewModelFragment
import app.poi.viewmodel.PoiDetailsViewModel

class NewRenmeVexFragment: BindingViewModelFragment<FragmentPoiDetailsBinding, PoiDetailsViewModel>() {

    override val viewModelClass: Class<PoiDetailsViewModel> = PoiDetailsViewModel::class.java

    @Inject
    lateinit var adapter: PoiDetailsAdapter

    @Inject
    lateinit var decorator: PoiCellAdapter

    override fun bindViewModel(binding: FragmentPoiDetailsBinding) {
        super.bindViewModel(binding)
        val bottomSheet: FrameLayout = binding.bottomSheet.bottomSheet

        setupBottomSheet(bottomSheet)

        binding.bottomSheet.poiDetailsContainerList.addItemDecoration(decorator)
    }

    override fun createAdapter(): PoiDetailsAdapter {
        return adapter
    }

}
