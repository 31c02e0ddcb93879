/*
 * Reads the view model's observable fields once and packs them, with its photo-click, close and
 * share callbacks, into a PoiImageCell. The open createItem lets subclasses build a different
 * cell, and getCropCodeResolver hands the private resolver to them.
 */
package app.factory2

import app.core.tasks.CropCodeResourceNames
import app.poi.cell.PoiCellModel
import app.poi.cell.PoiImageCell
import app.poi.viewmodel2.PhotoBucketViewModel
import com.jalnenor.scoutingapp.db.entities.PhotoEntity

open class PoiPhotoItemFactory(
    private val cropCodeResolver: CropCodeResourceNames
) {

    protected fun getCropCodeResolver() = cropCodeResolver

    open fun createItem(viewModel: PhotoBucketViewModel): PoiCellModel {

        val outcome = viewModel.recognitionStatusSubject.get()
        // With no selected photo, a blank PhotoEntity with an empty path is passed, so the cell is
        // never given a null photo.
        val photo = viewModel.getSelectedPhoto().get() ?: PhotoEntity().apply { path = "" }
        val markerInteractionEnabled = viewModel.shareEnabled.get()
        val tripName = viewModel.tripName.get()
        val date = viewModel.timeText.get()
        // A null sync flag counts as disabled.
        val enableStressKpi = viewModel.syncFlag.get() ?: false
        val cropCode = viewModel.photoBucket?.cropTypeCode
        // The crop name stays null when the bucket or its crop code is missing.
        val cropName = cropCode?.let { cropCodeResolver.resolve(it) }
        val sceneAccessMode = viewModel.sceneAccessMode

        return PoiImageCell(
            outcome,
            photo,
            viewModel::onPhotoClicked,
            viewModel::onCloseClicked,
            markerInteractionEnabled,
            viewModel::shareBucket,
            tripName,
            date,
            enableStressKpi,
            cropName,
            sceneAccessMode
        )
    }
}
