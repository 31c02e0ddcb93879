/*
 * Drives the recognition compare screen by exposing the photo path, names and loading state of the
 * recognition held in a saved-state context model, and it routes the screen's actions to
 * navigation. A forever-observer on the context's poi id keeps one Rx subscription to that poi's
 * photo-selected state. When that state is false it shows a data-deleted dialog, and the dialog's
 * result sends the user home. reset saves the recognition off the main thread before popping back.
 * All Rx subscriptions live in one composite that onCleared disposes, and onCleared also removes
 * the forever-observer.
 */
package app.ui.landavia

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import app.context.ContextViewModel
import app.core.resources.DefaultOnErrorHandler
import io.reactivex.rxkotlin.addTo
import app.core.resources.ResourceProvider
import app.core.tasks.AsyncTaskRunner
import app.injection.onboarding.SytelixCompareStrings
import app.navigation4.LandaViaRecognitionDestination
import app.navigation4.LandaViaRecognitionDestination.ToSearchCustomDisease
import app.navigation4.GlobalNode
import app.navigation4.InfoDialogDestination
import app.navigation4.InfoDialogDestination2.InfoDialogBaseDestination
import app.poidetails.contract.PoiDetailsContract
import app.recognition2.SuggestionSaver
import app.repository.PhotoRepository
import app.state.createContextModelState
import app.viewmodel.base.BaseFlowViewModel
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.poi.comparerecognition.disease.vo.LandaViaRecognitionContextModel
import component.util.emptyString
import navigation.NavAction
import navigation.NavigatorProvider
import recognition.ProbabilityRecognition

class LandaViaRecognitionViewModel(
    navigation: NavigatorProvider,
    compareSytelixRecognitionResourceProvider: SytelixCompareStrings,
    val photoBucketsRepository: PhotoRepository,
    val singleThreatRecognitionSelectionChangeService: SuggestionSaver,
    private val resourceProvider: ResourceProvider,
    savedState: SavedStateHandle
) : BaseFlowViewModel(), PoiDetailsContract {

    companion object {
        /**
         * Result key that ties the dialog opened in showDataDeletedDialog to the result stream
         * observed in init.
         */
        private const val DataRemovedInfoDialogResultKey = "key_dialog_info_result_data_removed"
    }

    private val navigator = navigation.createNavigator(LandaViaRecognitionDestination)

    private val contextModelStore: ContextViewModel<LandaViaRecognitionContextModel> = createContextModelState(savedState)
    private val compositeDisposable = io.reactivex.disposables.CompositeDisposable()

    private val title: String = compareSytelixRecognitionResourceProvider.confirmButtonText

    private val subtitle: String = compareSytelixRecognitionResourceProvider.editSelectionTitle

    /**
     * A missing path becomes an empty string, so observers never receive null.
     */
    val photoPath: LiveData<String> = contextModelStore.contextLiveData.map { it.photoPath ?: String.emptyString() }

    private val recognitionName: LiveData<String> = contextModelStore.contextLiveData.map { it.recognition.imageUrl ?: String.emptyString() }
    private val recognitionDescription: LiveData<String> = contextModelStore.contextLiveData.map { it.recognition.latinName ?: String.emptyString() }
    private val recognitionLocalName: LiveData<String> = contextModelStore.contextLiveData.map { it.recognition.localName ?: String.emptyString() }

    override val isLoading: LiveData<Boolean> = contextModelStore.contextLiveData.map { it.recognition.hasNoProbability }

    private val poiId: LiveData<Long> = contextModelStore.contextLiveData.map { it.poiId }
    private var poiDisposable: io.reactivex.disposables.Disposable? = null
    /**
     * Assigned inside the observer's own init block in observePoiId, which init calls, so it is
     * set before removePoiIdObserver can run.
     */
    private lateinit var poiIdObserver: Observer<in Long>

    init {
       observePoiId()
        // Only results carrying an InfoDialogBaseDestination are acted on, and each such result
        // navigates to the home node.
        navigator.nodeResultProvider
                .observeResult(DataRemovedInfoDialogResultKey, navigator.getCurrentNode())
                .filter { it is InfoDialogBaseDestination }
                .cast(InfoDialogBaseDestination::class.java)
                .subscribe { navigator.navigate(GlobalNode.HomeNode) }
                .addTo(compositeDisposable)
    }

    private fun showDataDeletedDialog() {
        val dataDeletedMessageData = InfoDialogDestination(
            resourceProvider.getString(R.string.data_deleted_on_another_device_alert_title),
            resourceProvider.getString(R.string.data_deleted_on_another_device_alert_message),
            resourceProvider.getString(R.string.data_deleted_on_another_device_alert_confirm_button_title),
        )

        // Navigating with the key sends the dialog's result back through the subscription set up
        // in init.
        navigator.navigateWithKey(dataDeletedMessageData, DataRemovedInfoDialogResultKey)
    }

    override fun reset() {
        // The recognition is saved with the observation flag set, and the screen pops only after
        // the save finishes.
        checkRecognitionAndNavigate(contextModelStore.contextModel.recognition, isObserv = true) {
            navigator.navigate(NavAction.PopBackStackAction)
        }
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
        // The poi id LiveData is observed forever, so without this removal the observer would
        // outlive the ViewModel.
        removePoiIdObserver()
    }

    override fun onDismiss() {
        val contextModel = contextModelStore.contextModel
        // Opens the custom disease search for the bucket's crop type with the currently selected
        // Eppo code.
        navigator.navigate(
            ToSearchCustomDisease(
                contextModel.bucket.cropTypeCode, contextModel.selectedEppoCode
            )
        )
    }

    // Saves the recognition held by the current context model, then runs the callback
    private fun checkRecognitionAndNavigate(recognition: ProbabilityRecognition, isObserv: Boolean, next: (() -> Unit)?) {
        // The save runs as the async task on the recognition held in the current context model.
        // next, when not null, is invoked in onResult, only after the task returns.
        AsyncTaskRunner.runAsync(task = {
            contextModelStore.contextModel.run {
                // The fourth argument is always true here, and isObserv is passed through
                // unchanged.
                singleThreatRecognitionSelectionChangeService.saveRecognition(this.recognition, bucket, recognitionResultId, true, isObserv)
                this
            }
        }, onResult = { next?.invoke() })
    }

    private fun observePoiId() {
        poiId.observeForever(object : Observer<Long?> {
            init {
                poiIdObserver = this
            }

            override fun onChanged(poiId: Long?) {
                // Null ids are ignored; the previous subscription is disposed before a new one for
                // this id replaces it.
                poiId?.let { poiIdValue ->
                    poiDisposable?.dispose()
                    // The work is subscribed on the io scheduler, and only false values pass the
                    // filter, each showing the dialog on the main thread. For emissions true,
                    // true, false, the dialog opens once. Adding the subscription to the composite
                    // also ends it in onCleared.
                    poiDisposable = photoBucketsRepository.observePhotoSelected(poiIdValue)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .filter { !it }
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe({ showDataDeletedDialog() }, DefaultOnErrorHandler)
                            .addTo(compositeDisposable)
                }
            }
        })
    }

    private fun removePoiIdObserver() {
        poiId.removeObserver(poiIdObserver)
    }

    fun navigateBack() {
        navigator.navigate(NavAction.PopBackStackAction)
    }

    /**
     * The compare screen's back button: returns to the photo bucket the recognition belongs to.
     */
    fun onOpenPhotoBuckets() = navigateBack()

    /**
     * The photo path under the name the compare screen's binding reads.
     */
    val photoPathLiveData: LiveData<String> get() = photoPath

    override fun getErrorMessage(): LiveData<String> = recognitionName

    override fun getTitle() = title

    override fun getSubtitle() = subtitle

    override fun getLatinName(): LiveData<String> = recognitionDescription

    override fun getLocalName(): LiveData<String> = recognitionLocalName

}
