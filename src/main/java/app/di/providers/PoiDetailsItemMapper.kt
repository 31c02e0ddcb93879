/*
 * Builds the ordered list of detail cells for a photo bucket view model. getItems first adds cells
 * chosen by the current recognition outcome: a result cell for a success whose payload is a
 * BelteNoOutcome, a retake-photo cell for a recognition error, and, for an empty outcome, either a
 * no-internet cell or an error message cell depending on network state. It then adds a note cell
 * from the note factory. That happens only when the note is non-empty, the access mode is LOCAL or
 * PUBLIC_OWNER, and a photo bucket exists.
 */
package app.di.providers

import app.core.resources.ResourceProvider
import app.factory2.PoiItemsProvider
import app.factory2.PoiNoteItemFactory
import app.belteno.BelteNoOutcome
import app.belteno.BelteNoResultCell
import app.poi.cell.NoInternetCell
import app.poi.cell.PoiCellModel
import app.poi.cell.PoiErrorMessageCell
import app.poi.cell.RetakePhotoCell
import app.poi.viewmodel2.PhotoBucketViewModel2
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.common.model.POISceneAccessMode
import com.jalnenor.scoutingapp.extensions.value
import renravik.PhotobucketDetailViewModel
import recognition.RecognitionOutcome

class PoiDetailsItemMapper(private val poiNoteCellFactory: PoiNoteItemFactory, private val resourceProvider: ResourceProvider) : PoiItemsProvider<PhotobucketDetailViewModel> {

    /**
     * Cells are appended in call order, so any result cell always comes before the note cell.
     */
    override fun getItems(viewModel: PhotobucketDetailViewModel) = mutableListOf<PoiCellModel>().apply {
        addResultItems(viewModel, this)

        // An empty note, or any access mode other than the two listed, adds no note cell.
        if (viewModel.note.isNotEmpty()) {
            when (viewModel.sceneAccessMode) {
                POISceneAccessMode.LOCAL, POISceneAccessMode.PUBLIC_OWNER -> addPhotoItem(viewModel, this@apply)
                else -> {}
            }
        }
    }


    /**
     * Adds a cell only when the success payload is a BelteNoOutcome. Any other payload adds
     * nothing.
     */
    private fun addBelteNoItems(recognitionOutcome: RecognitionOutcome<*>, destination: MutableList<PoiCellModel>) = recognitionOutcome
            .payload
            .let {
                when (it) {
                    is BelteNoOutcome -> it
                    else -> null
                }
            }?.let {
                // The icon is passed by its resource entry name rather than its resource id.
                BelteNoResultCell(
                        resourceProvider.getResourceEntryName(R.drawable.ic_affected_leaf),
                        resourceProvider.getText(R.string.photobucketdetail_leaf_damage_result_item_description),
                        it.value).let(destination::add)
            }


    /**
     * The cell keeps a reference to target's onOpenTrip as its action, so the action calls back
     * into that view model.
     */
    private fun addNoLeafDetectedItem(destination: MutableList<PoiCellModel>, target: PhotobucketDetailViewModel) = RetakePhotoCell(
            R.string.poidetails_no_leaf_detected_message,
            target::onOpenTrip
    ).let(destination::add)

    /**
     * Returns true only when photoBucket is non-null. The factory receives the whole view model,
     * not the bucket, and getItems ignores the returned value.
     */
    private fun addPhotoItem(target: PhotoBucketViewModel2, destination: MutableList<PoiCellModel>) = target.photoBucket?.let { poiNoteCellFactory.create(target).let(destination::add) } != null

    private fun addNetworkStateItem(target: PhotobucketDetailViewModel, destination: MutableList<PoiCellModel>) {
        // An empty outcome shows the no-internet message while offline. Online, it shows the
        // recognition message instead.
        if (target.networkMonitor().isOffline()) {
            destination += NoInternetCell(R.string.poidetails_no_internet_message)
            return
        }
        PoiErrorMessageCell(target.getRecognitionMessage()).let(destination::add)
    }

    /**
     * A null subject value adds nothing. The remaining branches cover each outcome type, one
     * cell-adding path apiece.
     */
    private fun addResultItems(target: PhotobucketDetailViewModel, destination: MutableList<PoiCellModel>) = when (val outcome = target.recognitionStatusSubject.value) {
        null -> Unit
        is RecognitionOutcome.SuccessOutcome<*> -> addBelteNoItems(outcome, destination)
        is RecognitionOutcome.RecognitionError<*> -> addNoLeafDetectedItem(destination, target)
        is RecognitionOutcome.EmptyOutcome<*> -> addNetworkStateItem(target, destination)
    }
}
