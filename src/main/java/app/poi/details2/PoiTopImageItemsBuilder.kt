/*
 * Builds the cell list for the top-image layout of a recognition result. The list opens with the
 * cell from topImageCellFactory, then an error message for any non-success status. For RenmeVex
 * success payloads it adds a static header (local mode only), one suggestion cell per sorted
 * insect and a total count. It ends with a note cell and, in local mode, the cell from
 * poiDeleteCellFactory. Each helper reads the status subject's current value itself instead of
 * receiving it, so they all see the same outcome only if it does not change during one getItems
 * call. Insect cells are display-only: not selectable, with a no-op click callback, and tagged
 * with a PhotoPosition computed from their sorted index.
 */
package app.poi.details2

import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.BucketResultItemModel
import com.jalnenor.scoutingapp.usecase.common.model.POISceneAccessMode
import app.core.resources.ResourceProvider
import com.jalnenor.scoutingapp.extensions.value
import app.core.resources.withAllNonNull as safeLet
import app.poi.viewmodel.RecognitionResultsViewModel
import renmevex.recognition.RenmeVexRecognitionPayload
import recognition.RecognitionOutcome
import app.poi.viewmodel2.PhotoBucketViewModel2
import app.poi.viewmodel2.PhotoBucketViewModel as PoiTopImageViewModel
import app.poi.cell.PhotoPosition
import app.poi.cell.PoiCellModel
import app.poi.cell.PoiErrorMessageCell
import app.poi.cell.PoiStaticHeaderCell
import app.poi.cell.RecognitionSuggestionCell
import app.poi.cell.TotalCountCell
import app.factory2.PoiItemsProvider
import app.factory2.PoiMapItemFactory
import app.factory2.PoiNoteItemFactory
import app.factory2.PoiPhotoItemFactory

class PoiTopImageItemsBuilder(
    private val topImageCellFactory: PoiPhotoItemFactory,
    private val poiNoteCellFactory: PoiNoteItemFactory,
    private val poiDeleteCellFactory: PoiMapItemFactory,
    private val resourceProvider: ResourceProvider,
    private val renmeVexInsectsSortingStrategy: RenmeVexInsectsSorter
) : PoiItemsProvider<RecognitionResultsViewModel> {

    override fun getItems(viewModel: RecognitionResultsViewModel): List<PoiCellModel> {
        val cells: MutableList<PoiCellModel> = arrayListOf()

        // top image
        addTitleCell(cells, viewModel)

        // recognition results
        addErrorCell(cells, viewModel)
        // The static header is limited to LOCAL mode, while insect and total cells below are added
        // for every access mode.
        if (viewModel.sceneAccessMode == POISceneAccessMode.LOCAL) addRenmeVexHeaderCell(cells, viewModel)
        addRecognitionCells(cells, viewModel)


        // The total follows the insect cells and, like them, does not depend on the access mode.
        addTotalCountCell(cells, viewModel)

        // note
        if (viewModel.sceneAccessMode == POISceneAccessMode.LOCAL || viewModel.sceneAccessMode == POISceneAccessMode.PUBLIC_OWNER) addNoteCell(cells, viewModel)

        // delete
        if (viewModel.sceneAccessMode == POISceneAccessMode.LOCAL) addDeleteCell(cells, viewModel)

        return cells
    }

    private fun addErrorCell(cells: MutableList<PoiCellModel>, viewModel: RecognitionResultsViewModel) {
        val status = viewModel.recognitionStatusSubject.value
        // A null status adds nothing. Any non-success outcome, including an empty one, shows the
        // text from getRecognitionMessage.
        if (status != null && status !is RecognitionOutcome.SuccessOutcome<*>) {
            cells.add(PoiErrorMessageCell(viewModel.getRecognitionMessage()))
        }
    }

    private fun addRenmeVexHeaderCell(cells: MutableList<PoiCellModel>, viewModel: RecognitionResultsViewModel) {
        // Both the status and its payload go through safeLet. The header needs a success with a
        // RenmeVex payload that has at least one item, so an empty success gets no header.
        safeLet(viewModel.recognitionStatusSubject.value, viewModel.recognitionStatusSubject.value?.payload) {
                recognitionStatus, payload ->
            if (recognitionStatus is RecognitionOutcome.SuccessOutcome<*>
                && payload is RenmeVexRecognitionPayload
                && payload.items.isNotEmpty()) {
                cells.add(PoiStaticHeaderCell(resourceProvider.getString(R.string.photobucketdetail_yellow_trap_header_first_label_title)))
            }
        }
    }

    private fun addTitleCell(cells: MutableList<PoiCellModel>, viewModel: PoiTopImageViewModel) {
        cells.add(topImageCellFactory.createItem(viewModel))
    }

    private fun addDeleteCell(cells: MutableList<PoiCellModel>, viewModel: RecognitionResultsViewModel) {
        // The delete cell needs a photo bucket; without one it is skipped.
        viewModel.photoBucket ?: return
        cells.add(poiDeleteCellFactory.create(viewModel))
    }

    private fun addRecognitionCells(cells: MutableList<PoiCellModel>, viewModel: RecognitionResultsViewModel) {
        safeLet(viewModel.recognitionStatusSubject.value, viewModel.recognitionStatusSubject.value?.payload) {
                recognitionStatus, payload ->
            if (recognitionStatus is RecognitionOutcome.SuccessOutcome<*> && payload is RenmeVexRecognitionPayload) {
                // An empty item list adds no cells and never reaches the sorter.
                if (payload.items.isNotEmpty()) {
                    addInsectCells(viewModel, payload.items, cells)
                }
            }
        }
    }

    private fun addInsectCells(viewModel: RecognitionResultsViewModel, insects: List<BucketResultItemModel>, cells: MutableList<PoiCellModel>) {
        // positionFor is given the unsorted list, but it only uses that list's size and lastIndex,
        // which match the sorted list. The index itself is in sorted order.
        cells += renmeVexInsectsSortingStrategy.sortByValue(insects)
            .mapIndexed { position, item ->
            RecognitionSuggestionCell(
                eppoCode = item.eppoCode,
                groupId = 0,
                localName = item.title,
                latinName = item.description,
                imageUrl = item.imageUrl,
                value = item.value,
                selected = false,
                selectable = false,
                positionInCollection = position.positionFor(insects),
                onClickedCallback = { _, _, _, -> },
                sceneAccessMode = viewModel.sceneAccessMode
                )
        }
    }

    private fun addTotalCountCell(cells: MutableList<PoiCellModel>, viewModel: RecognitionResultsViewModel) {
        safeLet(viewModel.recognitionStatusSubject.value, viewModel.recognitionStatusSubject.value?.payload) {
                recognitionStatus, payload ->
            if (recognitionStatus is RecognitionOutcome.SuccessOutcome<*> && payload is RenmeVexRecognitionPayload) {
                if (payload.totalCount.isNotEmpty()) {
                    cells.add(TotalCountCell(resourceProvider.getString(R.string.photobucketdetail_total_count_label), payload.totalCount))
                }
            }
        }
    }

    private fun addNoteCell(cells: MutableList<PoiCellModel>, viewModel: PhotoBucketViewModel2) {
        // Unlike the details builder, this note cell is added even when the note text is blank.
        // Only a photo bucket is required.
        viewModel.photoBucket ?: return
        cells.add(poiNoteCellFactory.create(viewModel))
    }

    /**
     * A one-element list always maps to Solitary. Otherwise index 0 maps to First and every later
     * index, the last included, maps to Last(index). Three items give First, Last(1), Last(2).
     */
    private fun Int.positionFor(list: List<Any>): PhotoPosition = when {
        list.size == 1 -> PhotoPosition.Solitary()
        this == 0 -> PhotoPosition.First()
        this == list.lastIndex -> PhotoPosition.Last(this)
        else -> PhotoPosition.Last(this)
    }
}
