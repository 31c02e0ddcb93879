/*
 * Adapts a legacy photo bucket view model to the ElbeTix details screen by turning its streams and
 * bindings into LiveData and forwarding user actions to it. It also links the screen to
 * advertisements: the ad status follows whichever bucket the legacy model emits, and every
 * requested POI id is marked as displayed and saved as a display record. The wrapper owns the
 * legacy model and clears it in onCleared.
 */
package app.poi.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData
import analytics.events.AnalyticsEventTracker
import app.ad.data.AdvertisementRepository
import app.core.resources.SchedulerProvider
import app.core.tasks.CropCodeResourceNames
import app.poi.advertisement.PoiAdvertisementStatus
import app.poi.analysis.PoiAnalysisProgressProvider
import com.jalnenor.scoutingapp.extensions.mapValues
import com.jalnenor.scoutingapp.extensions.toLiveDataFromBindingNoDefault
import com.jalnenor.scoutingapp.usecase.common.model.POISceneAccessMode
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import component.util.emptyString
import locale.LocalizedDateFormatter
import io.reactivex.rxkotlin.addTo

abstract class PoiDetailsViewModel<out TLegacyVM : PhotoBucketViewModel2>(
    protected val legacyViewModel: TLegacyVM,
    protected val poiDateFormatter: LocalizedDateFormatter,
    private val cropCodeResolver: CropCodeResourceNames,
    private val poiDetailsProgressModelProvider: PoiAnalysisProgressProvider,
    protected val tracker: AnalyticsEventTracker,
    contextMenuStream: io.reactivex.subjects.PublishSubject<IBaseElbeTixItem>,
    private val advertisementDisplayRecordRepository: AdvertisementRepository,
    private val schedulerProvider: SchedulerProvider
) : ElbeTixViewModel(contextMenuStream, tracker) {

    /**
     * For each emitted bucket, switchMap drops the previous bucket's status stream. It then
     * observes the ad status keyed by the bucket id as a string, or emits EMPTY once when the
     * bucket has no id.
     */
    override val status: LiveData<PoiAdvertisementStatus> = legacyViewModel.photoBucketStream
        .observeOn(schedulerProvider.io())
        .switchMap { bucket ->
            (bucket.id?.let {
                advertisementDisplayRecordRepository.observeAdStatus(it.toString())
            } ?: io.reactivex.Single.just(PoiAdvertisementStatus.EMPTY)).toFlowable()
        }
        .toLiveData()

    // Each requested POI id marks the ad as shown and stores a display record for it
    private val poiIdSubject = io.reactivex.subjects.BehaviorSubject.create<String>().apply {
        // The pipeline is subscribed here, when the object is built, and it is disposed with the
        // parent's disposables. adDisplayed uses postValue because this runs on the io scheduler.
        // A failed save is logged and replaced by an empty stream, so one failure does not end the
        // subscription for later ids.
        observeOn(schedulerProvider.io())
            .doOnNext { adDisplayed.postValue(true) }
            .flatMap { poiId ->
                advertisementDisplayRecordRepository.addDisplayRecord(poiId).toObservable()
                    .doOnError { timber.log.Timber.e(it, "Failed to save advertisement display record for POI id = $poiId") }
                    .onErrorResumeNext(io.reactivex.Observable.empty())
            }
            .subscribe { timber.log.Timber.i("Saved info about advertisement being displayed for POI id = $it") }
            .addTo(getDisposables())
    }

    override fun loadAdForPoi(poiId: String) {
        // Blank ids, such as an empty or whitespace-only string, are neither marked as displayed
        // nor recorded.
        if (!poiId.isBlank()) poiIdSubject.onNext(poiId)
    }

    /**
     * A null access mode counts as not owner.
     */
    private val isPublicOwner = legacyViewModel.sceneAccessModeLive.mapValues { it?.isAtLeast(POISceneAccessMode.PUBLIC_OWNER) ?: false }
    /**
     * Sharing is enabled only while the share text is neither null nor empty.
     */
    override val shareEnabled = legacyViewModel.shareText.toLiveDataFromBindingNoDefault<String?>().mapValues { !it.isNullOrEmpty() }
    /**
     * A bucket without a timestamp is formatted as 0 milliseconds.
     */
    override val subtitle = legacyViewModel.photoBucketLive.mapValues { it?.timestamp ?: 0L }.mapValues { it?.let { poiDateFormatter.formatMillis(it) }.toString() }
    /**
     * A missing bucket or crop code becomes a blank code, which resolves to an empty title.
     */
    override val title = legacyViewModel.photoBucketLive.mapValues { resolveCropType(it?.cropTypeCode ?: String.emptyString()) }
    override val items = legacyViewModel.items
    open val result = legacyViewModel.recognitionStatusSubject.toLiveDataFromBindingNoDefault<recognition.RecognitionOutcome<*>?>()
    override val statusLiveData = legacyViewModel.statusLiveData
    override val messageStream = legacyViewModel.messageStream
    /**
     * Read once at construction; later changes in the legacy model are not reflected here.
     */
    private val isEditable = legacyViewModel.isNoteEditable()
    override val textLiveData = legacyViewModel.textLiveData
    override val progressState = legacyViewModel.analysisStatus
    override val progressModels = poiDetailsProgressModelProvider.getProgressModels()

    /**
     * Blank codes skip the resolver.
     */
    private fun resolveCropType(cropTypeCode: String): String =
        if (cropTypeCode.isBlank()) String.emptyString() else cropCodeResolver.resolve(cropTypeCode)

    override fun onCleared() {
        super.onCleared()
        // The legacy model is held only by this wrapper, so it is cleared together with it.
        legacyViewModel.onCleared()
    }

    /**
     * Each remaining action forwards directly to the matching legacy method.
     */
    override fun openNotes() = legacyViewModel.onEditNote()
    override fun retry() = legacyViewModel.retry()
    override fun updateState() = legacyViewModel.onReturn()
    override fun clear() = legacyViewModel.clear()
    override fun deleteItem() = legacyViewModel.onDeleteRequested()
    override fun shareResult() = legacyViewModel.shareBucket()
}
