/*
 * Shows POI details for a photo bucket through an injected adapter. It adds an injected item
 * decoration to the details list and opens URLs emitted by the view model in a browser. Both
 * adapter and decorator are lateinit, so reading either before injection throws.
 */
package com.jalnenor.scoutingapp.usecase.poi.diseaseidentification.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.di.factories3.BrowserLauncher
import com.jalnenor.cs.scouting.R
import app.di.injectors.PoiDetailsContextView
import javax.inject.Inject
import poi.photobucket.PhotoBucketDetailViewModel
import app.poi.adapter.PoiDetailsAdapter
import app.poi.adapter.PoiDetailsFragment
import app.core.resources.withAllNonNull2

class DiseaseIdentificationFragment: PoiDetailsFragment<PhotoBucketDetailViewModel>() {

    @Inject
    lateinit var adapter: PoiDetailsAdapter

    override fun getDetailsContent() = adapter

    @Inject
    lateinit var decorator: PoiDetailsContextView

    override val viewModelClass = PhotoBucketDetailViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super.onViewCreated, when viewLifecycleOwner is available, so the
        // observer is removed when the view is destroyed.
        observeUrlEvents()
    }

    override fun initDataBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = super.initDataBinding(inflater, container)
        // The safe call skips decoration when the inflated layout has no list with this id, so
        // binding still succeeds.
        binding.root.findViewById<RecyclerView>(R.id.poidetails_containerlist)?.addItemDecoration(decorator)
        return binding
    }

    // Opens each emitted URL in the browser once a context is available.
    private fun observeUrlEvents() {
        viewModel.urlEvents.observe(viewLifecycleOwner, Observer {
            withAllNonNull2(it, context) { url: String, context: Context -> BrowserLauncher.openUrl(url, context) }
        })
    }
}
