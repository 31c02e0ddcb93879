/*
 * Replaces the base photo cell with a PoiMarkerImageCell that also carries the presenter's
 * recognition items and whether the all-recognitions perspective is active. It reads the same
 * photo, trip, date, sync-flag and crop fields as the base class, and resolves crop names through
 * getCropCodeResolver. Unlike the base cell, no share callback or share flag is passed.
 */
package app.factory2

import app.core.tasks.CropCodeResourceNames
import app.valvotor.SyteLixIdentificationItemsProvider as AllRecognitionsMode
import app.lorlera.SytelixIdentificationPresenter
import app.poi.cell.PoiCellModel
import app.poi.viewmodel2.PhotoBucketViewModel
import com.jalnenor.scoutingapp.db.entities.PhotoEntity
import sytelix.cells.PoiMarkerImageCell

class SyteLixPhotoItemFactory(
    cropCodeResolver: CropCodeResourceNames
) : PoiPhotoItemFactory(cropCodeResolver) {

    private fun createSyteLixItem(vm: PhotoBucketViewModel): PoiMarkerImageCell {

        // Cast without a check: a view model that is not a SytelixIdentificationPresenter throws
        // ClassCastException here.
        val syteLixPresenter = vm as SytelixIdentificationPresenter

        // True only when the active perspective is a SyteLixIdentificationItemsProvider, imported
        // here as AllRecognitionsMode.
        val allRecognitionItems =
            syteLixPresenter.activePerspective is AllRecognitionsMode
        val recognitions = syteLixPresenter.recognitionItems

        val recognitionOutcome = syteLixPresenter.recognitionStatusSubject.get()

        // A missing selected photo becomes a blank PhotoEntity with an empty path.
        val photo = syteLixPresenter.getSelectedPhoto().get() ?: PhotoEntity().apply { path = "" }

        val tripName = syteLixPresenter.tripName.get()
        val tripDate = syteLixPresenter.timeText.get()
        val enableStressKpi = syteLixPresenter.syncFlag.get() ?: false
        val cropCode = syteLixPresenter.photoBucket?.cropTypeCode
        val cropName = cropCode?.let { getCropCodeResolver().resolve(it) }
        val sceneAccessMode = syteLixPresenter.sceneAccessMode

        return PoiMarkerImageCell(
            recognitions,
            recognitionOutcome,
            photo,
            syteLixPresenter::onPhotoClicked,
            syteLixPresenter::onCloseClicked,
            tripName,
            tripDate,
            enableStressKpi,
            cropName,
            allRecognitionItems,
            sceneAccessMode
        )
    }

    /**
     * Every item this factory builds goes through the unchecked cast, so callers must pass a
     * SytelixIdentificationPresenter.
     */
    override fun createItem(vm: PhotoBucketViewModel): PoiCellModel = createSyteLixItem(vm)
}
