/*
 * Turns a photo bucket's state into the ordered list of detail cells. Recognition-dependent cells
 * come first, then an optional note cell, then an optional map cell. Each private helper appends
 * to the one mutable list created in getItems, so the order of the three calls there is the
 * display order. The outcome read from recognitionStatusSubject chooses between crop-count
 * results, a retake-photo prompt and a connectivity or error message. A success outcome is also
 * required before the map cell is offered.
 */
package app.scouting.result

import app.core.resources.ResourceProvider
import app.core.resources.withAllNonNull2
import com.jalnenor.scoutingapp.extensions.value
import app.factory2.PoiItemsProvider
import app.factory2.PoiNoteItemFactory
import app.factory2.PoiRadarMapItemFactory
import app.photobucket.PhotoBucketStatusViewModel
import app.poi.cell.NoInternetCell
import app.poi.cell.PoiCellModel
import app.poi.cell.PoiErrorMessageCell
import app.poi.cell.RetakePhotoCell
import app.poi.cropcount.CropsCountState
import app.poi.viewmodel2.PhotoBucketViewModel2
import com.jalnenor.cs.scouting.R
import emergence.cell.EmergenceAnalysisResultCell
import recognition.RecognitionOutcome

/**
 * Builds the POI details cell list for a [PhotoBucketStatusViewModel].
 */
internal class PoiDetailsCellBuilder(
  private val poiNoteCellFactory: PoiNoteItemFactory,
  private val poiMapCellFactory: PoiRadarMapItemFactory,
  private val resourceProvider: ResourceProvider
) : PoiItemsProvider<PhotoBucketStatusViewModel> {
  override fun getItems(viewModel: PhotoBucketStatusViewModel): List<PoiCellModel> =
    mutableListOf<PoiCellModel>().also {
      // A null outcome adds nothing here. Otherwise exactly one branch runs, so at most two crop
      // cells or one message cell come before the note.
      addRecognitionCells(viewModel, it)
      addNoteCell(viewModel, it)
      addLocationAttributes(viewModel, it)
    }

  private fun addLocationAttributes(
    viewModel: PhotoBucketViewModel2,
    list: MutableList<PoiCellModel>
  ) {
    // The lambda discards both coordinates; they are only inputs to withAllNonNull2. The map cell
    // also needs a success outcome and isMapAvailable() to be true.
    viewModel.photoBucket?.location?.latitude?.value
      .withAllNonNull2(viewModel.photoBucket?.location?.longitude?.value) { _, _ ->
        if (viewModel.recognitionStatusSubject.value is RecognitionOutcome.SuccessOutcome<*>
          && viewModel.isMapAvailable()
        ) {
          list += poiMapCellFactory.create(viewModel)
        }
      }
  }

  private fun addConnectivityCell(viewModel: PhotoBucketStatusViewModel, item: MutableList<PoiCellModel>) {
    // Offline takes precedence over the recognition message: an empty outcome while offline shows
    // the no-internet cell instead of the error text.
    if (viewModel.networkMonitor().isOffline()) {
      item.add(NoInternetCell(R.string.poidetails_no_internet_message))
    } else {
      item.add(PoiErrorMessageCell(viewModel.getRecognitionMessage()))
    }
  }

  private fun addNoteCell(viewModel: PhotoBucketViewModel2, item: MutableList<PoiCellModel>) {
    // An empty note adds no cell, so the map cell can directly follow the recognition cells.
    if (viewModel.note.isNotEmpty()) {
      item.add(poiNoteCellFactory.create(viewModel))
    }
  }

  private fun addRecognitionCells(viewModel: PhotoBucketStatusViewModel, items: MutableList<PoiCellModel>) {
    val status = viewModel.recognitionStatusSubject.value
    status?.run {
      when (status) {
        is RecognitionOutcome.SuccessOutcome<*> -> addSuccessCells(status, items)

        is RecognitionOutcome.RecognitionError<*> -> addNoPlantsCell(viewModel, items)

        is RecognitionOutcome.EmptyOutcome<*> -> addConnectivityCell(viewModel, items)
      }
    }
  }

  private fun addSuccessCells(status: RecognitionOutcome.SuccessOutcome<*>, items: MutableList<PoiCellModel>) {
    // Payloads of any other type add nothing, so a success whose payload is not a CropsCountState
    // yields no result cells.
    val cropsData = status.payload

    if (cropsData is CropsCountState) {
      // Each cell is skipped on its own when its number is null. A success can therefore produce
      // zero, one or two cells, with per-image before per-area.
      createCropsPerImageCell(cropsData)?.let { items.add(it) }
      createCropsPerAreaCell(cropsData)?.let { items.add(it) }
    }
  }

  /**
   * The fixed id suffix and position 0L keep this cell distinct from the per-area cell, which uses
   * its own suffix and 1L.
   */
  private fun createCropsPerImageCell(cropsData: CropsCountState): EmergenceAnalysisResultCell? =
    cropsData.cropsNumber?.let { cropsNumber ->
      EmergenceAnalysisResultCell(
        imageUri = resourceProvider.getResourceEntryName(R.drawable.ic_plants_in_pic),
        title = resourceProvider.getText(R.string.scene_emergence_analysis_status_attribute_name_average_crops_per_image_metric_imperial),
        value = cropsNumber,
        id = EmergenceAnalysisResultCell::class.java.name + "_cropsPerImage",
        position = 0L,
      )
    }

  private fun createCropsPerAreaCell(cropsData: CropsCountState): EmergenceAnalysisResultCell? {
    // The title is imperial only when the unit text contains "ft2". For example, "plants/ft2"
    // picks the imperial string, while "plants/m2" or a null unit picks the metric one.
    val unitsResourceId =
      cropsData.cropsNumberUnit
        ?.takeIf { it.contains("ft2") }
        ?.let { R.string.scene_emergence_analysis_status_attribute_name_average_crops_per_square_meter_imperial }
        ?: R.string.scene_emergence_analysis_status_attribute_name_average_crops_per_square_meter_metric

    return cropsData.cropsNumberPerSquareMeter
      ?.let { value ->
        EmergenceAnalysisResultCell(
          imageUri = resourceProvider.getResourceEntryName(R.drawable.ic_plants_in_pic),
          title = resourceProvider.getText(unitsResourceId),
          value = value,
          id = EmergenceAnalysisResultCell::class.java.name + "_cropsPerArea",
          position = 1L,
        )
      }
  }

  /**
   * The cell receives viewModel::onOpenTrip as a bound reference, so triggering it calls back into
   * this same view model.
   */
  private fun addNoPlantsCell(viewModel: PhotoBucketStatusViewModel, items: MutableList<PoiCellModel>) =
    items.add(RetakePhotoCell(R.string.poidetails_no_plants_detected_message, viewModel::onOpenTrip))

}
