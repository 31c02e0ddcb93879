/*
 * Exposes a saved recognition-comparison context model as LiveData for the POI details contract
 * and the bounding box view, and turns user actions into recognition selections and navigation.
 * Every LiveData field is a map over contextState, so all of them update together whenever the
 * context model emits. In init the POI id observer is installed first, then two navigation-result
 * streams are subscribed: one reacts to the data-removed dialog and one to a suggestion picked in
 * search. While a POI id is known, its photo-selected stream is watched and opens that dialog when
 * it reports false. All subscriptions live in disposables, and onCleared releases them together
 * with the forever observer.
 */
package app.injection.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import app.context.ContextViewModel
import app.core.resources.DefaultOnErrorHandler
import app.core.resources.ResourceProvider
import app.core.tasks.AsyncTaskRunner
import app.markers.BoundingBoxView
import app.navigation4.CompareSytelixDestination
import app.navigation4.GlobalNode
import app.navigation4.InfoDialogDestination
import app.navigation4.InfoDialogDestination2
import app.navigation4.SytelixSearchSuggestionDestination.SytelixSearchAction
import app.poi.sytelix.WeedBoundingBox
import app.poidetails.contract.PoiDetailsContract
import recognition.ProbabilityRecognition
import app.recognition2.RecognitionSelectionHandler
import app.repository.PhotoRepository
import app.rx.addTo
import app.search.SearchResultMapper
import app.state.createContextModelState
import app.viewmodel.base.BaseFlowViewModel
import com.jalnenor.cs.scouting.R
import com.jalnenor.scouting.computervision.model.metadata.spacialmetadata.Shape
import com.jalnenor.scoutingapp.models.SearchResult
import com.jalnenor.scoutingapp.usecase.poi.comparerecognition.sytelix.vo.CompareSytelixRecognitionContextModel
import component.util.emptyString
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import navigation.NavAction
import navigation.NavigatorProvider

/**
 * Handles recognition selection and comparison for sytelix photos
 */
class SytelixCompareViewModel(
    navigation: NavigatorProvider,
    compareSytelixRecognitionResourceProvider: SytelixCompareStrings,
    private val sytelixSearchResultToProbabilityRecognitionConverter: SearchResultMapper,
    val photoBucketsRepository: PhotoRepository,
    private val syteLixRecognitionSelectionChangeService: RecognitionSelectionHandler,
    private val resourceProvider: ResourceProvider,
    savedState: SavedStateHandle
) : BaseFlowViewModel(), BoundingBoxView, PoiDetailsContract {

    // BoundingBoxView properties
    override val boxesLiveData: LiveData<List<WeedBoundingBox>>
        get() = groups
    
    override fun clearSelection() {
    }
    
    /**
     * Restored from savedState, and read both as LiveData for the fields below and synchronously
     * through getContextModel in the action methods.
     */
    private val contextState: ContextViewModel<CompareSytelixRecognitionContextModel> = createContextModelState(savedState)

    /**
     * Null values map to the empty string, so observers of these text fields never receive null.
     */
    private val recognitionName: LiveData<String> = contextState.contextLiveData.map { it.photoPath ?: String.emptyString() }
    
    private val photoArShape: LiveData<Shape?> = contextState.contextLiveData.map { it.photoArShape }

    private val recognitionSubtitle: LiveData<String> = contextState.contextLiveData.map { it.recognition.imageUrl ?: String.emptyString() }
    
    private val latinName: LiveData<String> = contextState.contextLiveData.map { it.recognition.latinName ?: String.emptyString() }
    
    private val localName: LiveData<String> = contextState.contextLiveData.map { it.recognition.localName ?: String.emptyString() }
    
    /**
     * True when the context recognition has no probability; this is the value exposed as
     * isLoading.
     */
    private val recognitionFlag: LiveData<Boolean> = contextState.contextLiveData.map { it.recognition.hasNoProbability() }
    
    private val poiId: LiveData<Long> = contextState.contextLiveData.map { it.poiId }
    
    private val groups: LiveData<List<WeedBoundingBox>> = contextState.contextLiveData.map { it.boundingBoxes }
    
    /**
     * Holds both init subscriptions and every photo-selected subscription, and is disposed once in
     * onCleared.
     */
    private val disposables = CompositeDisposable()
    private val confirmButtonText = compareSytelixRecognitionResourceProvider.confirmButtonText
    private val editSelectionTitle = compareSytelixRecognitionResourceProvider.editSelectionTitle
    
    /**
     * A separate reference to the current photo-selected subscription, so that it alone can be
     * disposed when the POI id changes.
     */
    private var poiDisposable: Disposable? = null
    private val navigator = navigation.createNavigator(CompareSytelixDestination)
    /**
     * Assigned by observePoiId during init, which is what lets removePoiIdObserver read it without
     * an uninitialized-property failure.
     */
    private lateinit var poiIdObserver: Observer<Long?>
    
    override fun getTitle(): String = confirmButtonText
    
    override fun getSubtitle(): String = this.editSelectionTitle
    
    override fun getLatinName(): LiveData<String> = this.latinName
    
    override fun getLocalName(): LiveData<String> = this.localName
    
    override val title3: LiveData<String> get() = this.recognitionName

    override val isLoading: LiveData<Boolean> get() = this.recognitionFlag

    override fun getErrorMessage(): LiveData<String> = this.recognitionSubtitle
    
    init {
        // Runs before the result subscriptions, so poiIdObserver is always set before anything can
        // call removePoiIdObserver.
        this.observePoiId()
        
        // Once the "data removed" dialog is confirmed, return to the POI results
        this.navigator.routeState.observeResult("key_dialog_info_result_data_removed", this.navigator.getCurrentNode())
            .filter { it is InfoDialogDestination2.InfoDialogBaseDestination }
            .cast(InfoDialogDestination2.InfoDialogBaseDestination::class.java)
            .subscribe { this.navigator.navigate(GlobalNode.HomeNode) }
            .addTo(this.disposables)
        
        // Apply a recognition picked on the personalised suggestion search
        this.navigator.routeState.observeResult("key_result_search_personalised_suggestion", this.navigator.getCurrentNode())
            .filter { it is SytelixSearchAction }
            .cast(SytelixSearchAction::class.java)
            .filter { it is SytelixSearchAction.Selected }
            .cast(SytelixSearchAction.Selected::class.java)
            .subscribe { this.showSearchResult(it.result) }
            .addTo(this.disposables)
    }
    
    
    /**
     * The mapped recognition is applied with isEditable false, and the back stack is popped only
     * after the selection task reports completion.
     */
    private fun showSearchResult(result: SearchResult) {
        this.navigateToComparison(this.sytelixSearchResultToProbabilityRecognitionConverter.mapSearchResult(result), false) {
            this.navigator.navigate(NavAction.PopBackStackAction)
        }
    }
    
    /**
     * Uses the same key that init observes, so confirming this dialog leads to
     * GlobalNode.HomeNode.
     */
    private fun showDataDeletedDialog() {
        this.navigator.navigateWithKey(
            InfoDialogDestination(
                this.resourceProvider.getString(R.string.data_deleted_on_another_device_alert_title),
                this.resourceProvider.getString(R.string.data_deleted_on_another_device_alert_message),
                this.resourceProvider.getString(R.string.data_deleted_on_another_device_alert_confirm_button_title)
            ),
            "key_dialog_info_result_data_removed"
        )
    }
    
    fun navigateBack() {
        this.navigator.navigate(NavAction.PopBackStackAction)
    }
    
    /**
     * Re-applies the recognition already stored in the context model, this time with isEditable
     * true, then pops back.
     */
    override fun reset() {
        this.navigateToComparison(contextState.getContextModel().recognition, true) {
            this.navigator.navigate(NavAction.PopBackStackAction)
        }
    }
    
    /**
     * observeForever is not tied to a lifecycle, so the observer must be removed here, or it keeps
     * this ViewModel referenced after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        this.disposables.dispose()
        this.removePoiIdObserver()
    }
    
    override fun onDismiss() {
        // Nothing happens when groupId is null. toLong().toInt() keeps only the low 32 bits, so
        // for example 4294967297 becomes 1.
        val groupId = contextState.getContextModel().suggestionGroup.groupId
        if (groupId != null) {
            this.navigator.navigateWithKey(
                CompareSytelixDestination.ToSearchPersonalisedSuggestion(
                    null,
                    groupId.toLong().toInt()
                ),
                "key_result_search_personalised_suggestion"
            )
        }
    }
    
    /**
     * The context model is read inside the task, so the selection uses the context as it is when
     * the task runs, not when the call was made. onResult may be null, in which case completion
     * has no effect.
     */
    private fun navigateToComparison(
        recognition: ProbabilityRecognition,
        isEditable: Boolean,
        onResult: (() -> Unit)?
    ) {
        AsyncTaskRunner.runAsync(
            {
                val model = contextState.getContextModel()
                this.syteLixRecognitionSelectionChangeService.selectRecognition(
                    recognition,
                    model.poiId,
                    model.suggestionGroup,
                    model.bucket,
                    model.recognitionResultId,
                    true,
                    isEditable
                )
                // The model is returned as the task result, but the completion callback ignores
                // it.
                model
            }
        , { onResult?.invoke() })
    }
    
    private fun observePoiId() {
        this.poiIdObserver = object : Observer<Long?> {
            override fun onChanged(newPoiId: Long?) {
                // Null ids are skipped. Disposing the previous subscription first ensures only the
                // latest POI is watched.
                if (newPoiId != null) {
                    this@SytelixCompareViewModel.poiDisposable?.dispose()
                    // Warn the user once the POI's data is gone (e.g. deleted on another device)
                    val observePhotoSelected = this@SytelixCompareViewModel.photoBucketsRepository
                        .observePhotoSelected(newPoiId)
                        .subscribeOn(Schedulers.io())
                        .filter { !it }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { this@SytelixCompareViewModel.showDataDeletedDialog() },
                            DefaultOnErrorHandler
                        )
                    // The subscription is kept both here and in disposables, so it is released on
                    // a POI change or in onCleared, whichever happens first.
                    this@SytelixCompareViewModel.poiDisposable = observePhotoSelected.addTo(this@SytelixCompareViewModel.disposables)
                }
            }
        }
        // observeForever is used because a ViewModel has no lifecycle owner of its own to observe
        // with.
        this.poiId.observeForever(this.poiIdObserver)
    }
    
    /**
     * Must run after observePoiId has assigned poiIdObserver; onCleared is its only caller.
     */
    private fun removePoiIdObserver() {
        this.poiId.removeObserver(this.poiIdObserver)
    }

    companion object
}
