package app.di7

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.events.AnalyticsEventTracker
import app.context.ContextViewModel
import app.core.resources.ErrorRethrower
import app.core.resources.ResourceProvider
import app.livedata.SingleLiveEvent
import app.poi.viewmodel2.PhotoBucketViewModel
import app.poi.viewmodel2.PoiDependencies
import app.support.Logger
import app.scouting.PhotoMetadataResolver
import com.jalnenor.scoutingapp.db.models.RecognitionWithResultsModel
import com.jalnenor.scoutingapp.extensions.ActivityType
import com.jalnenor.scoutingapp.extensions.toRxObservable
import com.jalnenor.scoutingapp.extensions.toRxStringObservable
import com.jalnenor.scoutingapp.models.SearchResult
import com.jalnenor.scoutingapp.models.navigation.PhotoBucketScreenContextModel
import com.jalnenor.scoutingapp.usecase.common.model.POISceneAccessMode
import com.jalnenor.scoutingapp.usecase.recommendations.model.ProductRecommendation
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.rx2.rxCompletable
import navigation.NavigatorProvider
import recognition.ProbabilityRecognition
import recognition.RecognitionOutcome
import recognition.RecognitionSuggestionList

/**
 * Base of the result screens that list recognition suggestions (single weed, disease, multi-weed):
 * selecting a suggestion, the user's own suggestions, the search for another threat, the product
 * recommendations of the POI and the header of the suggestion list.
 */
abstract class SuggestionsBucketViewModel(
    contextModel: ContextViewModel<out PhotoBucketScreenContextModel>,
    baseDependencies: PoiDependencies,
    dependencies: AppDependencies,
    spacialMetadataProvider: PhotoMetadataResolver
) : PhotoBucketViewModel(contextModel, baseDependencies, spacialMetadataProvider),
    AppDependencies by dependencies {

    /**
     * Title of the screen's "other weed / other disease" entry.
     */
    abstract val titleResId: Int

    val resourceProvider: ResourceProvider get() = resources()
    val navigation: NavigatorProvider get() = navigation()
    val tracker: AnalyticsEventTracker get() = tracker()
    val contextViewModel: ContextViewModel<out PhotoBucketScreenContextModel> get() = contextModel
    val recognitionOutcome: ObservableField<RecognitionOutcome<*>> get() = recognitionStatusSubject

    private val recommendations = MutableLiveData<List<ProductRecommendation>>()
    val recommendationsLiveData: LiveData<List<ProductRecommendation>> get() = recommendations

    val urlEvents = SingleLiveEvent<String>()

    /** Emits once the stored recommendations of the POI changed and [recommendationsLiveData] holds them. */
    private val recommendationsUpdated = PublishSubject.create<Unit>()

    /**
     * The suggestion cells follow the recognition: the list is built again when it arrives or changes (a
     * suggestion the user picked or stored), when the product recommendations change and when the note does, besides the photo updates
     * of the base.
     */
    private val suggestionStreams: List<UiRelevantStream> = listOf(
        *super.uiRelevantStreams.toTypedArray(),
        // the latest one is kept for a list subscribed anew (the screen shown again after a screen on top of it changed it)
        UiRelevantStream("Recognition status updated", recognitionStatusSubject.toRxObservable(ActivityType.Publish).replay(1).autoConnect()),
        UiRelevantStream("Recommendations updated", recommendationsUpdated),
        UiRelevantStream("Note updated", note.toRxStringObservable(ActivityType.Publish)),
    )

    override val uiRelevantStreams: List<UiRelevantStream>
        get() = suggestionStreams

    /**
     * The suggestions of the current result, empty until a successful recognition arrives.
     */
    val suggestions: List<ProbabilityRecognition>
        get() = ((recognitionStatusSubject.get() as? RecognitionOutcome.SuccessOutcome<*>)?.payload as? RecognitionSuggestionList)?.items.orEmpty()

    /**
     * The suggestions the user made (they carry no probability), by group id.
     */
    val suggestionsProvidedByUser: Map<Int?, ProbabilityRecognition>
        get() = suggestions.filter { it.hasNoProbability() }.associateBy { it.groupId }

    init {
        // Only the owner's own POI has recommendations stored on this device.
        (contextModel.contextModel as? PhotoBucketScreenContextModel.Local)?.let { local ->
            productRecommendationResolver.getRecommendations(local.poiId, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = ErrorRethrower, onNext = { recommendations.value = it; recommendationsUpdated.onNext(Unit) })
                .addTo(disposables)
        }
        // A threat picked on the custom search (opened by onEppoCodeSelected) comes back through the relay.
        searchThreatResultService.observeResults()
            .subscribeBy(onError = ErrorRethrower, onNext = ::onSearchResultPicked)
            .addTo(disposables)
    }

    /**
     * A threat picked on the custom search becomes the user's own selected suggestion (no probability) of the
     * searched group, stored like a picked suggestion; only the owner of a local POI can add one.
     */
    private fun onSearchResultPicked(result: SearchResult) {
        if (sceneAccessMode != POISceneAccessMode.LOCAL) return
        val outcome = recognitionStatusSubject.get() as? RecognitionOutcome.SuccessOutcome<*> ?: return
        val bucket = photoBucket ?: return
        val recognitionResultId = outcome.recognitionResultId ?: return
        // the searched group is the result's own (the search hands back none)
        val groupId = suggestions.firstOrNull()?.groupId ?: result.groupId
        val recognition = ProbabilityRecognition(result.eppoCode, result.localName, result.latinName, result.imageUrl, groupId, true, null)
        Completable.fromAction {
            singleThreatRecognitionSelectionChangeService.saveRecognition(recognition, bucket, recognitionResultId, true, true)
        }
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = ErrorRethrower)
            .addTo(disposables)
    }

    /**
     * Opens the search for the given EPPO code (null: an empty search).
     */
    abstract fun onEppoCodeSelected(eppoCode: String?)

    /**
     * The confirm action of a suggestion; by default it selects the suggestion.
     */
    open fun onRecognitionSelected(recognition: ProbabilityRecognition) {
        selectRecognitionResult(recognition.eppoCode, recognition.groupId, sceneAccessMode)
    }

    fun compareWithRecognitionSuggestion(recognition: ProbabilityRecognition) = onRecognitionSelected(recognition)

    fun onSearchOtherClicked() = onEppoCodeSelected(null)

    /**
     * Toggles the selection of the suggestion with this EPPO code (and group) and stores it; only
     * the owner of a local POI can change it.
     */
    open fun selectRecognitionResult(eppoCode: String?, groupId: Int?, sceneAccessMode: POISceneAccessMode) {
        if (sceneAccessMode != POISceneAccessMode.LOCAL) return
        val outcome = recognitionStatusSubject.get() as? RecognitionOutcome.SuccessOutcome<*> ?: return
        val recognition = suggestions.firstOrNull { it.eppoCode == eppoCode && it.groupId == groupId }
            ?: suggestions.firstOrNull { it.eppoCode == eppoCode } ?: return
        val bucket = photoBucket ?: return
        val recognitionResultId = outcome.recognitionResultId ?: return
        Completable.fromAction {
            singleThreatRecognitionSelectionChangeService.saveRecognition(recognition, bucket, recognitionResultId, !recognition.selected, true)
        }
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = ErrorRethrower)
            .addTo(disposables)
    }

    /**
     * The recommendation's page is opened by the screen, see [urlToOpen]; the owner's recommendation is marked as seen,
     * which cancels its reminder.
     */
    fun onRecommendationClicked(recommendation: ProductRecommendation) {
        urlEvents.setValue(recommendation.url)
        (contextViewModel.contextModel as? PhotoBucketScreenContextModel.Local)?.let { local ->
            rxCompletable { productRecommendationRepository.markAsSeen(local.poiId, recommendation) }
                .subscribeOn(Schedulers.io()).subscribeBy(onError = ErrorRethrower).addTo(disposables)
        }
    }

    fun urlToOpen(): LiveData<String> = urlEvents

    fun getSummaryTitle(): String = placeholderText

    fun getSummaryDetails(): String = timeText.get()

    /**
     * Weed and disease results map through the suggestion list mapper that the app dependencies
     * hold.
     */
    override fun toRecognitionStatus(recognitionWithResultsModel: RecognitionWithResultsModel): RecognitionOutcome<*> =
        weedDiseaseRecognitionStatusService.toRecognitionResult(recognitionWithResultsModel)

    override fun observeRecognitionStatus(bucketId: Long): Flowable<RecognitionOutcome<*>> =
        weedDiseaseRecognitionStatusService.observeRecognitions(bucketId)
            .doOnNext { refreshRecommendations(bucketId, it) }

    /**
     * The threats whose recommendations were last checked: the recognition is emitted again on each write to its tables,
     * mostly with the same threats, which are checked again only once they change.
     */
    private var checkedThreats: List<ProbabilityRecognition>? = null

    /**
     * The product recommendations of the owner's result follow its threats (per suggestion group the one the user
     * chose, else the most likely): once the recognition of a synced POI has succeeded, stored recommendations that
     * expired or no longer fit the user's country, language or those threats are fetched anew (which arms their
     * reminder); threats that are gone drop them.
     */
    private fun refreshRecommendations(poiId: Long, outcome: RecognitionOutcome<*>) {
        val items = ((outcome as? RecognitionOutcome.SuccessOutcome<*>)?.payload as? RecognitionSuggestionList)?.items ?: return
        val threats = items.groupBy { it.groupId }.values.map { group -> group.firstOrNull { it.selected } ?: group.first() }
        if (threats == checkedThreats) return
        checkedThreats = threats
        val targets = eppoCodesListToModelConverter.groupByEppoCode(threats.mapNotNull { it.eppoCode })
        productRecommendationRepository.observeRecommendationsWithoutGroup(poiId).firstOrError()
            .flatMapCompletable { stored ->
                val poiUuid = photoBucketsRepository().getPhotoBucketWithTripUuid(poiId)?.uuid
                val valid = stored.isNotEmpty() &&
                    !productRecommendationsResolver.hasExpiredRecommendation(stored, dateTimeProvider.currentMillis()) &&
                    productRecommendationsResolver.allMatchCountry(stored, userRepository().userProfile) &&
                    productRecommendationsResolver.allMatchLanguage(stored, languageProvider.getLanguage()) &&
                    productRecommendationsResolver.allMatchEppoCodes(stored, targets)
                if (poiUuid == null || valid || (stored.isEmpty() && targets.isEmpty())) Completable.complete()
                else productRecommendationResolver.replaceTargetEppoCodes(poiId, null, poiUuid, targets)
            }
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = { Logger.logError(it, "Product recommendations have not been fetched.") })
            .addTo(disposables)
    }
}
