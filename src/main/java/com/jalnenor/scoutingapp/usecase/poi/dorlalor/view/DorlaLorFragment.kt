/*
 * Shows point-of-interest details through the injected adapter and, once the view exists, opens
 * URLs emitted by the view model in a browser.
 */
package com.jalnenor.scoutingapp.usecase.poi.dorlalor.view

import android.os.Bundle
import android.view.View
import app.di.factories3.BrowserLauncher
import javax.inject.Inject
import app.poi.adapter.PoiDetailsAdapter
import app.poi.adapter.PoiDetailsFragment
import app.core.resources.withAllNonNull2
import app.poi.dorlalor.DorlaLorViewModel

class DorlaLorFragment : PoiDetailsFragment<DorlaLorViewModel>() {

    @Inject
    lateinit var adapter: PoiDetailsAdapter
    override val viewModelClass = DorlaLorViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeUrl()
    }

    private fun observeUrl(){
        // Observing with viewLifecycleOwner rather than the fragment ends the subscription when
        // the view is destroyed, so a recreated view does not stack a second observer.
        viewModel.urlToOpen().observe(viewLifecycleOwner){
            // open the url only when both the url and the context are available
            withAllNonNull2(it, context) { url, context ->
                BrowserLauncher.openUrl(url, context)
            }
        }
    }

    override fun getDetailsContent() = adapter
}
