/*
 * Builds the cells of the pest monitoring summary view from a plant-suggestion view model.
 * getItems fills one list in a fixed order. It starts with an image cell that is always present,
 * then adds the sorted insects and the total only when the outcome is a success carrying a
 * PestMonitoringRecognitionPayload, then a note cell for public owners. Unlike the detail mapper
 * it adds no map, header or error cells, so a failed or pending recognition leaves only the image
 * cell.
 */
package alroro

import app.core.resources.ResourceProvider
import app.core.resources.withAllNonNull2
import app.di.params.ColorPalette
import app.factory2.PoiItemsProvider
import app.factory2.PoiNoteItemFactory
import app.newplant.suggestions.PlantSuggestionViewModel
import app.poi.cell.PheromoneTrapImageCell
import app.poi.cell.PoiCellModel
import app.poi.cell.TotalCountCell
import app.poi.viewmodel2.PhotoBucketViewModel2
import app.suggestions.SuggestionSorter
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.db.entities.PhotoEntity
import com.jalnenor.scoutingapp.db.entities.RecognitionSuggestion
import com.jalnenor.scoutingapp.extensions.value
import com.jalnenor.scoutingapp.usecase.common.model.POISceneAccessMode
import com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.base.model.PestMonitoringRecognitionPayload
import com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.base.model.RecognisedInsect
import recognition.RecognitionOutcome

class PestMonitoringSummaryCellMapper(
    private val poiNoteCellFactory: PoiNoteItemFactory,
    private val resourceProvider: ResourceProvider,
    private val pestMonitoringInsectsSortingStrategy: SuggestionSorter
) : PoiItemsProvider<PlantSuggestionViewModel> {

    override fun getItems(viewModel: PlantSuggestionViewModel): List<PoiCellModel> {
        val items = mutableListOf<PoiCellModel>()
        addSummaryCell(viewModel, items)
        addRecognisedInsectsWhenReady(viewModel, items)
        addTotalCountWhenReady(viewModel, items)
        addNoteCellIfOwner(viewModel, items)
        return items
    }

    /**
     * Every value is read from the view model at call time. The cell keeps the share and close
     * callbacks as bound references and does not call them here.
     */
    private fun addSummaryCell(viewModel: PlantSuggestionViewModel, items: MutableList<PoiCellModel>) {
        val showShare = viewModel.shareEnabled.value
        // Missing groups are passed as an empty list.
        val groups = viewModel.groupsLiveDataReadOnly.value ?: emptyList()

        val outcome = viewModel.recognitionStatusSubject.value
        // When no photo is selected, a new PhotoEntity with an empty path is passed, so the cell
        // always gets a photo object.
        val photo = viewModel.getSelectedPhoto().value ?: PhotoEntity().apply { path = "" }
        val title = viewModel.tripName.get()
        val date = viewModel.timeText.get()
        // A null sync flag is treated as not offline.
        val offline = viewModel.syncFlag.value ?: false
        val sceneAccessMode = viewModel.sceneAccessMode

        items.add(
            PheromoneTrapImageCell(
                viewModel::shareBucket,
                viewModel::onCloseClicked,
                showShare,
                groups,
                outcome,
                photo,
                title,
                date,
                offline,
                sceneAccessMode
            )
        )
    }

    private fun addRecognisedInsectsWhenReady(viewModel: PlantSuggestionViewModel, items: MutableList<PoiCellModel>) {
        val outcome = viewModel.recognitionStatusSubject.value

        // The outcome and its payload must both be present and of the expected types, and the
        // payload must list at least one insect, before any insect cell is added.
        withAllNonNull2(
            outcome,
            viewModel.recognitionStatusSubject.value?.payload
        ) { o, p ->

            if (o is RecognitionOutcome.SuccessOutcome<*> &&
                p is PestMonitoringRecognitionPayload &&
                p.items.isNotEmpty()
            ) {
                addRecognisedInsects(p.items, items)
            }
        }
    }

    private fun addRecognisedInsects(suggestions: List<RecognitionSuggestion>, items: MutableList<PoiCellModel>) {
        val list = mutableListOf<RecognisedInsect>()
        val sortedSuggestions = pestMonitoringInsectsSortingStrategy.sortByCountThenName(suggestions)
        // Same mapping as on the detail screen: the position in the sorted list picks the colour
        // and the index, and a null count shows as "0".
        sortedSuggestions.forEachIndexed { index, suggestion ->
            list.add(RecognisedInsect(
                suggestion.eppoCode,
                suggestion.localName,
                suggestion.latinName,
                suggestion.imageUrl,
                (suggestion.count ?: 0).toString(),
                ColorPalette.colorAt(index),
                index,
                Component.PHEROMONE_TRAP
            ))
        }
        items.addAll(list)
    }

    private fun addTotalCountWhenReady(viewModel: PlantSuggestionViewModel, items: MutableList<PoiCellModel>) {
        val outcome = viewModel.recognitionStatusSubject.value

        // Gated like the insect cells, but on a non-empty totalCount string instead of a non-empty
        // list, so either one can appear without the other.
        withAllNonNull2(
            outcome,
            viewModel.recognitionStatusSubject.value?.payload
        ) { o, p ->

            if (o is RecognitionOutcome.SuccessOutcome<*> &&
                p is PestMonitoringRecognitionPayload &&
                p.totalCount.isNotEmpty()
            ) {
                items.add(TotalCountCell(
                    resourceProvider.getString(R.string.photobucketdetail_total_count_label),
                    p.totalCount
                ))
            }
        }
    }

    private fun addNoteCellIfOwner(viewModel: PhotoBucketViewModel2, items: MutableList<PoiCellModel>) {
        // Only PUBLIC_OWNER scenes with a photo bucket get the note cell. The note text is not
        // checked here, so the factory is called even when the note is empty.
        if (viewModel.sceneAccessMode == POISceneAccessMode.PUBLIC_OWNER && viewModel.photoBucket != null) {
            items.add(poiNoteCellFactory.create(viewModel))
        }
    }

}
