/*
 * Overview details screen with a bottom-sheet list, bound through a generated view binding to
 * DorlaLorPresenter. The list adapter is supplied by initAdapter and returned from createAdapter.
 * When the view model is bound, the injected SyteLixClusterAdapter is added as an item decoration
 * to the bottom-sheet list. Once the view exists, the screen opens every URL the presenter emits
 * in a browser.
 */
package com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.di.factories3.BrowserLauncher
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.databinding.FragmentPoiDetailsSytelixOverviewBinding
import app.poi.sytelix.SyteLixClusterAdapter
import app.poi.sytelix.SyteLixOverviewPoiDetailsAdapter
import app.poi.adapter.BindingViewModelFragment
import app.poi.adapter.PoiDetailsAdapter
import app.lorlera.DorlaLorPresenter
import javax.inject.Inject

class SyteLixOverviewPoiDetailsFragment : BindingViewModelFragment<FragmentPoiDetailsSytelixOverviewBinding, DorlaLorPresenter>() {

    override val layoutResId: Int = R.layout.fragment_poi_details_sytelix_overview
    override val viewModelClass: Class<DorlaLorPresenter> = DorlaLorPresenter::class.java

    /**
     * Lateinit: createAdapter throws if initAdapter has not been called first.
     */
    lateinit var adapter: PoiDetailsAdapter

    override fun createAdapter() = adapter
    @Inject lateinit var decorator: SyteLixClusterAdapter

    override fun bindViewModel(binding: FragmentPoiDetailsSytelixOverviewBinding) {
        super.bindViewModel(binding)
        setupBottomSheet(binding.bottomSheet.bottomSheet)

        // The decorator must already be injected here, or reading the lateinit field throws.
        binding.bottomSheet.poiDetailsContainerList.addItemDecoration(decorator)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeMessages()
    }

    private fun observeMessages() {
        viewModel.urlToOpen.observe(viewLifecycleOwner, Observer { message -> showMessage(message) })
    }

    private fun showMessage(message: String) {
        // requireContext throws if no context is attached when a URL arrives, unlike the
        // null-tolerant path in the identification fragment.
        BrowserLauncher.openUrl(message, requireContext())
    }

    fun initAdapter(sytelixRecyclerViewAdapter: SyteLixOverviewPoiDetailsAdapter) {
        this.adapter = sytelixRecyclerViewAdapter
    }
}
