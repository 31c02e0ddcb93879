/*
 * Hosts the camera preview and turns touches on it into focus requests. Once the view exists, a
 * touch listener is attached to the bound camera view and previewSurfaceReady is signalled. Each
 * touch is scaled to fractions of the view's size, paired with a fingertip-sized touch area scaled
 * the same way, and published on focusPointSelectionEvents. The same view is handed out through
 * provideCameraSurfaceView.
 */
package com.jalnenor.scouting.computervision.view

import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import app.camera.focus.FocusPointCoordinates
import app.camera4.CameraSurfaceProvider
import app.image2.ImageResourceSource
import com.jalnenor.scouting.computervision.BR
import com.jalnenor.scouting.computervision.R
import com.jalnenor.scouting.computervision.databinding.FragmentOpencvBinding
import com.jalnenor.scouting.computervision.viewmodel.OpenCVViewModel
import com.jalnenor.scoutingapp.core.usecase.common.view.BaseDataBindingFragment
import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor
import io.reactivex.processors.PublishProcessor
import io.reactivex.disposables.CompositeDisposable
import kotlin.Pair
import javax.inject.Inject

class OpenCVFragment : BaseDataBindingFragment<FragmentOpencvBinding, OpenCVViewModel>(), CameraSurfaceProvider {

    @Inject
    override lateinit var statusBarColor: StatusBarColor

    @Inject
    lateinit var focusPointSelectionEvents: PublishProcessor<FocusPointCoordinates>

    @Inject
    lateinit var hiResolutionImageProvider: ImageResourceSource

    @Inject
    lateinit var openCvCameraConfigurationManager: OpenCvCameraConfigurationManager

    /** The camera's condition that its preview can be drawn: here, once the fragment's own surface view exists. */
    @Inject
    lateinit var previewSurfaceReady: PublishProcessor<Boolean>

    override val layoutId: Int = R.layout.fragment_opencv
    override val viewModelClass: Class<OpenCVViewModel> = OpenCVViewModel::class.java
    override val viewModelLayoutId: Int = BR.viewModel
    private val compositeDisposable = CompositeDisposable()
    /**
     * Null until the first touch, when it is filled from the view size at that moment.
     */
    private var fingertipFactor: Pair<Float, Float>? = null


    /**
     * Converts the 48 dp size to pixels using display density; for example, at density 2.0 this
     * gives 96 px. Returns null while the fragment has no context.
     */
    private fun getFingertipSizeInPixels(): Float? {
        val resources = context?.resources
        val metrics = resources?.displayMetrics
        return metrics?.let {
            fingertipSizeInDpByGoogle * metrics.density
        }
    }

    // Fingertip size relative to the view's width and height, computed once and cached
    private fun getFingertipFactor(view: View): Pair<Float, Float>? {
        // Dividing by view size gives the area as a fraction; for example, 96 px on a 1080-px-wide
        // view gives about 0.089 for x.
        return fingertipFactor ?: getFingertipSizeInPixels()?.let {
            val fingertipFactorXCoordinate = it / view.width
            val fingertipFactorYCoordinate = it / view.height
            Pair(fingertipFactorXCoordinate, fingertipFactorYCoordinate).also {
                fingertipFactor = it
            }
        }
    }

    /**
     * Converts the touch to fractions of the view, so a touch at x=540 on a 1080-px-wide view
     * gives 0.5.
     */
    private fun getFocusTouchPointFactor(motionEvent: MotionEvent, view: View): Pair<Float, Float> {
        val factorXCoordinate = motionEvent.x / view.width
        val factorYCoordinate = motionEvent.y / view.height
        Log.i("FocusArea", "x: ${motionEvent.x}, y: ${motionEvent.y}, Coords(${factorXCoordinate}, $factorYCoordinate), width: ${view.width}, height: ${view.height}")
        return Pair(factorXCoordinate, factorYCoordinate)
    }

    companion object {
        const val fingertipSizeInDpByGoogle = 48
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model needs this source before it can use high-resolution images, so it is set
        // as soon as the fragment is created.
        viewModel.hiResImageProvider = hiResolutionImageProvider
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there is no binding or camera view, no touch listener is attached and readiness is
        // not signalled.
        binding?.cameraView?.let { view ->
            listenToTapToFocusEvents(view)
            previewSurfaceReady.onNext(true)
        }
    }

    private fun listenToTapToFocusEvents(view: View) {
        // The event action is not checked, so down, move and up events all publish a focus point;
        // when the fingertip size cannot be computed, the touch is skipped.
        view.setOnTouchListener { v, event ->
            getFingertipFactor(v)?.let { (fingerXFactor, fingerYFactor) ->
                val (focusCoordinateXFactor, focusCoordinateYFactor) = getFocusTouchPointFactor(event, v)
                focusPointSelectionEvents.onNext(
                    FocusPointCoordinates(
                        factorX = focusCoordinateXFactor,
                        factorY = focusCoordinateYFactor,
                        touchAreaFactorX = fingerXFactor,
                        touchAreaFactorY = fingerYFactor,
                        absoluteX = event.x,
                        absoluteY = event.y
                    )
                )
            }
            // Returning false leaves the touch unconsumed, so the view's other touch handling
            // still runs.
            return@setOnTouchListener false
        }
    }

    /**
     * Returns null before the binding exists.
     */
    override fun provideCameraSurfaceView(): SurfaceView? {
        return binding?.cameraView
    }
}
