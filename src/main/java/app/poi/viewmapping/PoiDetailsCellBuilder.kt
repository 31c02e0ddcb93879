/*
 * Turns a photo bucket's current recognition outcome into the ordered list of detail cells. One
 * outcome read picks the branch. A pest-monitoring success gives either an empty-trap cell, or a
 * results header, sorted insect cells, an optional total count, then the note and map cells. An
 * empty outcome gives a retake-photo prompt, and an error gives an offline or error message. The
 * empty-outcome, error and empty-payload branches all end with the note cell. The note and map
 * cells appear only for LOCAL or PUBLIC_OWNER access.
 */
package app.poi.viewmapping

import app.core.resources.ResourceProvider
import app.core.resources.withAllNonNull
import app.di.params.ColorPalette
import app.di.viewmodel.PhotoBucketViewModel
import app.factory2.PoiItemsProvider
import app.factory2.PoiNoteItemFactory
import app.factory2.PoiRadarMapItemFactory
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
import com.jalnenor.scoutingapp.usecase.common.model.POISceneAccessMode
import com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.base.model.PestMonitoringRecognitionPayload
import com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.base.model.PestMonitoringResultsHeader
import com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.base.model.RecognisedInsect
import recognition.RecognitionOutcome

class PoiDetailsCellBuilder(
    private val poiMapCellFactory: PoiRadarMapItemFactory,
    private val poiNoteCellFactory: PoiNoteItemFactory,
    private val poiEmptyCellFactory: PoiEmptyCellFactory,
    private val resourceProvider: ResourceProvider,
    private val pestMonitoringInsectsSortingStrategy: SuggestionSorter
): PoiItemsProvider<PhotoBucketViewModel> {



    /**
     * A fresh list is built on every call, so the result reflects the view model's state at that
     * moment.
     */
    override fun getItems(viewModel: PhotoBucketViewModel): List<PoiCellModel> {
        val list = mutableListOf<PoiCellModel>()
        addStateCells(viewModel, list)
        return list
    }

    /**
     * A null outcome adds no cells, so getItems then returns an empty list.
     */
    private fun addStateCells(viewModel: PhotoBucketViewModel, list: MutableList<PoiCellModel>) {
        val recognitionOutcome = viewModel.recognitionStatusSubject.get()

        recognitionOutcome?.let {
            when (it) {
                is RecognitionOutcome.SuccessOutcome<*> -> addRecognitionCells(viewModel, it, list)
                is RecognitionOutcome.EmptyOutcome -> addNoInsectsCells(viewModel, list)
                is RecognitionOutcome.RecognitionError -> addConnectionCells(viewModel, list)
            }
        }
    }

    private fun addRecognitionCells(
        viewModel: PhotoBucketViewModel,
        outcome: RecognitionOutcome.SuccessOutcome<*>,
        list: MutableList<PoiCellModel>
    ) {
        outcome.payload.let { payload ->

            if (payload is PestMonitoringRecognitionPayload) {
                // With no items, only the empty-trap state and the note are shown: no header,
                // count or map.
                if (payload.items.isEmpty()) {
                    addEmptyCell(
                        viewModel,
                        list
                    )
                    addNoteCell(viewModel, list)
                } else {
                    addResultsHeader(payload, list)
                    addInsectCells(payload.items, list)
                    addTotalCountCell(payload, list)
                    addNoteCell(viewModel, list)
                    addMapCell(viewModel, list)
                }
            }
        }
    }

    /**
     * The retake prompt runs the view model's onOpenTrip when used.
     */
    private fun addNoInsectsCells(viewModel: PhotoBucketViewModel, list: MutableList<PoiCellModel>) {
        list.add(
            RetakePhotoCell(
                R.string.poidetails_no_insects_detected_message,
                retakePhotoAction = viewModel::onOpenTrip
            )
        )

        addNoteCell(viewModel, list)
    }

    private fun addConnectionCells(
        viewModel: PhotoBucketViewModel,
        list: MutableList<PoiCellModel>
    ) {
        // When offline, a fixed no-internet message is shown; otherwise the view model supplies
        // the error text.
        if (viewModel.networkMonitor().isOffline())
            list.add(NoInternetCell(R.string.poidetails_no_internet_message))
        else
            list.add(PoiErrorMessageCell(viewModel.getRecognitionMessage()))

        // note shown after messages
        addNoteCell(viewModel, list)
    }

    private fun addEmptyCell(
        viewModel: PhotoBucketViewModel,
        list: MutableList<PoiCellModel>
    ) {
        // The empty-trap title and subtitle come from PoiEmptyCellFactory.
        list.add(poiEmptyCellFactory.createEmptyState(viewModel))
    }

    private fun addInsectCells(
        suggestions: List<RecognitionSuggestion>,
        list: MutableList<PoiCellModel>
    ) {

        val recognisedInsects = mutableListOf<RecognisedInsect>()

        // The sorted order fixes each insect's color and position. For example, the first insect
        // gets ColorPalette.colorAt(0) and positionInCollection 0. A null count is shown as "0".
        pestMonitoringInsectsSortingStrategy.sortByCountThenName(suggestions)
            .forEachIndexed { index, suggestion ->
                recognisedInsects.add(
                    RecognisedInsect(
                        eppoCode = suggestion.eppoCode,
                        localName = suggestion.localName,
                        latinName = suggestion.latinName,
                        imageUrl = suggestion.imageUrl,
                        value = (suggestion.count ?: 0).toString(),
                        color = ColorPalette.colorAt(index),
                        positionInCollection = index,
                        trap = Component.PHEROMONE_TRAP
                    )
                )
            }
        // Each insect cell is added in sorted order, after the header and before the total count.
        list.addAll(recognisedInsects)
    }

    private fun addTotalCountCell(
        payload: PestMonitoringRecognitionPayload,
        list: MutableList<PoiCellModel>
    ) {
        // totalCount is a string; when it is empty, no total cell is added.
        if (payload.totalCount.isNotEmpty())
            list.add(
                TotalCountCell(
                    resourceProvider.getString(R.string.photobucketdetail_total_count_label), payload.totalCount
                )
            )
    }

    private fun addNoteCell(
        viewModel: PhotoBucketViewModel2,
        list: MutableList<PoiCellModel>
    ) {
        // The note appears only for LOCAL or PUBLIC_OWNER access. A missing photo bucket stops
        // early, and a note that is blank or only whitespace adds nothing.
        if (viewModel.sceneAccessMode == POISceneAccessMode.LOCAL ||
            viewModel.sceneAccessMode == POISceneAccessMode.PUBLIC_OWNER) {
            if (viewModel.photoBucket == null) return
            val note = viewModel.note.get()
            if (!note.isBlank()) {
                list.add(poiNoteCellFactory.create(viewModel))
            }
        }
    }

    private fun addMapCell(
        viewModel: PhotoBucketViewModel2,
        list: MutableList<PoiCellModel>
    ) {
        // The map is added only inside withAllNonNull over the bucket's latitude and longitude
        // values. It also needs a success outcome, an available map, and LOCAL or PUBLIC_OWNER
        // access. The status is re-read here rather than taken from the caller's outcome.
        withAllNonNull(
            viewModel.photoBucket?.location?.latitude?.value,
            viewModel.photoBucket?.location?.longitude?.value
        ) { _, _ ->
            if (viewModel.recognitionStatusSubject.get() is RecognitionOutcome.SuccessOutcome<*>
                && viewModel.isMapAvailable()
                && (viewModel.sceneAccessMode == POISceneAccessMode.LOCAL ||
                        viewModel.sceneAccessMode == POISceneAccessMode.PUBLIC_OWNER)) {
                list.add(this.poiMapCellFactory.create(viewModel))
            }
        }
    }

    private fun addResultsHeader(
        payload: PestMonitoringRecognitionPayload,
        list: MutableList<PoiCellModel>
    ) {
        // here we don't count also zero count suggestions
        val nrOfResults = payload.items.filter { (it.count ?: 0) != 0 }.size

        // With item counts 3, null, 0 and 5, nrOfResults is 2. That number picks the plural form
        // and is also its format argument.
        list.add(
            PestMonitoringResultsHeader(
                resourceProvider.getFormattedQuantityString(
                    resourceId = R.plurals.poidetails_pheromonetrap_resultsheader,
                    quantity = nrOfResults,
                    formatArgs = *arrayOf(nrOfResults)
                )
            )
        )
    }
}
