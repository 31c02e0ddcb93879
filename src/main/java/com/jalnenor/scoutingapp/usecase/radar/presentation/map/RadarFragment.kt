/*
 * Shows a map screen with a bottom sheet whose position follows the view model's insight state.
 * Back presses and sheet dismissal are forwarded to the view model rather than handled here.
 * onViewCreated sets up the map and then the sheet, whose callback resizes a progress bar while it
 * slides. It then registers the insight and network observers, and only after that calls
 * onScreenLoaded.
 */
package com.jalnenor.scoutingapp.usecase.radar.presentation.map

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.activity.addCallback
import androidx.core.view.updateLayoutParams
import app.ui.base.BaseViewModelDialog
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor
import com.jalnenor.scoutingapp.databinding.RadarFragmentBinding
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.ItemInsightState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.popup.TimedPopupMessage
import popupview.ScreenNavigator
import app.radar.map.RadarViewModel
import kotlin.math.roundToInt
import javax.inject.Inject

class RadarFragment : BaseViewModelDialog<RadarFragmentBinding, RadarViewModel>() {

    @Inject
    lateinit var scoutingPopupViewManager: ScreenNavigator

    override val layoutId: Int = R.layout.fragment_radar
    override val viewModelClass: Class<RadarViewModel> = RadarViewModel::class.java
    @Inject
    override lateinit var statusBarColor: StatusBarColor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment is the lifecycle owner here, so while it is active a back press calls
        // onCloseClicked instead of getting the default handling.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onCloseClicked()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is nullable: with no binding, the map is not set up, both sheet views are
        // null and setupBottomSheet returns null.
        binding?.mapView?.setupMap()

        val bottomSheetView: View? = binding?.bottomSheetInclude?.bottomSheet
        val bottomSheetProgressBarView: ProgressBar? = binding?.bottomSheetInclude?.progressBar
        val bottomSheetBehavior = setupBottomSheet(bottomSheetView, bottomSheetProgressBarView)

        viewModel.insightState.observe(viewLifecycleOwner) {
            setSheetStateForInsight(bottomSheetBehavior, it)
        }

        viewModel.networkConnected.observe(viewLifecycleOwner) {
            // Only a false value shows the popup, so nothing is shown when the connection comes
            // back.
            if (!it) {
                scoutingPopupViewManager.show(TimedPopupMessage.StyledPopupMessage(R.string.radar_info_no_network))
            }
        }

        viewModel.onScreenLoaded()
    }

    private fun setSheetStateForInsight(
        bottomSheetBehavior: BottomSheetBehavior<*>?,
        itemInsightState: ItemInsightState
    ) {
        // NO_INSIGHT hides the sheet, PARTIAL_INSIGHT leaves it at peek height and FULL_INSIGHT
        // opens it fully.
        val bottomSheetState = when (itemInsightState) {
            ItemInsightState.NO_INSIGHT -> BottomSheetBehavior.STATE_HIDDEN
            ItemInsightState.PARTIAL_INSIGHT -> BottomSheetBehavior.STATE_COLLAPSED
            ItemInsightState.FULL_INSIGHT -> BottomSheetBehavior.STATE_EXPANDED
        }
        bottomSheetBehavior?.state = bottomSheetState
    }

    private fun setupBottomSheet(
        bottomSheetView: View?,
        bottomSheetProgressBarView: ProgressBar?
    ): BottomSheetBehavior<*>? {
        val bottomSheetBehavior = bottomSheetView?.let { BottomSheetBehavior.from(it) }
        bottomSheetBehavior?.addBottomSheetCallback(ProgressBottomSheetCallback(bottomSheetProgressBarView, viewModel))
        bottomSheetView?.let {
            // Posting waits until layout has run, so measuredHeight is set; for a 1601 px view,
            // integer division gives a peek of 800 px.
            it.post {
                // Peek at half of the fragment's height once it has been measured
                bottomSheetBehavior?.peekHeight = requireView().measuredHeight / 2
            }
        }
        return bottomSheetBehavior
    }

    private class ProgressBottomSheetCallback(
        private val progressBar: ProgressBar?,
        private val vm: RadarViewModel
    ) : BottomSheetBehavior.BottomSheetCallback() {

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // With a 1000 px sheet, an offset of -1 (hidden) gives a 0 px progress bar, 0
            // (collapsed) gives 500 px and 1 (expanded) gives 1000 px.
            val bottomSheetVisibleHeight = bottomSheet.height *
                    normalizeVisibleHeightFactor(slideOffset)

            progressBar?.let {
                it.updateLayoutParams { height = bottomSheetVisibleHeight.roundToInt() }
            }
        }

        // Maps the slide offset range [-1, 1] to a visible height factor in [0, 1]
        private fun normalizeVisibleHeightFactor(slideOffset: Float): Float {
            return (slideOffset + 1) / 2
        }

        @SuppressLint("SwitchIntDef")
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Only a transition into the hidden state is reported; every other state is ignored.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                vm.onInsightDismissed()
            }
        }
    }

}
