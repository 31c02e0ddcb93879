/*
 * Backs a screen for one EPPO-code cluster of plant recognitions. It filters recognition results
 * down to the cluster's code and turns them into title, description, name and count values plus
 * bounding-box markers. Whenever the inherited recognitionStatusSubject changes,
 * applyRecognitionResult posts a filtered list into recognitions2 and updates the text values. A
 * MediatorLiveData then combines recognitions2 with the inherited suggestion groups to build
 * suggestionItems. The cluster's EPPO code and colour index come from contextState, which every
 * step reads.
 */
package app.jalnelio

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.jalnenor.scoutingapp.db.entities.SuggestionGroup
import com.jalnenor.scoutingapp.extensions.mapValues
import com.jalnenor.scoutingapp.extensions.toLiveDataFromBindingNoDefault
import com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.model.SyteLixClusteredSuggestion
import com.jalnenor.scoutingapp.usecase.poi.sytelix.eppocodecluster.model.EppoCodeClusterContextModel

import app.scouting.PhotoMetadataResolver
import app.poi.viewmodel2.PoiDependencies
import app.di7.AppDependencies
import app.lorlera.ChildStoreCreator
import app.lorlera.GlobalActionFilter
import app.lorlera.SyteLixIdentificationScene
import app.component.model.ActionType2
import app.suggestion.marker.SuggestionMarkers
import app.state.createContextModelState
import app.poi.sytelix.WeedBoundingBox
import app.navigation4.EppoCodeClusterDestination
import sytelix.PoiWeedSuggestionCells
import recognition.ProbabilityRecognition
import recognition.RecognitionOutcome
import recognition.RecognitionSuggestionList
import viewmodel2.SavedStateViewModelFactory
import io.reactivex.subjects.PublishSubject
import io.reactivex.Scheduler

/**
 * Passes every constructor argument except eppoCodeClusterResourceProvider straight to
 * SyteLixIdentificationScene, which provides recognitionStatusSubject, suggestionGroups,
 * selectionMarkerConverter and navigation.
 */
class LegacyEppoCodeClusterViewModel
constructor(
    baseDependencies: PoiDependencies,
    dependencies: AppDependencies,
    spacialMetadataProvider: PhotoMetadataResolver,
    syteLixCellFactory: PoiWeedSuggestionCells,
    suggestionsFactory: SyteLixClusteredSuggestion.Factory,
    mutliweedGlobalToLocalActionMapper: GlobalActionFilter,
    globalActions: PublishSubject<ActionType2>,
    userActionsScheduler: Scheduler,
    suggestionGroupDescriptionToSelectionMarkerConverter: SuggestionMarkers,
    eppoCodeClusterResourceProvider: OtherWeedLabel,
    sytelixIdentificationMarkerContentDescription: String,
    addNewPlantRequestHandler: ChildStoreCreator,
    savedState: SavedStateHandle,
): SyteLixIdentificationScene(
    baseDependencies,
    dependencies,
    spacialMetadataProvider,
    syteLixCellFactory,
    suggestionsFactory,
    mutliweedGlobalToLocalActionMapper,
    globalActions,
    userActionsScheduler,
    suggestionGroupDescriptionToSelectionMarkerConverter,
    sytelixIdentificationMarkerContentDescription,
    addNewPlantRequestHandler,
    savedState,
)
{
    private val otherWeedLabel = eppoCodeClusterResourceProvider
    // Built from savedState, so the cluster context model is read back from the SavedStateHandle
    // rather than passed in directly.
    private val contextState = createContextModelState<EppoCodeClusterContextModel>(savedState)

    private val title = MutableLiveData<String>()
    val titleLiveData: LiveData<String> = title

    private val description = MutableLiveData<String>()
    val descriptionLiveData: LiveData<String> = description

    private val nameLabel = MutableLiveData<String>()
    val nameLabelLiveData: LiveData<String> = nameLabel

    private val recognitionCount = MutableLiveData<Int>()
    val recognitionCountLiveData: LiveData<Int> = recognitionCount

    // Yields null while the context LiveData holds no model.
    val colorPaletteIndex = contextState.contextLiveData.mapValues { it?.colorPaletteIndex }

    val recognitions2 = MutableLiveData<List<ProbabilityRecognition>>()
    // Mirrors the inherited binding observable suggestionGroups as LiveData, so it can be a source
    // of the MediatorLiveData below.
    private val suggestionGroups2 = suggestionGroups.toLiveDataFromBindingNoDefault<List<SuggestionGroup>>()
    val suggestionItems: LiveData<List<WeedBoundingBox>>

    init
    {
        // The code is read once, at construction, so later matches use the same code that
        // filterByEppoCode compares against.
        observeEppoCode(contextState.contextModel.clusterEppoCode)

        // Rebuilds the markers whenever either the recognitions or the suggestion groups change.
        suggestionItems = MediatorLiveData<List<WeedBoundingBox>>().apply {
            // Starts as an empty list, so observers see no markers until both sources have
            // delivered a value.
            this.setValue(emptyList())
            this.addSource(recognitions2) { list ->
                setValue(buildSuggestionItems(list, suggestionGroups2.getValue()))
            }
            // Each source recomputes using the other source's latest value, and
            // buildSuggestionItems returns an empty list while either value is still null.
            this.addSource(suggestionGroups2) { list ->
                setValue(buildSuggestionItems(recognitions2.getValue(), list))
            }
        }
    }

    // Keeps the best-ranked recognition of each group, then only those of the cluster's EPPO code.
    private fun filterByEppoCode(recognitions: List<ProbabilityRecognition>): List<ProbabilityRecognition>
    {
        // The code filter runs after each group's winner is picked, so a group whose winner has
        // another code is dropped even if another member matches.
        return recognitions.groupBy { it.groupId }
            .map { entry ->
                entry.value.minWith(
                    compareByDescending<ProbabilityRecognition> { o -> o.selected }
                        .thenBy { o -> o.rank }
                        .thenByDescending { o -> o.probability ?: Double.MAX_VALUE }
                )
            }
            .asIterable()
            .filter { o -> o.eppoCode == contextState.contextModel.clusterEppoCode }
    }

    // Registers a callback that passes the changed observable to block on every property change;
    // nothing here ever removes it.
    private fun <T : Observable> T.observeProperty(block: (T) -> Unit)
    {
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                @Suppress("UNCHECKED_CAST")
                block(sender as T)
            }
        }
        addOnPropertyChangedCallback(callback)
    }

    private fun applyRecognitionResult(field: ObservableField<RecognitionOutcome<*>>, eppoCode: String)
    {
        // A null outcome or payload leaves all current values unchanged, and any payload other
        // than RecognitionSuggestionList is ignored.
        val outcome = field.get() ?: return
        val payload = outcome.payload ?: return
        if (payload is RecognitionSuggestionList)
        {
            val filtered = filterByEppoCode(payload.items)
            // postValue lets this run off the main thread, and it triggers the suggestionItems
            // rebuild.
            recognitions2.postValue(filtered)
            // Searches the unfiltered items, so the first item with the code counts even if it
            // lost its group. Without a match, only recognitions2 changes and the texts keep their
            // earlier values.
            val match = payload.items.find { it.eppoCode == eppoCode }
            if (match != null)
            {
                description.postValue(match.latinName ?: "")
                // An empty EPPO code shows otherWeedLabel.label instead of a value from the
                // recognition.
                nameLabel.postValue(if(match.eppoCode == "") otherWeedLabel.label else match.imageUrl ?: "")
                title.postValue(match.localName ?: "")
                // The count is the number of groups whose winner carries the cluster code, not the
                // number of raw items.
                recognitionCount.postValue(filtered.size)
            }
        }
    }

    private fun buildSuggestionItems(recognitions: List<ProbabilityRecognition>?, collection: List<SuggestionGroup>?): List<WeedBoundingBox>
    {
        return if (recognitions != null && collection != null)
        {
            val suggestionIds = recognitions.map { s -> s.groupId }
            // A group is kept only if its groupId, converted with toInt, appears among the
            // recognitions' groupIds and it is not inactive. For example, recognitions with groups
            // [3, 5] and groups 3, 4 and 5, where 5 is inactive, leave only group 3.
            val filtered = collection.filter { po -> suggestionIds.indexOf(po.groupId?.toInt()) != -1 }.filter { !it.inactive }
            // Every marker gets the cluster's colour palette index instead of its own colour.
            selectionMarkerConverter.buildMarkers(
                suggestionGroups = filtered,
                poiId = photoBucket?.id,
                markerContentDescription = markerContentDescription,
                markerColorOverridden = true,
                overriddenMarkerColorIndex = contextState.contextModel.colorPaletteIndex,
            )
        }
        else
        {
            emptyList()
        }
    }

    override fun onEppoCodeSelected(eppoCode: String?)
    {
        // The chosen code, which may be null, is passed on to the custom weed search.
        navigation.createNavigator(EppoCodeClusterDestination)
            .navigate(EppoCodeClusterDestination.ToSearchCustomWeed(eppoCode))
    }

    private fun observeEppoCode(eppoCode: String)
    {
        // Each change of the recognition status field re-runs applyRecognitionResult with the code
        // fixed at construction.
        recognitionStatusSubject.observeProperty { f -> applyRecognitionResult(f, eppoCode) }
    }

    // Creates the view model from a SavedStateHandle, which supplies the context that contextState
    // reads.
    interface ViewModelFactory: SavedStateViewModelFactory<LegacyEppoCodeClusterViewModel>
    {
        override fun create(savedStateHandle: SavedStateHandle): LegacyEppoCodeClusterViewModel
    }
}
