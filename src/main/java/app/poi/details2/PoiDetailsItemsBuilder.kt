/*
 * Assembles the ordered list of detail cells for one recognition result, choosing a branch from
 * the outcome currently held in the view model's status subject. A success with a RenmeVex payload
 * yields a count header, one cell per recognised insect in the order given by the shared sorter,
 * an optional total, then note and map cells for local or owning viewers. A recognition error
 * yields a retake-photo prompt, and an empty outcome yields an offline or error message. Each
 * getItems call appends to a fresh list, so the order of the helper calls is the order the cells
 * appear in. Note and location cells depend on the view model's photo bucket and are skipped when
 * it is absent.
 */
package app.poi.details2

import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.models.BucketResultItemModel
import com.jalnenor.scoutingapp.usecase.common.model.POISceneAccessMode
import com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.base.model.PestMonitoringResultsHeader
import com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.base.model.RecognisedInsect
import app.core.resources.ResourceProvider
import app.core.resources.withAllNonNull as safeLet
import app.poi.viewmodel.RecognitionResultsViewModel
import renmevex.recognition.ColorMapper
import renmevex.recognition.RenmeVexRecognitionPayload
import recognition.RecognitionOutcome
import app.poi.viewmodel2.PhotoBucketViewModel2
import app.poi.cell.NoInternetCell
import app.poi.cell.PoiCellModel
import app.poi.cell.PoiErrorMessageCell
import app.poi.cell.RetakePhotoCell
import app.poi.cell.TotalCountCell
import app.factory2.PoiItemsProvider
import app.factory2.PoiNoteItemFactory
import app.factory2.PoiRadarMapItemFactory

/**
 * Builds the POI detail cells for yellow trap recognition results.
 */
class PoiDetailsItemsBuilder(
    private val poiMapCellFactory: PoiRadarMapItemFactory,
    private val poiNoteCellFactory: PoiNoteItemFactory,
    private val resourceProvider: ResourceProvider,
    private val renmeVexInsectsSortingStrategy: RenmeVexInsectsSorter
) : PoiItemsProvider<RecognitionResultsViewModel> {

    override fun getItems(viewModel: RecognitionResultsViewModel): List<PoiCellModel> {
        val cells: MutableList<PoiCellModel> = arrayListOf()

        // recognition results
        addRecognitionResultCells(cells, viewModel)

        return cells
    }

    private fun addRecognitionResultCells(cells: MutableList<PoiCellModel>, viewModel: RecognitionResultsViewModel) {
        // The status is read once here. Any value other than the three handled outcome types adds
        // no cells, so getItems returns an empty list.
        when (val status = viewModel.recognitionStatusSubject.get()) {
            is RecognitionOutcome.SuccessOutcome<*> -> addRecognitionSuccessCells(viewModel, status, cells)
            is RecognitionOutcome.RecognitionError<*> -> addNoInsectsCells(cells, viewModel)
            is RecognitionOutcome.EmptyOutcome<*> -> addNoInternetOrDetailsCells(cells, viewModel)
            else -> {}
        }
    }

    /**
     * Only a RenmeVexRecognitionPayload produces cells. Any other payload leaves the list
     * untouched.
     */
    private fun addRecognitionSuccessCells(viewModel: RecognitionResultsViewModel, status: RecognitionOutcome.SuccessOutcome<*>, cells: MutableList<PoiCellModel>) {
        when(val payload = status.payload) {
            is RenmeVexRecognitionPayload ->  {
                addRenmeVexHeader(payload, cells)
                addInsectCells(payload.items, cells)
                addTotalCountCell(payload, cells)
                // Only LOCAL and PUBLIC_OWNER viewers get the note and map cells. Every other
                // access mode sees just the header, insects and total.
                if (viewModel.sceneAccessMode == POISceneAccessMode.LOCAL || viewModel.sceneAccessMode == POISceneAccessMode.PUBLIC_OWNER) {
                    addNoteCell(cells, viewModel)
                    addLocationCell(cells, viewModel)
                }
            }
            else -> {
                // Unsupported payload type
            }
        }
    }

    private fun addNoInsectsCells(cells: MutableList<PoiCellModel>, viewModel: RecognitionResultsViewModel) {
        // The retake cell holds a bound reference to onOpenTrip on this view model and calls it
        // later as its action.
        cells.add(RetakePhotoCell(R.string.poidetails_no_insects_detected_message, viewModel::onOpenTrip))
        if (viewModel.sceneAccessMode == POISceneAccessMode.LOCAL || viewModel.sceneAccessMode == POISceneAccessMode.PUBLIC_OWNER) {
            addNoteCell(cells, viewModel)
        }
    }

    private fun addNoInternetOrDetailsCells(cells: MutableList<PoiCellModel>, viewModel: RecognitionResultsViewModel) {
        // The connectivity check only picks which message is shown. A note cell is then tried in
        // both cases, whatever the access mode.
        if(viewModel.networkMonitor().isOffline()) {
            cells.add(NoInternetCell(R.string.poidetails_no_internet_message))
        } else {
            cells.add(PoiErrorMessageCell(viewModel.getRecognitionMessage()))
        }
        addNoteCell(cells, viewModel)
    }

    private fun addRenmeVexHeader(payload: RenmeVexRecognitionPayload, list: MutableList<PoiCellModel>) {
        val results: List<BucketResultItemModel> = payload.items
        // Only items whose value parses to a nonzero integer are counted. Null, non-numeric and
        // "0" values are excluded, so values "3", "0", null and "x" give a count of 1.
        val count = results.filter { (it.value?.toIntOrNull() ?: 0) != 0 }.size

        // The count is passed twice: once as the quantity that selects the plural form and once as
        // the format argument.
        val header = PestMonitoringResultsHeader(resourceProvider.getFormattedQuantityString(R.plurals.poidetails_renmevex_resultsheader, count, count))
        list += header
    }

    private fun addInsectCells(insects: List<BucketResultItemModel>, cells: MutableList<PoiCellModel>) {
        // The position is the index after sorting, so the highest-valued insect gets 0. Its colour
        // comes from its EPPO code alone.
        cells += renmeVexInsectsSortingStrategy.sortByValue(insects)
            .mapIndexed { position, item ->
                RecognisedInsect(
                    item.eppoCode,
                    item.title,
                    item.description,
                    item.imageUrl,
                    item.value,
                    ColorMapper.colorForEppoCode(item.eppoCode),
                    position,
                    Component.YELLOW_TRAP
                )
            }
    }

    private fun addTotalCountCell(payload: RenmeVexRecognitionPayload, list: MutableList<PoiCellModel>) {
        // An empty total string means no total cell. A non-empty string is shown as it is.
        if (payload.totalCount.isNotEmpty()) {
            list.add(TotalCountCell(resourceProvider.getString(R.string.photobucketdetail_total_count_label), payload.totalCount))
        }
    }

    private fun addNoteCell(cells: MutableList<PoiCellModel>, viewModel: PhotoBucketViewModel2) {
        // With no photo bucket there is no note cell. A note that is empty or only whitespace is
        // also skipped by the blank check below.
        viewModel.photoBucket ?: return

        val note = viewModel.note.get()
        if (note.isBlank()) {
            return
        }

        cells.add(poiNoteCellFactory.create(viewModel))
    }

    private fun addLocationCell(cells: MutableList<PoiCellModel>, viewModel: PhotoBucketViewModel2) {
        val latitude = viewModel.photoBucket?.location?.latitude?.value
        val longitude = viewModel.photoBucket?.location?.longitude?.value

        // safeLet receives both coordinates, and the block ignores their values. The block
        // re-reads the status subject, so the map cell also needs a success outcome at this moment
        // and isMapAvailable to be true.
        safeLet(latitude, longitude) { _, _ ->
            if (viewModel.recognitionStatusSubject.get() is RecognitionOutcome.SuccessOutcome<*> && viewModel.isMapAvailable()) {
                cells.add(poiMapCellFactory.create(viewModel))
            }
        }
    }
}
