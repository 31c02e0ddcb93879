/*
 * Shows point-of-interest details in a list inside a bottom sheet and opens the URLs the view
 * model emits in a browser. The list adapter is not created here: a caller supplies it through
 * setRecyclerViewAdapter, and createAdapter hands it to the base class. Binding the view model
 * sets up the bottom sheet, which adds a decoration from the injected provider to its list.
 */
package com.jalnenor.scoutingapp.usecase.poi.sytelix.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.di.factories3.BrowserLauncher
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.databinding.FragmentPoiDetailsSyteLixDetailsBinding
import app.poi.navigation.ContextBaseView
import app.poi.adapter.BindingViewModelFragment
import app.poi.adapter.PoiDetailsAdapter
import javax.inject.Provider
import javax.inject.Inject
import app.core.resources.withAllNonNull2
import app.poi.navigation.SyteLixDetailsAdapter
import app.poi2.PoiDetailsViewModel

class SyteLixDetailsFragment : BindingViewModelFragment<FragmentPoiDetailsSyteLixDetailsBinding, PoiDetailsViewModel>() {
    /**
     * Must be set through setRecyclerViewAdapter before createAdapter is called, since reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: PoiDetailsAdapter

    override fun createAdapter() = adapter

    @Inject lateinit var decoratorProvider: Provider<ContextBaseView>

    override val viewModelClass: Class<PoiDetailsViewModel> = PoiDetailsViewModel::class.java

    override val layoutResId: Int = R.layout.fragment_poi_details_multi_weed_details

    private fun addDecorations(view: View) {
        // The safe call skips the decoration when the bottom sheet has no view with this id.
        view.findViewById<RecyclerView>(R.id.poiDetailsContainerList)?.addItemDecoration(decoratorProvider.get())
    }

    override fun setupBottomSheet(bottomSheetView: View) {
        super.setupBottomSheet(bottomSheetView)
        addDecorations(bottomSheetView)
    }

    override fun bindViewModel(binding: FragmentPoiDetailsSyteLixDetailsBinding) {
        super.bindViewModel(binding)
        setupBottomSheet(binding.bottomSheet.bottomSheet)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        observeOpenUrl()
    }

    // Opens every emitted URL once both the URL and the context are available
    private fun observeOpenUrl() {
        // Each titleState value is treated as a URL. A null value, or a null context while the
        // fragment is detached, opens nothing.
        viewModel.titleState.observe(viewLifecycleOwner) { url ->
            withAllNonNull2(url, context) { nonNullUrl, nonNullContext ->
                BrowserLauncher.openUrl(nonNullUrl, nonNullContext)
            }
        }
    }

    fun setRecyclerViewAdapter(syteLixDetailsRecyclerViewAdapter: SyteLixDetailsAdapter) {
        this.adapter = syteLixDetailsRecyclerViewAdapter
    }
}
