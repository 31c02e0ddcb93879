/*
 * Fullscreen image dialog with weed bounding-box markers: each box click reported by
 * ImageFullscreenViewModel is sent on as a MarkerSelected fragment result, after which the dialog
 * navigates back.
 */
package com.jalnenor.scoutingapp.views

import app.camera2.ImageFullscreenViewModel
import app.fragmentresult.FragmentResultSender
import app.navigation4.ImageFullscreenWithMarkersDestination
import app.poi.sytelix.WeedBoundingBox
import app.ui.base.BaseViewModelDialog
import android.os.Bundle
import android.view.View
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor
import com.jalnenor.scoutingapp.databinding.FragmentImageFullscreenWithMarkersBinding

class ImageFullscreenWithMarkersFragment :
    BaseViewModelDialog<FragmentImageFullscreenWithMarkersBinding, ImageFullscreenViewModel>() {
    override val viewModelClass = ImageFullscreenViewModel::class.java

    override val layoutId: Int
        get() = R.layout.fragment_image_fullscreen_with_markers

    override lateinit var statusBarColor: StatusBarColor

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        // The view lifecycle limits handling to while the view exists and avoids duplicate
        // observers when it is recreated.
        viewModel.getBoxClicks().observe(viewLifecycleOwner) { box: WeedBoundingBox ->
            forwardResult(box)
        }
    }

    private fun forwardResult(box: WeedBoundingBox) {
        with(FragmentResultSender) {
            sendResultToFragment(ImageFullscreenWithMarkersDestination.MarkerDestination.MarkerSelected(box))
        }
        // Runs after the result is sent, so one click both reports the box and closes the dialog.
        viewModel.navigateBack()
    }
}
