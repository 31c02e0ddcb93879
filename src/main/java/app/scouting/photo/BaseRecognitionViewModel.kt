/*
 * Base view model for a camera recognition screen tied to one component. start() wires four
 * streams: device locations into an atomic reference, the capture session from the state store,
 * processed photos from the assistance service, and a pairing of those photos with the latest
 * crop-selection event. Each photo result is tracked for analytics and republished on
 * componentResultSubject. The pairing either asks the assistance service for a crop choice or
 * hands the result to the subclass's applyCropResult. clearSubscriptions() disposes the streams.
 */
package app.scouting.photo

import analytics.events.AnalyticsEventTracker
import analytics.events.DiseaseRecognitionCameraTapEvent
import analytics.events.EmergenceAnalysisCameraTapEvent
import analytics.events.BelteNoCameraTapEvent
import analytics.events.NitrogenStatusCameraTapEvent
import analytics.events.PestMonitoringCameraTapEvent
import analytics.events.DorlaLorCameraTapEvent
import com.jalnenor.scouting.computervision.imageprocessing.hires.HiResProcessingResult
import com.jalnenor.scouting.computervision.imageprocessing.hires.HiResProcessingResultWithComponent
import com.jalnenor.scouting.computervision.service.CameraAssistanceComponent
import com.jalnenor.scouting.computervision.service.CameraAssistanceService
import com.jalnenor.scouting.computervision.viewmodel.RecognitionViewModel
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.core.model.ComponentGroup
import com.jalnenor.scoutingapp.core.model.SelectCropPerComponentEvent
import com.jalnenor.scoutingapp.extensions.ScoutingAppAccessor
import com.jalnenor.scoutingapp.models.GeoCoordinate
import com.jalnenor.scoutingapp.models.PhotoWithMetadata
import com.jalnenor.scoutingapp.widgets.ThumbnailAnimator
import app.filter.GeoLocation
import app.filter.LocationProvider
import app.repository.PhotoCaptureSession as Scouting
import app.repository.ScoutingStateStore
import app.repository.UserSettings
import app.core.resources.ErrorRethrower
import app.core.resources.ResourceProvider
import app.toast.ToastService
import app.core.tasks.AsyncTaskRunner
import app.core.tasks.Optional
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

/**
 * Subclasses supply the end-of-trip rules, photo updates and how a processed result is applied.
 * scouting starts as given and is then overwritten by session emissions. The minimum and maximum
 * photo counts are only stored here.
 */
abstract class BaseRecognitionViewModel constructor(
    val scoutingStarter: ScoutingStateStore,
    var scouting: Scouting?,
    val component: Component,
    val thumbnailAnimationStrategy: ThumbnailAnimator,
    val minimumRequiredPhotoCount: Int,
    val maximumPhotoCount: Int
) : RecognitionViewModel {

    init {
        // Injection runs in the base init, so every lateinit field below is set before start() or
        // any subclass initializer reads it.
        ScoutingAppAccessor.getAppComponent().inject(this)
    }

    // instances that need to be injected
    @Inject lateinit var locationProvider: LocationProvider
    @Inject lateinit var assistanceService: CameraAssistanceService
    @Inject lateinit var imageRepository: ToastService
    @Inject lateinit var tracker: AnalyticsEventTracker
    /**
     * Being a behaviour subject, each new subscriber at once receives the most recent crop
     * selection event.
     */
    @Inject lateinit var cropCodeSelectionUpdates: io.reactivex.subjects.BehaviorSubject<SelectCropPerComponentEvent>
    @Inject lateinit var userSettingsRepository: UserSettings
    @Inject lateinit var resourceProvider: ResourceProvider

    private var scoutingSubscription: io.reactivex.disposables.Disposable? = null
    private var locationSubscriptions: io.reactivex.disposables.CompositeDisposable? = null
    private var photoSubscription: io.reactivex.disposables.Disposable? = null
    private var cropSubscription: io.reactivex.disposables.Disposable? = null
    /**
     * A single-threaded scheduler, so session updates are applied one at a time in emission order.
     */
    private val scoutingScheduler = io.reactivex.schedulers.Schedulers.single()

    /**
     * Fed only by onPhotoResult. As a publish subject it does not replay, so results emitted
     * before observeNorvoNix subscribes never reach it.
     */
    protected val componentResultSubject: io.reactivex.subjects.PublishSubject<HiResProcessingResultWithComponent> =
        io.reactivex.subjects.PublishSubject.create()

    /**
     * Replays the latest crop code list to each new getCropCodes subscriber.
     */
    protected val cropCodeSubject: io.reactivex.subjects.BehaviorSubject<List<String>> =
        io.reactivex.subjects.BehaviorSubject.create()

    fun getCropCodes(): io.reactivex.Observable<List<String>> = cropCodeSubject

    override fun start() {
        subscribeToLocation()
        loadScouting()
        subscribePhotos()
        observeNorvoNix()
    }

    protected fun isScoutingUnset() = scouting == null

    // subscribe to component result combine with latest crop code selection event
    private fun observeNorvoNix() {
        cropSubscription?.dispose()
        // combineLatest emits only after both sources have emitted. After that it emits whenever
        // either one does, pairing the new item with the other's latest, so a new crop selection
        // alone re-delivers the previous photo result. The filter keeps only pairs whose event is
        // for this component and whose result is non-empty with a non-null result.
        cropSubscription = io.reactivex.Observable.combineLatest(
            cropCodeSelectionUpdates,
            componentResultSubject,
            { x1, x2 -> Pair(x1, x2) })
            .filter { it.first.component == component && it.second != HiResProcessingResultWithComponent.empty && it.second.result != null }
            .subscribe({
                // When the component is among the user's recent ones and the selection carries no
                // crop code, the assistance service is asked to choose a crop for the photo.
                // Otherwise the result is applied with the component stored in the result.
                if (userSettingsRepository.recentComponents.orEmpty()
                        .contains(component) && it.first.cropCode == null
                ) {
                    assistanceService.pushChangeCropPerComponent(
                        CameraAssistanceComponent(
                            component = component,
                            useExistingConfiguration = false,
                            photoTaken = it.second.result
                        )
                    )
                } else {
                    // The !! cannot fail here, because the filter already dropped pairs with a
                    // null result.
                    applyCropResult(it.second.result!!, it.second.component)
                }

            }, ErrorRethrower)
    }

    /**
     * With no session, the trip counts as empty. Otherwise emptiness is computed through
     * AsyncTaskRunner and passed on in its callback.
     */
    protected fun checkTripEmpty() {
        val currentScouting = scouting
        if (currentScouting != null) {
            AsyncTaskRunner.runAsync({ currentScouting.isEmpty() }, {
                publishEndTrip(it)
            })
        } else {
            publishEndTrip(true)
        }
    }

    /**
     * scoutingSubscription is nulled so a later loadScouting subscribes again even when scouting
     * is already set. The other disposables are replaced on the next start().
     */
    override fun clearSubscriptions() {
        locationSubscriptions?.dispose()
        scoutingSubscription?.dispose()
        scoutingSubscription = null
        photoSubscription?.dispose()
        cropSubscription?.dispose()
    }

    abstract fun tryToFinishTrip(finished: (Scouting?) -> Unit = {}, shouldDeleteTrip: Boolean = true)

    abstract fun isEndTripPossible(): Boolean

    /**
     * The empty sentinel skips analytics but is still forwarded; observeNorvoNix filters it out.
     */
    private fun onPhotoResult(photoResult: HiResProcessingResultWithComponent) {
        if (photoResult != HiResProcessingResultWithComponent.empty) {
            trackComponentAction()
        }

        componentResultSubject.onNext(photoResult)
    }


    abstract fun updatePhotos(newPhotos: List<PhotoWithMetadata>)

    abstract fun applyCropResult(
        result: HiResProcessingResult,
        cropComponent: Component
    )

    override val extraPhotos: List<PhotoWithMetadata> get() = listOf()

    open fun allowsManualCrop(): Boolean =
        true // to override if needed

    /**
     * Weed and multi-weed share one event. Group components are tracked only for the
     * pest-monitoring group, and other groups are ignored without logging. Any remaining component
     * is logged as an error.
     */
    private fun trackComponentAction() {
        when (component) {
            Component.WEED_IDENTIFICATION, Component.MULTI_WEED_IDENTIFICATION -> tracker.track(
                DorlaLorCameraTapEvent
            )
            Component.LEAF_DAMAGE -> tracker.track(BelteNoCameraTapEvent)
            Component.DISEASE_IDENTIFICATION -> tracker.track(DiseaseRecognitionCameraTapEvent)
            Component.NITROGEN_STATUS -> tracker.track(NitrogenStatusCameraTapEvent)
            Component.EMERGENCE_ANALYSIS -> tracker.track(EmergenceAnalysisCameraTapEvent)
            is Component.GroupComponent -> {
                if (component.group == ComponentGroup.PestMonitoringGroup) {
                    tracker.track(PestMonitoringCameraTapEvent)
                }
            }
            else -> timber.log.Timber.e("No action defined for Component: $component")
        }
    }

    private fun subscribeToLocation() {
        locationSubscriptions?.dispose()

        // A new CompositeDisposable is needed because one that was disposed also disposes anything
        // added later.
        locationSubscriptions = io.reactivex.disposables.CompositeDisposable()
        locationSubscriptions?.add(
            locationProvider.locations
                .subscribe({ storeLocation(it) }, ErrorRethrower)
        )
    }

    private fun storeLocation(it: GeoLocation) {
        // Each emission overwrites the previous coordinate; readers get the latest through
        // getGeoCoordinate or the shared reference.
        geoCoordinate.set(GeoCoordinate(it))
    }

    /**
     * Subscribes to the assistanceService's photo stream
     */
    private fun subscribePhotos() {
        val photoStream = assistanceService.photoStream
        photoSubscription = photoStream
            .subscribe({ onPhotoResult(it) }, ErrorRethrower)
    }

    /**
     * The base implementation ignores isEmpty and publishes only the result of
     * isEndTripPossible().
     */
    protected open fun publishEndTrip(isEmpty: Boolean) {
        assistanceService.publishEndTripPossible(isEndTripPossible())
    }

    // Scouting start

    private fun loadScouting() {
        // While no session is known, observeSessions is used and given the resume hook, so
        // subclasses can configure a resumed session. Once a session is set, observeAllSessions is
        // used, but only if no subscription exists. Both apply emissions on scoutingScheduler.
        if (isScoutingUnset()) {
            scoutingSubscription?.dispose()

            scoutingSubscription = scoutingStarter.observeSessions(this::performImmediateConfigurationOnResumedScouting)
                .observeOn(scoutingScheduler)
                .subscribe({ updateScouting(it) }, ErrorRethrower)

        } else if (scoutingSubscription == null) {
            scoutingSubscription = scoutingStarter.observeAllSessions()
                .observeOn(scoutingScheduler)
                .subscribe({ updateScouting(it) }, ErrorRethrower)
        }
    }

    private fun updateScouting(optional: Optional<Scouting>) {
        // An empty Optional resets scouting to null, which makes isScoutingUnset true again.
        scouting = optional.getOrNull()
    }

    open fun performImmediateConfigurationOnResumedScouting(scouting: Scouting) {
        // to override if needed
    }

    override fun onResultReceived(resultKey: String) {
        // to override if needed
    }

    // Location

    private var geoCoordinate = AtomicReference<GeoCoordinate>()

    /**
     * Null until the first location arrives.
     */
    fun getGeoCoordinate(): GeoCoordinate? = geoCoordinate.get()

    /**
     * Hands out the live reference, so holders see later updates and can also overwrite the stored
     * coordinate.
     */
    fun getGeoCoordinateRef(): AtomicReference<GeoCoordinate> = geoCoordinate

    //Photo operations

    //methods to manipulate the list of photos
    val photos: MutableList<PhotoWithMetadata> = CopyOnWriteArrayList()

}
