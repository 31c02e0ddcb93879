/*
 * Builds the scene cell list for a photo bucket, with the scene access mode and recognition
 * outcome deciding which cells appear. getItems appends in a fixed order: the multi-image cell, a
 * summary header (LOCAL only, on success), a status message (any non-null non-success outcome),
 * crop-count cells, a note (LOCAL or PUBLIC_OWNER) and a delete cell (LOCAL only). Crop-count
 * cells are gathered in their own list so updatePositions can assign grouping positions before
 * they are appended. Note and delete cells also require a non-null photoBucket.
 */
package app.scouting.result

import app.core.resources.ResourceProvider
import app.core.resources.withAllNonNull2
import com.jalnenor.scoutingapp.extensions.value
import app.factory2.CachedSummaryItemFactory
import app.factory2.PhotoBucketSceneBuilderCompact
import app.factory2.PoiItemsProvider
import app.factory2.PoiMapItemFactory
import app.factory2.PoiNoteItemFactory
import app.photobucket.PhotoBucketStatusViewModel
import app.poi.cell.PhotoPosition
import app.poi.cell.PoiCellModel
import app.poi.cell.PoiErrorMessageCell
import app.poi.cell.RecognitionSuggestionCell
import app.poi.cropcount.CropsCountState
import app.poi.viewmodel2.PhotoBucketViewModel2
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.common.model.POISceneAccessMode
import recognition.RecognitionOutcome

/**
 * Builds the POI scene cell list for a [PhotoBucketStatusViewModel],
 * depending on its scene access mode.
 */
class PoiSceneCellBuilder constructor(
  private val multiImageCellModelFactory: PhotoBucketSceneBuilderCompact,
  private val staticHeaderCellFactory: CachedSummaryItemFactory,
  private val poiNoteCellFactory: PoiNoteItemFactory,
  private val poiDeleteCellFactory: PoiMapItemFactory,
  private val resourceProvider: ResourceProvider
) : PoiItemsProvider<PhotoBucketStatusViewModel> {

  override fun getItems(viewModel: PhotoBucketStatusViewModel): List<PoiCellModel> =
    mutableListOf<PoiCellModel>().also { items ->
      addMultiImageCell(viewModel, items)
      // The header and the status message are mutually exclusive: the header needs a success
      // outcome and the message a non-null non-success one. A null outcome yields neither.
      if (viewModel.sceneAccessMode == POISceneAccessMode.LOCAL)
        addStaticHeaderCell(viewModel, items)
      addStatusMessageCell(viewModel, items)
      addCropsCells(viewModel, items)
      // PUBLIC_OWNER gets the note but not the delete cell, and any other non-LOCAL mode gets
      // neither.
      if (viewModel.sceneAccessMode == POISceneAccessMode.LOCAL
        || viewModel.sceneAccessMode == POISceneAccessMode.PUBLIC_OWNER
      ) {
        addNoteCell(viewModel, items)
      }
      if (viewModel.sceneAccessMode == POISceneAccessMode.LOCAL) {
        addDeleteCell(viewModel, items)
      }
    }

  private fun addStaticHeaderCell(viewModel: PhotoBucketStatusViewModel, items: MutableList<PoiCellModel>) {
    viewModel.recognitionStatusSubject.value?.let {
      if (it is RecognitionOutcome.SuccessOutcome<*>) {
        items.add(staticHeaderCellFactory.getSummary(viewModel))
      }
    }
  }

  private fun addStatusMessageCell(viewModel: PhotoBucketStatusViewModel, items: MutableList<PoiCellModel>) {
    viewModel.recognitionStatusSubject.value?.let {
      if (it !is RecognitionOutcome.SuccessOutcome<*>) {
        items.add(PoiErrorMessageCell(viewModel.getRecognitionMessage()))
      }
    }
  }

  private fun addDeleteCell(viewModel: PhotoBucketViewModel2, item: MutableList<PoiCellModel>) {
    // photoBucket is only checked, not passed; the factory receives the whole view model.
    viewModel.photoBucket?.run {
      item.add(poiDeleteCellFactory.create(viewModel))
    }
  }

  private fun addNoteCell(viewModel: PhotoBucketViewModel2, item: MutableList<PoiCellModel>) {
    viewModel.photoBucket?.run {
      item.add(poiNoteCellFactory.create(viewModel))
    }
  }

  private fun addMultiImageCell(viewModel: PhotoBucketStatusViewModel, item: MutableList<PoiCellModel>) =
    item.add(multiImageCellModelFactory.createScene(viewModel))

  /**
   * This cell is neither selectable nor responsive to clicks, since its callback does nothing. Its
   * First position is always replaced by updatePositions before it reaches items.
   */
  private fun buildCropsPerImageModel(
    viewModel: PhotoBucketStatusViewModel,
    cropsData: CropsCountState,
  ) =
    cropsData.cropsNumber?.let { cropsNumber ->
      RecognitionSuggestionCell(
        eppoCode = null,
        groupId = 0,
        localName = resourceProvider.getString(R.string.scene_emergence_analysis_status_attribute_name_average_crops_per_image_metric_imperial),
        latinName = null,
        imageUrl = null,
        value = cropsNumber,
        selected = false,
        selectable = false,
        positionInCollection = PhotoPosition.First(),
        onClickedCallback = { _, _, _ -> },
        sceneAccessMode = viewModel.sceneAccessMode,
      )
    }

  private fun buildCropsPerAreaModel(
    viewModel: PhotoBucketStatusViewModel,
    cropsData: CropsCountState,
  ): RecognitionSuggestionCell? {
    // This uses the same unit rule as PoiDetailsCellBuilder: a unit containing "ft2" selects the
    // imperial label, and null or any other unit selects the metric one.
    val unitsResourceId =
      cropsData.cropsNumberUnit
        ?.takeIf { unit -> unit.contains("ft2") }
        ?.let { R.string.scene_emergence_analysis_status_attribute_name_average_crops_per_square_meter_imperial }
        ?: R.string.scene_emergence_analysis_status_attribute_name_average_crops_per_square_meter_metric

    // Returns null when no per-area number exists. The Last(1) position is likewise overwritten by
    // updatePositions.
    return cropsData.cropsNumberPerSquareMeter
      ?.let { value ->
        RecognitionSuggestionCell(
          eppoCode = null,
          groupId = 0,
          localName = resourceProvider.getString(unitsResourceId),
          latinName = null,
          imageUrl = null,
          value = value,
          selected = false,
          selectable = false,
          positionInCollection = PhotoPosition.Last(1),
          onClickedCallback = { _, _, _ -> },
          sceneAccessMode = viewModel.sceneAccessMode,
        )
      }
  }

  // A single cell is solitary; otherwise cells become first, middle and last of the group.
  private fun updatePositions(list: List<RecognitionSuggestionCell>) {
    // One cell becomes Solitary. Two cells first get Middle(0) and Middle(1), then First and
    // Last(1) overwrite them. An empty list falls into the else branch, where every step does
    // nothing.
    when {
      list.size == 1 ->
        list[0].positionInCollection = PhotoPosition.Solitary()

      else -> {
        list.forEachIndexed { index, model -> model.positionInCollection = PhotoPosition.Middle(index) }
        // The first and last assignments must come after the Middle loop, or the loop would
        // overwrite them.
        list.firstOrNull()?.positionInCollection = PhotoPosition.First()
        list.lastOrNull()?.positionInCollection = PhotoPosition.Last(list.lastIndex)
      }
    }
  }

  private fun addCropsCells(viewModel: PhotoBucketStatusViewModel, items: MutableList<PoiCellModel>) {
    // The payload comes from a second read of the subject's value. Nothing is added unless the
    // outcome is a success carrying a CropsCountState.
    viewModel.recognitionStatusSubject.value
      .withAllNonNull2(viewModel.recognitionStatusSubject.value?.payload) { recognitionStatus, cropsData ->
        if (recognitionStatus is RecognitionOutcome.SuccessOutcome<*> && cropsData is CropsCountState) {
          val cells = mutableListOf<RecognitionSuggestionCell>()
          // Per-area is built before per-image, so when both exist the per-area cell ends up First
          // and the per-image cell Last(1).
          buildCropsPerAreaModel(viewModel, cropsData)?.let(cells::add)
          buildCropsPerImageModel(viewModel, cropsData)?.let(cells::add)
          updatePositions(cells)
          items.addAll(cells)
        }
      }
  }
}
