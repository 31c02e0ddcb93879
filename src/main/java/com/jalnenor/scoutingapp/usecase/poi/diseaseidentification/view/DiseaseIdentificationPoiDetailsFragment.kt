/*
 * Shows POI details in a binding-based fragment whose bottom sheet holds the details list. The
 * injected adapter supplies the list's content, and the injected decoration is added to that list.
 * bindViewModel finishes the base binding, then sets up the bottom sheet taken from the binding;
 * that setup runs the base step before adding the decoration. Values from diseaseNameFlow are
 * opened in a browser.
 */
package com.jalnenor.scoutingapp.usecase.poi.diseaseidentification.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.di.factories3.BrowserLauncher
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.databinding.FragmentPoiDetailsBinding
import app.di.injectors.PoiDetailsContextView
import javax.inject.Inject
import poi.photobucket.PoiDetailsViewModel
import app.poi.adapter.BindingViewModelFragment
import app.poi.adapter.PoiDetailsAdapter
import app.core.resources.withAllNonNull2

class DiseaseIdentificationPoiDetailsFragment: BindingViewModelFragment<FragmentPoiDetailsBinding, PoiDetailsViewModel>() {
    @Inject
    lateinit var adapter: PoiDetailsAdapter

    override fun createAdapter() = adapter

    @Inject
    lateinit var decorator: PoiDetailsContextView
    override val viewModelClass= PoiDetailsViewModel::class.java

    private fun addDecorator(view: View) {
        // The list is looked up inside the given view, and nothing happens if no list has this id.
        view.findViewById<RecyclerView>(R.id.poiDetailsContainerList)?.addItemDecoration(decorator)
    }

    override fun setupBottomSheet(bottomSheetView: View) {
        super.setupBottomSheet(bottomSheetView)
        addDecorator(bottomSheetView)
    }
    override fun bindViewModel(binding: FragmentPoiDetailsBinding) {
        super.bindViewModel(binding)
        // The sheet view comes from the binding, so the decoration search is confined to the
        // bottom sheet rather than the whole layout.
        setupBottomSheet(binding.bottomSheet.bottomSheet)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeUrlEvents()
    }

    // Opens each emitted URL in the browser once a context is available.
    private fun observeUrlEvents() {
        // Each value of diseaseNameFlow is passed on as the URL string, and observing through
        // viewLifecycleOwner stops delivery once the view is gone.
        viewModel.diseaseNameFlow.observe(viewLifecycleOwner, Observer {
            withAllNonNull2(it, context) { url: String, context: Context -> BrowserLauncher.openUrl(url, context) }
        })
    }

}
