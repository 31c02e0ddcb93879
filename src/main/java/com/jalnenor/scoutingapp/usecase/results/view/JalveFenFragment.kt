/*
 * Shows a paged, pull-to-refresh list of results with a collapsible app bar and an optional inline
 * ad. When the view is created, the view model's paging data is fed into the injected adapter, and
 * the adapter's page updates and refresh load state are reported back to the view model. A
 * settings flow from the view model decides whether the ad is loaded, reloaded or removed. The
 * private adLoaded flag is the only state shared between those ad calls. The injected adapter must
 * be set before initDataBinding runs, because reading an unset lateinit field throws.
 */
package com.jalnenor.scoutingapp.usecase.results.view

import ads2.AdController
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.usecase.common.view.BaseDataBindingFragment
import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor
import com.jalnenor.scoutingapp.databinding.FragmentJalveFenBinding
import com.jalnenor.scoutingapp.extensions.collapse
import com.jalnenor.scoutingapp.extensions.expand
import com.jalnenor.scoutingapp.extensions.toPixels
import com.google.android.gms.ads.AdSize
import display.ScreenMetrics
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.poi.results.JalveFenPagingListAdapter
import jalvefen.JalveFenViewModel
import app.dagger.results.PoiSpacingDecoration
import app.dagger.results.PullToRefreshDimens
import app.core.resources.withAllNonNull3

class JalveFenFragment : BaseDataBindingFragment<FragmentJalveFenBinding, JalveFenViewModel>() {

    override val layoutId = R.layout.fragment_poi_results
    override val viewModelClass = JalveFenViewModel::class.java

    // Data binding variable id of the view model
    override val viewModelLayoutId: Int = 45

    override lateinit var statusBarColor: StatusBarColor

    @Inject
    lateinit var jalveFenPagingListAdapter: JalveFenPagingListAdapter

    @Inject
    lateinit var jalveFenDimensions: PullToRefreshDimens

    @Inject
    lateinit var advertisementService: AdController

    @Inject
    lateinit var displayInfoProvider: ScreenMetrics

    /** Tracks whether the ad is loaded */
    private var adLoaded = false

    override fun onStart() {
        super.onStart()
        viewModel.isMapVisible.value = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onResumeSync()
        // Asks the adapter to reload before the observers below are attached, so the list is
        // refreshed every time the view is recreated.
        jalveFenPagingListAdapter.refresh()
        observePagedList()
        observePoiCount()
        configureRecyclerView()
        setupPullToRefresh()
        setupAppBarListener()
        observeAdsEnabledState()
    }

    override fun initDataBinding(inflater: LayoutInflater, container: ViewGroup?) =
        super.initDataBinding(inflater, container).apply {
            // Data binding variable id of the paging adapter
            setVariable(1, jalveFenPagingListAdapter)
        }

    private fun setupAppBarListener() {
        // AppBarLayout reports an offset of 0 only when fully expanded and negative values as it
        // collapses, so the busy indicator is shown only while the bar is fully open.
        binding?.appBarLayout?.addOnOffsetChangedListener { _, verticalOffset ->
            viewModel.setBusyVisible(verticalOffset == 0)
        }
    }

    private fun setupPullToRefresh() {
        // The first argument makes the refresh spinner scale as it is pulled between the injected
        // start and end offsets.
        binding?.pullToRefresh?.setProgressViewOffset(
            true,
            jalveFenDimensions.pullToRefreshStartOffset,
            jalveFenDimensions.pullToRefreshEndOffset
        )
    }

    /**
     * Configure the PoI results RecyclerView.
     */
    private fun configureRecyclerView() {
        // Prevent change animations of the Poi results.
        (binding?.jalveFen?.itemAnimator as? DefaultItemAnimator)?.apply {
            // Without this, rebinding an item with changed content would cross-fade it.
            supportsChangeAnimations = false
        }

        binding?.jalveFen?.addItemDecoration(
            PoiSpacingDecoration(requireContext())
        )
    }

    private fun observePagedList() {
        // Tied to viewLifecycleOwner, so each recreated view gets its own observer and the old one
        // stops.
        viewModel.pagingData.observe(viewLifecycleOwner) {
            jalveFenPagingListAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
    }

    private fun observePoiCount() {

        // conflate skips stale page updates if the collector is slow, and distinctUntilChanged
        // sends the count only when it changes, so two updates that both leave 20 items report 20
        // once.
        jalveFenPagingListAdapter.onPagesUpdatedFlow
            .conflate()
            .map { jalveFenPagingListAdapter.itemCount }
            .distinctUntilChanged()
            .onEach { viewModel.setPoiCount(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Only the refresh state is forwarded, together with the item count at that moment, and
        // append or prepend states are ignored.
        jalveFenPagingListAdapter.loadStateFlow
            .map { it.refresh }
            .onEach { viewModel.onLoadStateChanged(it, jalveFenPagingListAdapter.itemCount) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeAdsEnabledState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Emissions of true, true, false lead to a load, then a remove followed by a fresh
            // load, then a remove; a false value also calls remove when nothing is loaded.
            viewModel.userSettingsFlow.collect { showAds ->
                if (showAds && !adLoaded) {
                    // Ads are enabled but not loaded yet
                    loadAdvertisement()
                } else if (showAds && adLoaded) {
                    // Ads are enabled and already loaded, so reload them
                    removeAdvertisement()
                    loadAdvertisement()
                } else {
                    // Ads are disabled, so remove the loaded ad
                    removeAdvertisement()
                }
            }
        }
    }

    private fun loadAdvertisement() {
        // adLoaded takes the Boolean returned by loadInlineAd; ad refresh requests go to the view
        // model, and success or failure goes to the two callbacks below.
        withAllNonNull3(binding?.adContainer, activity, context) { adContainer, activity, context ->
            adLoaded = advertisementService.loadInlineAd(
                adContainer,
                context,
                displayInfoProvider.getDensity(activity),
                displayInfoProvider.getWindowWidth(activity),
                viewModel::onRefreshRequested,
                ::onAdvertisementLoaded,
                ::onAdvertisementFailedToLoad
            )
        }
    }

    /** Expands the ad container to the height of the loaded ad */
    private fun onAdvertisementLoaded(adSize: AdSize) {
        // The converted height is rounded to a whole pixel, so 49.6 becomes 50.
        val adHeight = requireContext().toPixels(adSize.height).roundToInt()
        binding?.adContainer?.expand(1000, adHeight)
    }

    /** Collapses the ad container */
    private fun onAdvertisementFailedToLoad() {
        binding?.adContainer?.collapse(1000)
    }

    /** Removes the loaded ad from the ad container */
    private fun removeAdvertisement() {
        (binding?.adContainer ?: return).run {
            // If the binding or container is null, the method returns early and adLoaded keeps its
            // old value.
            advertisementService.attachContainer(this)
            adLoaded = false
        }
    }
}
