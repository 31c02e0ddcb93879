/*
 * Turns a plant-suggestion view model's current recognition status into the ordered cells of the
 * pest monitoring detail screen. getItems creates one list and passes it down through
 * addRecognitionCells, which branches on the RecognitionOutcome subtype. Every add helper appends
 * to that same list, so the order of the calls is the order of the cells. A success gives a
 * results header, the sorted insects, an optional total and, for LOCAL or PUBLIC_OWNER scenes,
 * note and map cells. A recognition error gives a retake-photo cell, and an empty outcome gives an
 * offline or error message.
 */
package alroro

import app.core.resources.ResourceProvider
import app.core.resources.withAllNonNull2
import app.di.params.ColorPalette
import app.factory2.PoiItemsProvider
import app.factory2.PoiNoteItemFactory
import app.factory2.PoiRadarMapItemFactory
import app.newplant.suggestions.PlantSuggestionViewModel
import app.poi.cell.NoInternetCell
import app.poi.cell.PoiCellModel
import app.poi.cell.PoiErrorMessageCell
import app.poi.cell.RetakePhotoCell
import app.poi.cell.TotalCountCell
import app.poi.viewmodel2.PhotoBucketViewModel2
import app.suggestions.SuggestionSorter
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.db.entities.RecognitionSuggestion
import com.jalnenor.scoutingapp.extensions.value
import com.jalnenor.scoutingapp.usecase.common.model.POISceneAccessMode
import com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.base.model.PestMonitoringRecognitionPayload
import com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.base.model.PestMonitoringResultsHeader
import com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.base.model.RecognisedInsect
import recognition.RecognitionOutcome

class PestMonitoringDetailsCellMapper(private val poiMapCellFactory: PoiRadarMapItemFactory,
                                      private val poiNoteCellFactory: PoiNoteItemFactory,
                                      private val resourceProvider: ResourceProvider,
                                      private val pestMonitoringInsectsSortingStrategy: SuggestionSorter): PoiItemsProvider<PlantSuggestionViewModel> {

    /**
     * Returns an empty list when there is no recognition status yet, or when a success carries a
     * payload of another type.
     */
    override fun getItems(viewModel: PlantSuggestionViewModel): List<PoiCellModel> {
        val items = mutableListOf<PoiCellModel>()
        addRecognitionCells(viewModel, items)
        return items
    }

    private fun addRecognitionCells(viewModel: PlantSuggestionViewModel, items: MutableList<PoiCellModel>) {
        val recognitionStatus = viewModel.recognitionStatusSubject.value
        // A null status adds nothing, and any outcome outside the three handled subtypes throws.
        recognitionStatus?.let {
            when (it) {
                is RecognitionOutcome.SuccessOutcome<*> -> addRecognisedCells(viewModel, it, items)
                is RecognitionOutcome.RecognitionError<*> -> addNoInsectsDetected(viewModel, items)
                is RecognitionOutcome.EmptyOutcome<*> -> addConnectionStatus(viewModel, items)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    private fun addRecognisedCells(viewModel: PlantSuggestionViewModel, successOutcome: RecognitionOutcome.SuccessOutcome<*>, items: MutableList<PoiCellModel>) {
        // A success whose payload is not a PestMonitoringRecognitionPayload adds no cells at all,
        // not even the header.
        val pheromoneTrapRecognitionPayload = successOutcome.payload as? PestMonitoringRecognitionPayload
                ?: return

        addResultsHeader(pheromoneTrapRecognitionPayload, items)
        addRecognisedInsects(pheromoneTrapRecognitionPayload.items, items)
        addTotalCount(pheromoneTrapRecognitionPayload, items)

        // Other access modes see only the results, without the note or map cells.
        if (viewModel.sceneAccessMode == POISceneAccessMode.LOCAL ||
                viewModel.sceneAccessMode == POISceneAccessMode.PUBLIC_OWNER) {
            addNoteCell(viewModel, items)
            addMapCell(viewModel, items)
        }
    }

    private fun addNoInsectsDetected(viewModel: PlantSuggestionViewModel, items: MutableList<PoiCellModel>) {
        items.add(RetakePhotoCell(R.string.poidetails_no_insects_detected_message, viewModel::onOpenTrip))
    }

    private fun addResultsHeader(payload: PestMonitoringRecognitionPayload, items: MutableList<PoiCellModel>) {
        // A null count counts as zero, because elvis binds tighter than !=. For counts 3, null, 0
        // and 2 the header gets a quantity of 2, which both picks the plural form and fills its
        // format argument.
        val positiveResults = payload.items.filter { it.count?: 0 != 0 }
        val positiveResultsCount = positiveResults.size
        items.add(PestMonitoringResultsHeader(resourceProvider.getFormattedQuantityString(R.plurals.poidetails_pheromonetrap_resultsheader,
                positiveResultsCount, positiveResultsCount)))
    }

    private fun addRecognisedInsects(suggestions: List<RecognitionSuggestion>, items: MutableList<PoiCellModel>) {
        val list = mutableListOf<RecognisedInsect>()
        val sortedSuggestions = pestMonitoringInsectsSortingStrategy.sortByCountThenName(suggestions)
        // The index comes from the sorted order, so the first-ranked insect always gets
        // ColorPalette.colorAt(0) and position 0; a null count is shown as "0".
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

    private fun addTotalCount(payload: PestMonitoringRecognitionPayload, items: MutableList<PoiCellModel>) {
        if (payload.totalCount.isNotEmpty()) {
            val totalCountCell = TotalCountCell(resourceProvider.getString(R.string.photobucketdetail_total_count_label), payload.totalCount)
            items.add(totalCountCell)
        }
    }

    private fun addConnectionStatus(viewModel: PlantSuggestionViewModel, items: MutableList<PoiCellModel>) {
        // The no-internet cell is used only when the monitor reports offline; otherwise the view
        // model's recognition message is shown in an error cell.
        val insecureConnection = viewModel.networkMonitor().isOffline()
        if (insecureConnection)
            items.add(NoInternetCell(R.string.poidetails_no_internet_message))
        else
            items.add(PoiErrorMessageCell(viewModel.getRecognitionMessage(), false))
    }

    /**
     * Takes the base view model type. The note cell needs a photo bucket and a note that is not
     * blank, so a note of only whitespace adds nothing.
     */
    private fun addNoteCell(viewModel: PhotoBucketViewModel2, items: MutableList<PoiCellModel>) {
        if (viewModel.photoBucket != null && viewModel.note.get().isNotBlank()) {
            items.add(poiNoteCellFactory.create(viewModel))
        }
    }

    private fun addMapCell(viewModel: PhotoBucketViewModel2, items: MutableList<PoiCellModel>) {
        // The block ignores both coordinates; they are passed so that a bucket without both
        // latitude and longitude adds no map cell. Inside, the success outcome and map
        // availability are checked again before the factory is called.
        withAllNonNull2(viewModel.photoBucket?.location?.latitude?.value, viewModel.photoBucket?.location?.longitude?.value)
        { _, _ ->
            if (viewModel.recognitionStatusSubject.value is RecognitionOutcome.SuccessOutcome<*> &&
                    viewModel.isMapAvailable()
            ) {
                items.add(poiMapCellFactory.create(viewModel))
            }
        }
    }
}
