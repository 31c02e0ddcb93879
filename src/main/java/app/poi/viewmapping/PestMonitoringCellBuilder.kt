/*
 * Builds the cell list for a pest monitoring photo bucket in a fixed order: the top image, one row
 * per recognised insect, a total count row, then an optional note cell. Insect and total rows come
 * only from the current recognition status, and only when it is a SuccessOutcome with a
 * PestMonitoringRecognitionPayload. With any other status or payload type, those rows are left
 * out. Insects are sorted by count, then by name, before they are numbered and coloured.
 */
package app.poi.viewmapping

import app.core.resources.ResourceProvider
import app.core.resources.withAllNonNull
import app.di.params.ColorPalette
import app.di.viewmodel.PhotoBucketViewModel
import app.factory2.PoiItemsProvider
import app.factory2.PoiNoteItemFactory
import app.poi.cell.PoiCellModel
import app.poi.cell.TotalCountCell
import app.poi.viewmodel2.PhotoBucketViewModel2
import app.suggestions.SuggestionSorter
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.db.entities.RecognitionSuggestion
import com.jalnenor.scoutingapp.usecase.common.model.POISceneAccessMode
import com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.base.model.PestMonitoringRecognitionPayload
import com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.base.model.RecognisedInsect
import recognition.RecognitionOutcome

class PestMonitoringCellBuilder(
    private val topImageCellFactory: PoiDetailsViewStateMapper,
    private val poiNoteCellFactory: PoiNoteItemFactory,
    private val resourceProvider: ResourceProvider,
    private val pestMonitoringInsectsSortingStrategy: SuggestionSorter
) : PoiItemsProvider<PhotoBucketViewModel> {

    override fun getItems(viewModel: PhotoBucketViewModel): List<PoiCellModel> {
        return buildList {
            addTopImageCell(viewModel, this)
            addInsectItems(viewModel, this)
            addTotalCountRow(viewModel, this)
            addPoiNoteCell(viewModel, this)
        }
    }

    private fun addPoiNoteCell(poi: PhotoBucketViewModel2, list: MutableList<PoiCellModel>) {
        // The note cell needs exactly PUBLIC_OWNER, not merely at least that level, and also a
        // non-null photoBucket.
        if (poi.sceneAccessMode == POISceneAccessMode.PUBLIC_OWNER && poi.photoBucket != null) {
            list.add(poiNoteCellFactory.create(poi))
        }
    }

    private fun addInsectRows(suggestions: List<RecognitionSuggestion>, list: MutableList<PoiCellModel>, accessMode: POISceneAccessMode) {
        // The sorted position sets both the row's index and its colour. A missing count is shown
        // as "0".
        val insectRows = pestMonitoringInsectsSortingStrategy
            .sortByCountThenName(suggestions)
            .mapIndexed { index, suggestion ->
                RecognisedInsect(
                    suggestion.eppoCode,
                    suggestion.localName,
                    suggestion.latinName,
                    suggestion.imageUrl,
                    (suggestion.count ?: 0).toString(),
                    resolveInsectAccessMode(index, accessMode),
                    index,
                    Component.PHEROMONE_TRAP
                )
            }
        list.addAll(insectRows)
    }

    /**
     * Returns a palette colour, not an access mode. At PUBLIC_OWNER or above, the row at index 2
     * gets ColorPalette.colorAt(2). Below that level, every row gets the default colour.
     */
    private fun resolveInsectAccessMode(index: Int, accessMode: POISceneAccessMode): Int {
        return if (accessMode.isAtLeast(POISceneAccessMode.PUBLIC_OWNER)) {
            ColorPalette.colorAt(index)
        } else {
            ColorPalette.getDefaultColor()
        }
    }

    private fun addTopImageCell(viewModel: PhotoBucketViewModel, list: MutableList<PoiCellModel>) {
        list.add(topImageCellFactory.buildViewState(viewModel))
    }

    private fun addInsectItems(viewModel: PhotoBucketViewModel, list: MutableList<PoiCellModel>) {
        // The subject's current value is read twice here: once as the status and once for its
        // payload.
        withAllNonNull(viewModel.recognitionStatusSubject.get(), viewModel.recognitionStatusSubject.get()?.payload) { recognitionStatus, payload ->
            if (recognitionStatus is RecognitionOutcome.SuccessOutcome && payload is PestMonitoringRecognitionPayload) {
                // An empty items list adds no insect rows, and the total row is still checked on
                // its own.
                if (payload.items.isNotEmpty()) {
                    addInsectRows(payload.items, list, viewModel.sceneAccessMode)
                }
            }
        }
    }

    private fun addTotalCountRow(viewModel: PhotoBucketViewModel, list: MutableList<PoiCellModel>) {
        withAllNonNull(viewModel.recognitionStatusSubject.get(), viewModel.recognitionStatusSubject.get()?.payload) { recognitionStatus, payload ->
            if (recognitionStatus is RecognitionOutcome.SuccessOutcome && payload is PestMonitoringRecognitionPayload) {
                // totalCount is a string that is shown as it stands. When it is empty, no total
                // row is added.
                if (payload.totalCount.isNotEmpty()) {
                    list.add(
                        TotalCountCell(
                            resultTitle = resourceProvider.getString(R.string.photobucketdetail_total_count_label),
                            resultValue = payload.totalCount,
                        )
                    )
                }
            }
        }
    }
}
