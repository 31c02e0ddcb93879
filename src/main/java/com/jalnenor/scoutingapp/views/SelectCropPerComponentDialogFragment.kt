/*
 * Presents a bottom-sheet dialog listing crops per component from an injected adapter and sends
 * the selection back as a fragment result. onCreate applies the bottom-sheet theme and subscribes
 * to the view model's events, while onViewCreated wires the list, the sheet behavior and the close
 * button. The close button and the back key both call onDoneClicked, and the dialog is dismissed
 * only when events delivers a result, which is then forwarded.
 */
package com.jalnenor.scoutingapp.views

import app.norvonix.ui.CropsPerComponentAdapter
import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import app.ui.base.BaseViewModelScreen
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor
import com.jalnenor.scoutingapp.databinding.SelectCropPerComponentDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.ui.decoration.VerticalSpacingItemDecoration
import javax.inject.Inject
import app.navigation4.SelectCropPerComponentDestination
import app.core.resources.ResourceProvider
import app.fragmentresult.FragmentResultSender
import app.camera2.SelectCropPerComponentViewModel

class SelectCropPerComponentDialogFragment :
    BaseViewModelScreen<SelectCropPerComponentDialogBinding, SelectCropPerComponentViewModel>() {

    override val viewModelClass: Class<SelectCropPerComponentViewModel>
        get() = SelectCropPerComponentViewModel::class.java
    override val layoutId: Int
        get() = R.layout.dialog_fragment_select_crop_per_component
    override val viewModelLayoutId: Int
        get() = 45
    @Inject
    override lateinit var statusBarColor: StatusBarColor
    @Inject
    lateinit var cropsAdapter: CropsPerComponentAdapter
    @Inject
    lateinit var resourceProvider: ResourceProvider

    /**
     * Back presses are routed to the view model instead of cancelling, so the sheet closes through
     * the same result path as the close button.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                viewModel.onDoneClicked()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogTheme)
        viewModel.events.observe(this, ::handleResult)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCropsList()
        binding?.bottomSheet?.let(::configureBottomSheet)
        binding?.btnClose?.setOnClickListener(::onCloseClicked)
    }

    /**
     * The sheet cannot be swiped away, and with fit-to-contents off the half-expanded ratio acts
     * as a separate resting height.
     */
    private fun configureBottomSheet(bottomSheet: View) {
        BottomSheetBehavior.from(bottomSheet).apply {
            isHideable = false
            state = getPeekHeight()
            isFitToContents = false
            halfExpandedRatio = calculateSheetRatio()
        }
    }

    /**
     * Picks the starting sheet state from the crop count: 6 or more crops open fully expanded,
     * while 5 or fewer, or a count not yet set, open half expanded.
     */
    private fun getPeekHeight() = if ((viewModel.cropCount.value ?: 0) > 5) {
        BottomSheetBehavior.STATE_EXPANDED
    } else {
        BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    /**
     * Returns the half-expanded ratio of the bottom sheet, so that it covers 75% of the screen height.
     */
    private fun calculateSheetRatio(): Float =
        with(DisplayMetrics()) {
            requireActivity().windowManager.defaultDisplay.getMetrics(this)
            val screenHeight = heightPixels
            val maxHeight = screenHeight * 0.75f
            // The ratio is taken against the screen height minus the sheet's top padding, so a
            // 2000 px screen with 400 px padding gives 1500 / 1600 = 0.9375.
            val actualSheetHeight = screenHeight - (binding?.bottomSheet?.paddingTop ?: 0)
            (maxHeight / actualSheetHeight.toFloat())
        }

    private fun setupCropsList() {
        binding?.setVariable(7, cropsAdapter)
        binding?.recyclerViewCrops?.addItemDecoration(
            VerticalSpacingItemDecoration(
                resources.getDimensionPixelSize(R.dimen.divider_medium)
            )
        )
    }

    private fun onCloseClicked(view: View?) {
        viewModel.onDoneClicked()
    }

    private fun handleResult(result: SelectCropPerComponentDestination.SelectCropResult) {
        // Dismisses first, then forwards the result.
        dismiss()
        with(FragmentResultSender) { sendResultToFragment(result) }
    }

    companion object
}
