/*
 * Builds the ordered cell list for a photo bucket detail screen from its view model's recognition
 * status and access mode; list order is display order. getItems returns an empty list while no
 * status is present. Otherwise it adds the image scene, then a summary header for LOCAL access
 * with a successful recognition, then an error cell for any other status. Next come uptake and
 * fresh-matter cells for a success carrying PhotoSelectionWithValues, a note cell for LOCAL or
 * PUBLIC_OWNER, and a delete cell for LOCAL. The note and delete cells also need a photo bucket.
 */
package app.poidetails

import app.core.resources.ResourceProvider
import app.core.resources.withAllNonNull2
import com.jalnenor.scoutingapp.extensions.value
import app.factory2.CachedSummaryItemFactory
import app.factory2.PhotoBucketSceneBuilder
import app.factory2.PoiItemsProvider
import app.factory2.PoiMapItemFactory
import app.factory2.PoiNoteItemFactory
import app.photobucket.viewmodel.PhotoBucketDetailViewModel
import app.poi.cell.PhotoPosition
import app.poi.cell.PoiCellModel
import app.poi.cell.PoiErrorMessageCell
import app.poi.cell.RecognitionSuggestionCell
import app.poi.photo.PhotoSelectionWithValues
import app.poi.viewmodel2.PhotoBucketViewModel2
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.common.model.POISceneAccessMode
import recognition.RecognitionOutcome

public class PoiDetailsCellFactory(
    private val multiImageCellModelFactory: PhotoBucketSceneBuilder,
    private val staticHeaderCellFactory: CachedSummaryItemFactory,
    private val poiNoteCellFactory: PoiNoteItemFactory,
    private val poiDeleteCellFactory: PoiMapItemFactory,
    private val resourceProvider: ResourceProvider
) : PoiItemsProvider<PhotoBucketDetailViewModel> {

    public override fun getItems(vm: PhotoBucketDetailViewModel): List<PoiCellModel> {
        val buckets = ArrayList<PoiCellModel>()
        // the scene needs the recognition status; the items are built again when it arrives
        vm.recognitionStatusSubject.get() ?: return buckets
        addMultiImageCell(vm, buckets)
        val accessMode = vm.sceneAccessMode
        if (accessMode == POISceneAccessMode.LOCAL) {
            addStaticHeaderIfNeeded(vm, buckets)
        }
        addStatusPlaceholder(vm, buckets)
        // Example: LOCAL access, a success, a fresh value and a photo bucket give scene, header,
        // uptake, fresh matter, note, delete; PUBLIC_OWNER with a failed outcome gives scene,
        // error, note.
        addUptakeCellsWhenRecognized(vm, buckets)

        if (vm.sceneAccessMode == POISceneAccessMode.LOCAL ||
            vm.sceneAccessMode == POISceneAccessMode.PUBLIC_OWNER) {
            addNoteCell(vm, buckets)
        }
        if (vm.sceneAccessMode == POISceneAccessMode.LOCAL) {
            addDeleteCell(vm, buckets)
        }
        return buckets
    }

    private fun addUptakeCellsWhenRecognized(
        vm: PhotoBucketDetailViewModel,
        buckets: ArrayList<PoiCellModel>
    ) {
        val status = vm.recognitionStatusSubject.value
        status.withAllNonNull2(
            vm.recognitionStatusSubject.value?.payload
        ) { st, pay ->

            if (st is RecognitionOutcome.SuccessOutcome<*> && pay is PhotoSelectionWithValues) {
                // The fresh-matter cell is built first only to choose the uptake position: with it
                // the pair is First then Last(1), without it uptake is Solitary.
                val freshCell = createFreshMatterCell(vm, pay)
                val pos = if (freshCell != null) PhotoPosition.First() else PhotoPosition.Solitary()
                val uptakeCell = createNitrogenUptakeCell(vm, pay, pos)
                // Uptake is added before fresh matter so the two read in that order as one group.
                buckets.add(uptakeCell)
                if (freshCell != null) {
                    buckets.add(freshCell)
                }
            }
        }
    }

    private fun addStaticHeaderIfNeeded(
        vm: PhotoBucketDetailViewModel,
        buckets: ArrayList<PoiCellModel>
    ) {
        // The header depends only on a success outcome; the caller already limits it to LOCAL
        // access.
        if (vm.recognitionStatusSubject.value is RecognitionOutcome.SuccessOutcome<*>) {
            buckets.add(staticHeaderCellFactory.getSummary(vm))
        }
    }

    private fun addStatusPlaceholder(
        vm: PhotoBucketDetailViewModel,
        buckets: ArrayList<PoiCellModel>
    ) {
        val oc = vm.recognitionStatusSubject.value
        // Any non-success outcome shows the view model's recognition message in place of result
        // cells.
        if (oc != null && oc !is RecognitionOutcome.SuccessOutcome<*>) {
            buckets.add(PoiErrorMessageCell(vm.getRecognitionMessage()))
        }
    }

    private fun createFreshMatterCell(
        vm: PhotoBucketDetailViewModel, pay: PhotoSelectionWithValues
    ): RecognitionSuggestionCell? {
        // Returns null when the payload has no fresh matter value, which leaves uptake as the only
        // result cell.
        return pay.freshMatterValue?.let { v ->
            RecognitionSuggestionCell(
                eppoCode = null,
                groupId = 0,
                localName = resourceProvider.getString(R.string.photobucketdetail_nitrogen_status_fresh_matter),
                latinName = null,
                imageUrl = null,
                value = v,
                selected = false,
                selectable = false,
                positionInCollection = PhotoPosition.Last(1),
                onClickedCallback = { _, _, _ -> },
                sceneAccessMode = vm.sceneAccessMode
            )
        }
    }

    private fun addDeleteCell(
        vm: PhotoBucketViewModel2,
        buckets: ArrayList<PoiCellModel>
    ) {
        // No delete cell is added without a photo bucket; addNoteCell uses the same rule.
        if (vm.photoBucket != null) {
            buckets.add(poiDeleteCellFactory.create(vm))
        }
    }

    private fun addNoteCell(
        vm: PhotoBucketViewModel2,
        buckets: ArrayList<PoiCellModel>
    ) {
        if (vm.photoBucket != null) {
            buckets.add(poiNoteCellFactory.create(vm))
        }
    }

    private fun createNitrogenUptakeCell(
        vm: PhotoBucketDetailViewModel, pay: PhotoSelectionWithValues,
        pos: PhotoPosition
    ): RecognitionSuggestionCell {
        // Cells are display-only: not selected, not selectable, and their click callback does
        // nothing; the position comes from the caller.
        return RecognitionSuggestionCell(
            null, // eppoCode
            0, // groupId
            resourceProvider.getString(
                R.string.photobucketdetail_nitrogen_status_nitrogen_uptake
            ),
            null, // latinName
            null, // imageUrl
            pay.uptakeValue,
            false,
            false,
            pos,
            { _, _, _ ->
                /* Clicks on this cell are ignored. */
            },
            sceneAccessMode = vm.sceneAccessMode
        )
    }

    private fun addMultiImageCell(
        vm: PhotoBucketDetailViewModel,
        buckets: ArrayList<PoiCellModel>
    ) {
        // The image scene is always the first cell of a non-empty list.
        val cell = multiImageCellModelFactory.createScene(vm)
        buckets.add(cell)
    }
}
