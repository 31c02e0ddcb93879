/*
 * Wires the Dagger graph for two camera fragments, the plain OpenCVFragment and the combined
 * ArAndOpenCvCameraFragment, each getting its own subcomponent under CameraFragmentScope.
 * OpenCvDependencies holds providers that do not depend on which fragment is injected:
 * lifecycle-driven observables, the touch and renderer-ready processors, image storage and state
 * holders. The two nested dependency modules bind the same interfaces (FocusPointCallback,
 * PreviewRenderer, PhotoTrigger, CameraSurfaceProvider, CameraController, CameraSessionController,
 * Lifecycle) to different implementations, so consumers stay unaware of which camera path is
 * running. Scoped bindings give one shared instance per fragment subcomponent, which is how
 * publishers and their Flowable views end up as the same object.
 */
package com.jalnenor.scouting.computervision.di

import android.opengl.GLSurfaceView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.camera4.CameraController
import app.camera4.CameraSurfaceProvider
import app.camera4.PhotoTrigger
import app.camera5.CameraOpenCloseManager
import app.camera.CameraSessionHolder
import app.camera.CameraStateHolder
import app.events.di.Camera2SessionManager
import app.events.di.CameraSessionController
import com.jalnenor.scouting.computervision.di.scopes.CameraFragmentScope
import com.jalnenor.scouting.computervision.imageprocessing.preview.PreviewImageProcessor
import com.jalnenor.scouting.computervision.imageprocessing.preview.PreviewProcessorManager
import com.jalnenor.scouting.computervision.model.areameasurement.ArCameraManager
import com.jalnenor.scouting.computervision.model.areameasurement.ArMeasurementAndCaptureManager
import com.jalnenor.scouting.computervision.model.areameasurement.ArResolutionMaximizer
import com.jalnenor.scouting.computervision.model.areameasurement.ArViewDimensionsProvider
import com.jalnenor.scouting.computervision.model.areameasurement.AreaMeasurementCameraState
import com.jalnenor.scouting.computervision.model.areameasurement.DefaultArResolutionMaximizer
import com.jalnenor.scouting.computervision.model.areameasurement.DefaultArViewDimensionsProvider
import com.jalnenor.scouting.computervision.service.CameraAssistanceComponent
import com.jalnenor.scouting.computervision.service.CameraAssistanceService
import com.jalnenor.scouting.computervision.view.ArAndOpenCvCameraFragment
import com.jalnenor.scouting.computervision.view.CameraHostLifecycleObserver
import com.jalnenor.scouting.computervision.view.OpenCVFragment
import com.jalnenor.scouting.computervision.view.helper.TrackingStateHelper
import com.jalnenor.scouting.computervision.view.previewrendering.OpenCvPreviewRenderer
import com.jalnenor.scouting.computervision.view.properties.ComputerVisionPropertiesHolder
import com.jalnenor.scouting.computervision.view.sharedcamera.ArActivityProvider
import com.jalnenor.scouting.computervision.view.sharedcamera.ArAndOpenCvCameraOpenCloseManager
import com.jalnenor.scouting.computervision.view.sharedcamera.ArAndOpenCvHiResPhotoCaptureController
import com.jalnenor.scouting.computervision.view.sharedcamera.fromexamples.DisplayRotationHelper
import com.jalnenor.scouting.computervision.view.sharedcamera.fromexamples.TapHelper
import com.jalnenor.scouting.computervision.view.sharedcamera.previewcapture.ArPreviewCaptureManager
import com.jalnenor.scouting.computervision.view.sharedcamera.previewcapture.CanvasClearer
import com.jalnenor.scouting.computervision.view.sharedcamera.renderer.ArSceneRenderer
import com.jalnenor.scouting.computervision.view.sharedcamera.renderer.DefaultArSceneRenderer
import com.jalnenor.scouting.computervision.view.sharedcamera.session.ArCapableCameraCaptureSessionManager
import com.jalnenor.scoutingapp.core.permissions.model.ApplicationMode
import com.jalnenor.scoutingapp.core.permissions.model.PermissionType
import app.camera3.CameraThreads
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Named
import app.camera.focus.AreaFocusManager
import app.camera.focus.FocusPointCallback
import app.camera.focus.FocusPointCoordinates
import app.image2.HiResCaptureManager
import app.image2.ImageResourceBuffer
import app.image2.ImageResourceHolder
import app.image2.ImageResourceSink
import app.image2.ImageResourceSource
import app.image2.PreviewCaptureManager
import app.camera.preview.PreviewRenderer
import io.reactivex.processors.PublishProcessor
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.disposables.CompositeDisposable

/**
 * Abstract holder of the injector declarations; Dagger never instantiates it.
 */
@Module
abstract class OpenCvFragmentModule {
    /**
     * Dagger generates a subcomponent for this fragment that installs the AR dependencies module,
     * and every CameraFragmentScope binding in it lives once per injected fragment.
     */
    @CameraFragmentScope
    @ContributesAndroidInjector(modules = [ArAndOpenCvCameraFragmentDependenciesModule::class])
    abstract fun arAndOpenCvCameraFragment(): ArAndOpenCvCameraFragment

    /**
     * Same as above for the non-AR fragment, but with the plain OpenCV dependencies module, so the
     * shared interfaces resolve to non-AR implementations.
     */
    @CameraFragmentScope
    @ContributesAndroidInjector(modules = [OpenCVFragmentDependenciesModule::class])
    abstract fun openCVFragment(): OpenCVFragment

    @Module
    object OpenCvDependencies {
        @JvmStatic
        @Provides
        @CameraFragmentScope
        fun provideCameraHostLifecycleObserver(lifecycle: Lifecycle): CameraHostLifecycleObserver {
            // Scoped so the destroyed and started observables below both read from this one
            // observer, which is fed by the Lifecycle bound in whichever fragment module is
            // active.
            return CameraHostLifecycleObserver().apply {
                this.lifecycle = lifecycle
            }
        }

        @JvmStatic
        @Provides
        fun provideCvCameraHostIsDestroyed(cameraHostLifecycleObserver: CameraHostLifecycleObserver): Observable<Boolean> {
            // Passes the observer's destroyed stream through unchanged, so subscribers see exactly
            // what the observer emits.
            return cameraHostLifecycleObserver.cameraHostDestroyed
        }

        @JvmStatic
        @Provides
        fun provideCvCameraHostIsStarted(cameraHostLifecycleObserver: CameraHostLifecycleObserver): Observable<CameraHostLifecycleObserver.StartedState> {
            // toObservable converts the started-state stream so callers can combine it with the
            // other Observable-based inputs.
            return cameraHostLifecycleObserver.cameraHostStateIsAtLeastStarted.toObservable()
        }

        @JvmStatic
        @Provides
        fun provideTakePhotoRequestState(assistanceService: CameraAssistanceService): Observable<Boolean> {
            // Photo requests come from the assistance service rather than the fragment, so a
            // take-photo event can be triggered from outside the camera view.
            return assistanceService.takePhotoEvent
        }

        /**
         * This is scoped because the same instance is also bound as Flowable<FocusPointCoordinates> in
         * both fragment modules. Touch events pushed here reach whoever injects that view.
         */
        @JvmStatic
        @Provides
        @CameraFragmentScope
        fun providePreviewTouchEventBus(): PublishProcessor<FocusPointCoordinates> {
            return PublishProcessor.create()
        }

        @JvmStatic
        @Provides
        @CameraFragmentScope
        fun provideHiResolutionImageStorage(inMemoryImageStorage: ImageResourceBuffer): ImageResourceHolder {
            return inMemoryImageStorage
        }

        @JvmStatic
        @Provides
        fun provideHiResolutionImageHolder(hiResolutionImageStorage: ImageResourceHolder): ImageResourceSink {
            return hiResolutionImageStorage
        }

        @JvmStatic
        @Provides
        fun provideHiResolutionImageProvider(hiResolutionImageStorage: ImageResourceHolder): ImageResourceSource {
            return hiResolutionImageStorage
        }

        @JvmStatic
        @Provides
        @CameraFragmentScope
        fun provideComputerVisionPropertiesHolder(): ComputerVisionPropertiesHolder {
            // One properties holder per fragment scope, shared by every consumer in that
            // fragment's graph.
            return ComputerVisionPropertiesHolder()
        }

        @JvmStatic
        @Provides
        @CameraFragmentScope
        fun provideCameraPropertiesHolder(): CameraStateHolder {
            // CameraSessionHolder is the concrete CameraStateHolder; scoping keeps camera state
            // shared between the renderer and the session managers that both take it.
            return CameraSessionHolder()
        }

        /**
         * This is scoped so the instance handed to DefaultArSceneRenderer is the same object
         * exposed as Flowable<Boolean> below. Values the renderer puts here reach that flowable's
         * subscribers.
         */
        @Provides
        @CameraFragmentScope
        fun provideArOpenGlRendererReadyPublisher(): PublishProcessor<Boolean> {
            return PublishProcessor.create()
        }

        @Provides
        @CameraFragmentScope
        fun provideArOpenGlRendererReadyFlowable(publisher: PublishProcessor<Boolean>): Flowable<Boolean> {
            return publisher
        }

        @Provides
        @CameraFragmentScope
        fun provideNonArSurfaceViewCreated(): Flowable<Boolean> {
            return PublishProcessor.create<Boolean>()
        }

        @Provides
        @CameraFragmentScope
        fun provideDefaultArSceneRenderer(
            fragment: Fragment,
            displayRotationHelper: DisplayRotationHelper,
            cameraPropertiesHolder: CameraStateHolder,
            concurrentTasksHandler: CameraThreads,
            trackingStateHelper: TrackingStateHelper,
            publisher: PublishProcessor<Boolean>,
            arMeasurementAndCaptureManager: ArMeasurementAndCaptureManager,
            areaMeasurementState: BehaviorSubject<AreaMeasurementCameraState>
        ): DefaultArSceneRenderer {
            // Scoped, so the ArSceneRenderer and GLSurfaceView.Renderer bindings in the AR module
            // resolve to this same instance.
            return DefaultArSceneRenderer(
                fragment,
                displayRotationHelper,
                cameraPropertiesHolder,
                concurrentTasksHandler,
                trackingStateHelper,
                publisher,
                arMeasurementAndCaptureManager,
                areaMeasurementState
            )
        }

        // the camera counts as permitted in full mode or when its permission was granted explicitly
        @JvmStatic
        @Provides
        fun providPermissionsRequiredByCvGranted(applicationMode: Observable<ApplicationMode>): Observable<Boolean> {
            // For example, a non-FULL mode whose grantedPermissions is null maps to false via the
            // elvis, and one whose set contains CAMERA maps to true.
            return applicationMode.map {
                (it == ApplicationMode.FULL) || (it.grantedPermissions?.contains(
                    PermissionType.CAMERA
                ) ?: false)
            }
        }

        @JvmStatic
        @Provides
        fun providCvCameraListenerChnageEvents(
            componentSelectionEvents: Observable<CameraAssistanceComponent>,
            previewProcessorManager: PreviewProcessorManager
        ): Observable<PreviewImageProcessor> {
            // Each component selection is swapped for the preview processor the manager returns
            // for it, so a new selection emits a new processor for the preview pipeline.
            return componentSelectionEvents.map {
                previewProcessorManager.getPreviewProcessor(it.component)
            }
        }

    }

    /**
     * Bindings for the plain OpenCV camera path, with no AR session or scene renderer involved.
     */
    @Module
    abstract class OpenCVFragmentDependenciesModule {
        @Binds
        @CameraFragmentScope
        abstract fun provideFragment(openCVFragment: OpenCVFragment): Fragment

        @Binds
        @CameraFragmentScope
        abstract fun providePointFocusController(areaFocusManager: AreaFocusManager): FocusPointCallback

        @Binds
        @CameraFragmentScope
        abstract fun providePreviewRenderer(openCvPreviewRenderer: OpenCvPreviewRenderer): PreviewRenderer

        @CameraFragmentScope
        @Binds
        abstract fun provideHiResPhotoCaptureController(hiResImageCaptureManager: HiResCaptureManager): PhotoTrigger

        @CameraFragmentScope
        @Binds
        abstract fun provideCameraSurfaceView(openCVFragment: OpenCVFragment): CameraSurfaceProvider

        @CameraFragmentScope
        @Binds
        abstract fun provideCameraController(cameraController: CameraOpenCloseManager): CameraController

        @CameraFragmentScope
        @Binds
        abstract fun providePreviewTouchEventObservable(focusEventBus: PublishProcessor<FocusPointCoordinates>): Flowable<FocusPointCoordinates>

        @Module
        companion object {
            @Provides
            @CameraFragmentScope
            fun provideArViewDimensionsProvider(provider: DefaultArViewDimensionsProvider): ArViewDimensionsProvider {
                // Unlike the AR path, dimensions come from DefaultArViewDimensionsProvider, not
                // from the fragment.
                return provider
            }

            @Provides
            @CameraFragmentScope
            fun provideCameraCaptureSessionManager(ccsm: Camera2SessionManager): CameraSessionController {
                // Sessions on this path are run by Camera2SessionManager.
                return ccsm
            }

            @Provides
            fun provideLifecycle(openCVFragment: OpenCVFragment): Lifecycle {
                // Unscoped, so each request reads the fragment's current lifecycle property.
                return openCVFragment.lifecycle
            }
        }
    }

    /**
     * Bindings for the combined AR and OpenCV camera path, where the fragment itself implements
     * several provider interfaces.
     */
    @Module
    abstract class ArAndOpenCvCameraFragmentDependenciesModule {
        @Binds
        @CameraFragmentScope
        abstract fun provideArResolutionMaximizer(instance: DefaultArResolutionMaximizer): ArResolutionMaximizer

        @Binds
        @CameraFragmentScope
        abstract fun providePointFocusController(areaFocusManager: AreaFocusManager): FocusPointCallback

        @Binds
        @CameraFragmentScope
        abstract fun providePreviewRenderer(openCvPreviewRenderer: OpenCvPreviewRenderer): PreviewRenderer

        @CameraFragmentScope
        @Binds
        abstract fun provideHiResPhotoCaptureController(hiResImageCaptureManager: ArAndOpenCvHiResPhotoCaptureController): PhotoTrigger

        @CameraFragmentScope
        @Binds
        abstract fun provideCameraSurfaceView(arAndOpenCvCameraFragment: ArAndOpenCvCameraFragment): CameraSurfaceProvider

        @CameraFragmentScope
        @Binds
        abstract fun provideCameraController(cameraController: ArAndOpenCvCameraOpenCloseManager): CameraController

        @CameraFragmentScope
        @Binds
        abstract fun providePreviewTouchEventObservable(focusEventBus: PublishProcessor<FocusPointCoordinates>): Flowable<FocusPointCoordinates>

        @Module
        companion object {
            @Provides
            fun provideLifecycle(fragment: ArAndOpenCvCameraFragment): Lifecycle {
                return fragment.lifecycle
            }

            @Provides
            @CameraFragmentScope
            fun provideFragment(fragment: ArAndOpenCvCameraFragment): Fragment {
                return fragment
            }

            @Provides
            @CameraFragmentScope
            fun provideArViewDimensionsProvider(fragment: ArAndOpenCvCameraFragment): ArViewDimensionsProvider {
                // The fragment serves as its own dimensions provider, as it does for
                // ArActivityProvider and CanvasClearer below.
                return fragment
            }

            @Provides
            @CameraFragmentScope
            fun provideArActivity(fragment: ArAndOpenCvCameraFragment): ArActivityProvider {
                return fragment
            }

            @Provides
            @Named("arFragment")
            fun provideArFragment(fragment: ArAndOpenCvCameraFragment): Fragment {
                return fragment
            }

            @Provides
            @CameraFragmentScope
            fun provideCameraCaptureSessionManager(ccsm: ArCapableCameraCaptureSessionManager): CameraSessionController {
                return ccsm
            }

            @Provides
            @CameraFragmentScope
            fun provideArSceneRenderer(defaultArSceneRenderer: DefaultArSceneRenderer): ArSceneRenderer {
                // Upcasts the scoped DefaultArSceneRenderer, so everything asking for
                // ArSceneRenderer shares the instance built in OpenCvDependencies.
                return defaultArSceneRenderer
            }

            @Provides
            @CameraFragmentScope
            fun provideGlRenderer(arSceneRenderer: ArSceneRenderer): GLSurfaceView.Renderer {
                // The GL surface draws with the same object as the scene renderer, so GL callbacks
                // and session management act on one renderer.
                return arSceneRenderer
            }

            @Provides
            @CameraFragmentScope
            fun provideTrackingStateHelper(provider: ArActivityProvider): TrackingStateHelper {
                // TrackingStateHelper gets the fragment through ArActivityProvider, since that
                // binding returns the fragment.
                return TrackingStateHelper(provider)
            }

            @Provides
            @CameraFragmentScope
            fun provideDefaultCameraCaptureSessionManager(
                arSceneRenderer: ArSceneRenderer,
                cameraPropertiesHolder: CameraStateHolder,
                cameraConcurrentTasksHandler: CameraThreads,
                previewCaptureManager: PreviewCaptureManager,
                arPreviewCaptureManager: ArPreviewCaptureManager,
                arResolutionMaximizer: ArResolutionMaximizer
            ): ArCapableCameraCaptureSessionManager {
                // The constructor takes arSceneRenderer third, after the state holder and threads,
                // not in the parameter order of this method.
                return ArCapableCameraCaptureSessionManager(
                    cameraPropertiesHolder,
                    cameraConcurrentTasksHandler,
                    arSceneRenderer,
                    previewCaptureManager,
                    arPreviewCaptureManager,
                    arResolutionMaximizer
                )
            }

            @Provides
            @CameraFragmentScope
            fun provideDisplayRotationHelper(fragment: ArAndOpenCvCameraFragment): DisplayRotationHelper {
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // injection must happen while the fragment has a context; the helper also observes
                // the fragment's lifecycle.
                return DisplayRotationHelper(fragment.requireContext(), fragment.lifecycle)
            }

            @Provides
            @CameraFragmentScope
            fun provideTapHelper(fragment: ArAndOpenCvCameraFragment): TapHelper {
                // Built from the fragment's context, so the same attached-fragment precondition
                // applies.
                return TapHelper(fragment.requireContext())
            }

            @Provides
            @CameraFragmentScope
            fun provideCanvasClearer(fragment: ArAndOpenCvCameraFragment): CanvasClearer {
                return fragment
            }

            @Provides
            @CameraFragmentScope
            fun provideArAndOpenCvCameraFragmentDisposable(): CompositeDisposable {
                // One CompositeDisposable per fragment scope, so every subscription added to it
                // can be cleared together.
                return CompositeDisposable()
            }

            @Provides
            @CameraFragmentScope
            fun provideArMeasurementAndCaptureManager(instance: ArCameraManager): ArMeasurementAndCaptureManager {
                // ArCameraManager is the measurement and capture manager passed into
                // DefaultArSceneRenderer.
                return instance
            }

        }
    }
}
