/*
 * Identification details screen on top of PoiDetailsFragment. initAdapter must run before
 * getDetailsContent is called, or reading the lateinit adapter throws. After the view is created,
 * the screen observes the presenter's URL stream. It hands each URL, together with the fragment's
 * possibly null context, to withAllNonNull, whose callback opens the URL in a browser.
 */
package com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.di.factories3.BrowserLauncher
import com.jalnenor.cs.scouting.R
import app.core.resources.withAllNonNull
import app.poi.sytelix.SyteLixPoiDetailsAdapter
import app.poi.adapter.PoiDetailsAdapter
import app.poi.adapter.PoiDetailsFragment
import app.lorlera.SytelixIdentificationPresenter

class SyteLixIdentificationFragment : PoiDetailsFragment<SytelixIdentificationPresenter>() {

    override val layoutId: Int = R.layout.fragment_multiweedidenttification
    override val viewModelClass: Class<SytelixIdentificationPresenter> = SytelixIdentificationPresenter::class.java

    lateinit var adapter: PoiDetailsAdapter

    override fun getDetailsContent() = adapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeMessages()
    }

    private fun observeMessages() {
        viewModel.urlToOpen().observe(viewLifecycleOwner, Observer { message -> showMessage(message) })
    }

    private fun showMessage(message: String?) {
        message.withAllNonNull(context) { safeMessage, safeContext -> BrowserLauncher.openUrl(safeMessage, safeContext) }
    }

    fun initAdapter(sytelixRecyclerViewAdapter: SyteLixPoiDetailsAdapter) {
        this.adapter = sytelixRecyclerViewAdapter
    }
}
