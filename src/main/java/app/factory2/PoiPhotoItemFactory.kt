package app.factory2

import app.core.tasks.CropCodeResourceNames
import app.poi.cell.PoiCellModel
import app.poi.cell.PoiImageCell
import app.poi.viewmodel2.PhotoBucketViewModel
import com.jalnenor.scoutingapp.db.entities.PhotoEntity

open class PoiPhotoItemFactory(
    private val cropCodeResolver: CropCodeResourceNames
) {

    /**
     * Lets subclasses resolve crop names with the same resolver.
     */
    protected fun getCropCodeResolver() = cropCodeResolver

    open fun createItem(viewModel: PhotoBucketViewModel): PoiCellModel {

        val outcome = viewModel.getRecognitionOutcome().getValue()
        // With no selected photo, an entity with an empty path is used so the cell never gets
        // null.
        val photo = viewModel.getSelectedPhoto().getValue() ?: PhotoEntity().apply { path = "" }
        val markerInteractionEnabled = viewModel.getMarkerInteractionEnabled().isSet()
        val tripName = viewModel.title.get()
        val date = viewModel.date.get()
        // An unset stress KPI flag counts as disabled.
        val enableStressKpi = viewModel.getStressKpiEnabled().getValue() ?: false
        val cropCode = viewModel.getPhotoBucket()?.cropTypeCode
        // The crop name is null when the bucket or its crop code is null.
        val cropName = cropCode?.let { cropCodeResolver.resolve(it) }
        val sceneAccessMode = viewModel.getSceneAccessMode()

        return PoiImageCell(
            outcome,
            photo,
            viewModel::onPhotoClicked,
            viewModel::onUpClicked,
            markerInteractionEnabled,
            viewModel::onShareClicked,
            tripName,
            date,
            enableStressKpi,
            cropName,
            sceneAccessMode
        )
    }
}
