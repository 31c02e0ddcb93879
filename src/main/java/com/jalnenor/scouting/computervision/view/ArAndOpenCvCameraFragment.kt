/*
 * Hosts two drawing surfaces inside one container: a plain SurfaceView for the camera picture and
 * a GLSurfaceView that the injected ArSceneRenderer configures. Through its interfaces, other
 * components get the camera surface, the activity, canvas clearing and the AR view size from this
 * fragment. removeArCanvas detaches the GL view and keeps it in cachedGlSurfaceView, and
 * addCachedArCanvas puts it back. The surfaceRemoved flag makes removal happen at most once per
 * view creation. onCreateView resets that flag and onDestroyView drops the cached view.
 * Subscriptions in compositeDisposable last until onDestroy, so they outlive any single view.
 */
package com.jalnenor.scouting.computervision.view

import android.app.Activity
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import app.camera.CameraStateHolder
import app.camera4.CameraSurfaceProvider
import app.core.resources.withAllNonNull2
import app.image2.ImageResourceSource
import com.jalnenor.scouting.computervision.BR
import com.jalnenor.scouting.computervision.R
import com.jalnenor.scouting.computervision.databinding.FragmentArAndOpencvBinding
import com.jalnenor.scouting.computervision.model.areameasurement.ArViewDimensionsProvider
import com.jalnenor.scouting.computervision.view.sharedcamera.ArActivityProvider
import com.jalnenor.scouting.computervision.view.sharedcamera.previewcapture.CanvasClearer
import com.jalnenor.scouting.computervision.view.sharedcamera.renderer.ArSceneRenderer
import com.jalnenor.scouting.computervision.view.taptofocus.TapToFocusManager
import com.jalnenor.scouting.computervision.viewmodel.ArAndOpenCvCameraViewModel
import com.jalnenor.scoutingapp.core.usecase.common.view.BaseDataBindingFragment
import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

/**
 * Camera-based fragment to take picture and analyze its stream.
 */

class ArAndOpenCvCameraFragment :
    BaseDataBindingFragment<FragmentArAndOpencvBinding, ArAndOpenCvCameraViewModel>(),
    CameraSurfaceProvider,
    ArActivityProvider, CanvasClearer, ArViewDimensionsProvider {

    /**
     * These overrides tell the base fragment which view model class, binding variable id and
     * layout to use.
     */
    override val viewModelClass: Class<ArAndOpenCvCameraViewModel> = ArAndOpenCvCameraViewModel::class.java
    override val viewModelLayoutId: Int = BR.viewModel
    override val layoutId = R.layout.fragment_ar_and_opencv
    @Inject
    override lateinit var statusBarColor: StatusBarColor
    lateinit var cameraPropertiesHolder: CameraStateHolder
    lateinit var tapToFocusManager: TapToFocusManager
    @Inject
    lateinit var arSceneRenderer: ArSceneRenderer

    @Inject lateinit var compositeDisposable: io.reactivex.disposables.CompositeDisposable
    @Inject lateinit var hiResolutionImageProvider: ImageResourceSource

    /**
     * The lazy reads give pixel values from dimen resources, taken on the first call to
     * getArViewDimensions that finds a GL view and then reused.
     */
    private val measurementAreaHorizontalOffset: Float by lazy {
        resources.getDimension(R.dimen.measurementAreaHorizontalOffset)
    }
    private val measurementAreaTopOffset: Float by lazy {
        resources.getDimension(R.dimen.measurementAreaTopOffset)
    }
    private val measurementAreaBottomOffset: Float by lazy {
        resources.getDimension(R.dimen.measurementAreaBottomOffset)
    }

    /**
     * Filled inside the posted removal and emptied by getAndSet in addCachedArCanvas, so one
     * removed view is re-added at most once.
     */
    private val cachedGlSurfaceView = AtomicReference<GLSurfaceView>()
    /**
     * addCachedArCanvas does not reset this flag. After one remove and re-add, a later
     * removeArCanvas does nothing until onCreateView runs again.
     */
    private val surfaceRemoved = AtomicBoolean(false)

    @VisibleForTesting lateinit var openCvCameraConfigurationManager: OpenCvCameraConfigurationManager

    /**
     * Does nothing and keeps the cache if there is no binding or container. It also adds nothing
     * if the posted removal has not run yet, because the cache is still empty.
     */
    override fun addCachedArCanvas() {
        binding?.cameraSurfacesContainer?.let { containerViewToAddSurfaceTo ->
            cachedGlSurfaceView.getAndSet(null)?.let { glSurfaceView ->
                containerViewToAddSurfaceTo.addView(glSurfaceView)
            }
        }
    }

    /**
     * lockCanvas gives null while the surface is not ready, and then nothing is cleared. CLEAR
     * mode erases the pixels to transparent instead of blending. The canvas must be posted back to
     * release the lock.
     */
    override fun clearNonArCanvas() {
        binding?.cameraView?.apply {
            val canvas = holder.lockCanvas()
            if (canvas != null) {
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                holder.unlockCanvasAndPost(canvas)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The renderer follows this fragment's lifecycle events from creation on.
        lifecycle.addObserver(arSceneRenderer)
        viewModel.hiResImageProvider = hiResolutionImageProvider
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reset before a new view is built, so removeArCanvas can detach the new GL view again.
        surfaceRemoved.set(false)
        val parentView = super.onCreateView(inflater, container, savedInstanceState)
        // Runs after super has inflated the binding, giving the camera surface a format with an
        // alpha channel that clearNonArCanvas's transparent clear relies on.
        makeSurfacePixelsTransparent()
        return parentView
    }

    override fun onDestroy() {
        super.onDestroy()
        // After dispose, a CompositeDisposable disposes anything added to it right away.
        compositeDisposable.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Keeps a GL view from the destroyed layout from being added to a later one.
        cachedGlSurfaceView.set(null)
    }

    override fun onResume() {
        super.onResume()
        binding?.cameraView?.apply {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listen to taps on the camera view to focus
        binding?.cameraView?.let { cameraView ->
            tapToFocusManager.listenToTapToFocusEvents(cameraView)
        }

        // The GL view is handed to the renderer once the layout exists.
        binding?.glsurfaceview?.let { glSurfaceView: GLSurfaceView ->
            // Configure the AR surface.
            arSceneRenderer.configureSurface(glSurfaceView)
        }
    }

    override fun initDataBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentArAndOpencvBinding {
        return super.initDataBinding(inflater, container).apply {
            // Exposes this fragment to the layout as the "fragment" variable, so layout
            // expressions can call its public methods.
            setVariable(BR.fragment, this@ArAndOpenCvCameraFragment)
        }
    }

    /**
     * Make the camera surface transparent.
     */
    private fun makeSurfacePixelsTransparent() {
        binding?.cameraView?.apply {
            holder?.setFormat(PixelFormat.TRANSPARENT)
        }
    }

    override fun getArActivity(): Activity? {
        return activity
    }

    fun onTurnOffCameraClicked() {
        // Flips the shared processing flag on each click.
        cameraPropertiesHolder.isProcessing = !cameraPropertiesHolder.isProcessing
    }

    override fun provideCameraSurfaceView(): SurfaceView? {
        return binding?.cameraView
    }

    /**
     * The flag is set before the removal is posted, so a second call while the post is still
     * pending schedules nothing. The view is cached before it is removed, so addCachedArCanvas can
     * restore it.
     */
    override fun removeArCanvas() {
        withAllNonNull2(
            binding?.glsurfaceview,
            binding?.cameraSurfacesContainer
        ) { glSurfaceView, containerViewToRemoveSurfaceFrom ->
            if (!surfaceRemoved.getAndSet(true)) {
                containerViewToRemoveSurfaceFrom.post {
                    cachedGlSurfaceView.set(glSurfaceView)
                    containerViewToRemoveSurfaceFrom.removeView(glSurfaceView)
                }
            }
        }
    }

    /**
     * The result has null sizes and zero offsets when there is no binding or GL view. Otherwise it
     * carries both laid-out and measured sizes, which can be 0 before layout.
     */
    override fun getArViewDimensions(): ArViewDimensionsProvider.ArViewDimensions {
        var glSurfaceView: GLSurfaceView? = null

        binding?.let { nonNullViewBinding ->
            nonNullViewBinding.glsurfaceview?.let {
                // A local var captured by a lambda cannot be smart-cast, which is why the reads
                // below use !!.
                glSurfaceView = it
            }
        }

        return if (glSurfaceView != null) {
            ArViewDimensionsProvider.ArViewDimensions(
                glSurfaceView!!.width,
                glSurfaceView!!.height,
                glSurfaceView!!.measuredWidth,
                glSurfaceView!!.measuredHeight,
                measurementAreaHorizontalOffset,
                measurementAreaTopOffset,
                measurementAreaBottomOffset
            )
        } else {
            ArViewDimensionsProvider.ArViewDimensions(null, null, null, null, 0f, 0f, 0f)
        }
    }
}
