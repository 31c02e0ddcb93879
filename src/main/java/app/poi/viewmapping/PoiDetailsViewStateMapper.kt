/*
 * Reads the photo bucket view model's share flag, bounding boxes, recognition outcome, selected
 * photo, trip name, time text, sync flag and access mode once. It packs them into a
 * PheromoneTrapImageCell with share and close callbacks bound to the view model. Because values
 * are read once per call, buildViewState must be called again to reflect later changes.
 */
package app.poi.viewmapping

import app.di.viewmodel.PhotoBucketViewModel
import app.poi.cell.PheromoneTrapImageCell
import app.poi.cell.PoiCellModel
import com.jalnenor.scoutingapp.db.entities.PhotoEntity
import com.jalnenor.scoutingapp.extensions.value

class PoiDetailsViewStateMapper {
    fun buildViewState(viewModel: PhotoBucketViewModel): PoiCellModel {
        val shareEnabled = viewModel.shareEnabled.value
        // Missing cells become an empty list, so the image cell always gets a list.
        val weedBoundingBoxes = viewModel.cells.value ?: emptyList()
        val recognitionOutcome = viewModel.recognitionStatusSubject.value
        // A missing selected photo is replaced by a new PhotoEntity with an empty path, so photo
        // is never null.
        val selectedPhoto = viewModel.getSelectedPhoto().value ?: PhotoEntity().apply { path = "" }
        val tripName = viewModel.tripName.get()
        val timeText = viewModel.timeText.get()
        // Only an exact true counts; a null sync flag gives false.
        val isSynced = viewModel.syncFlag.value == true
        val sceneAccessMode = viewModel.sceneAccessMode

        return PheromoneTrapImageCell(
            onShareClicked = viewModel::shareBucket,
            onUpClicked = viewModel::onCloseClicked,
            shareButtonVisible = shareEnabled,
            weedBoundingBoxes = weedBoundingBoxes,
            recognitionStatus = recognitionOutcome,
            photo = selectedPhoto,
            title = tripName,
            date = timeText,
            unableToLoadRecognition = isSynced,
            sceneAccessMode = sceneAccessMode
        )
    }
}
