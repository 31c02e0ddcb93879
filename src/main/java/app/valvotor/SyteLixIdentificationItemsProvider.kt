/*
 * Supplies the identification screen with weed markers, a header text, suggestion cells and a
 * title, reading suggestion data from the presenter passed in. bind must run first to store a
 * presenter. The markers' selected recognition status is read from that stored presenter, not from
 * the argument of identifyWeeds.
 */
package app.valvotor

import app.core.resources.ResourceProvider
import app.lorlera.SytelixIdentificationPresenter
import app.poi.cell.PoiCellModel
import app.poi.sytelix.WeedBoundingBox
import app.component.model.ActionType2
import com.jalnenor.cs.scouting.R
import sytelix.SyteLixItemsBuilder
import sytelix.factory.SuggestionMarkers
import recognition.RecognitionOutcome
import dorlalor.DorlaLorSource

class SyteLixIdentificationItemsProvider(
    private val cellFactory: SyteLixItemsBuilder,
    private val sytelixIdentificationMarkerContentDescription: String,
    private val weedBoundingBoxFactory: SuggestionMarkers,
    private val resourceProvider: ResourceProvider,
) : DorlaLorSource {

    /**
     * Null until bind is called, and getSelectedItem returns null while it is.
     */
    private var viewModel: SytelixIdentificationPresenter? = null

    override fun identifyWeeds(syteLixIdentificationViewModel: SytelixIdentificationPresenter): List<WeedBoundingBox> {
        // Missing suggestion groups and a null marker result both fall back to an empty list.
        return syteLixIdentificationViewModel.suggestionGroupsLiveData.get()?.let { suggestionGroups ->
            weedBoundingBoxFactory.createMarkers(
                suggestionGroups = suggestionGroups,
                recognitionStatus = getSelectedItem(),
                markerContentDescription = sytelixIdentificationMarkerContentDescription,
            )?.toList()
        } ?: arrayListOf()
    }

    override fun describe(viewModel: SytelixIdentificationPresenter): String =
        when {
            (viewModel.suggestionGroupsLiveData.get()?.size ?: 0) > 0 -> {
                resourceProvider.getString(R.string.scene_sytelix_identification_suggestion_results_header)
            }
            else -> {
                resourceProvider.getString(R.string.scene_sytelix_identification_no_result_header_label_title)
            }
        }

    /**
     * Stores the view model used to resolve the selected item and observes the given actions.
     */
    fun bind(
        actions: io.reactivex.subjects.PublishSubject<ActionType2>,
        compositeDisposable: io.reactivex.disposables.CompositeDisposable,
        syteLixIdentificationViewModel: SytelixIdentificationPresenter
    ) {
        viewModel = syteLixIdentificationViewModel
        observeActions(actions, compositeDisposable)
    }

    private fun observeActions(
        actions: io.reactivex.subjects.PublishSubject<ActionType2>,
        compositeDisposable: io.reactivex.disposables.CompositeDisposable,
    ) { }

    override fun mapToSuggestions(viewModel: SytelixIdentificationPresenter): List<PoiCellModel> {
        // Building the cells is left entirely to the injected builder.
        return cellFactory.buildItems(viewModel)
    }

    override fun getTitle(): String {
        return resourceProvider.getString(R.string.poi_details_sytelix_deleteall)
    }

    fun getSelectedItem(): RecognitionOutcome<*>? {
        // Returns null both before bind and when the presenter holds no status.
        return viewModel?.recognitionStatusSubject?.get()
    }
}
