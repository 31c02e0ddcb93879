/*
 * Carries the same fields and callbacks as the multi-photo cell, but as a separate type with its
 * own default id.
 */
package app.poi.cell

import com.jalnenor.scoutingapp.usecase.common.model.POISceneAccessMode
import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo
import recognition.RecognitionOutcome

/**
 * As a data class, its equality also compares the lambda fields, so copies holding new callback
 * instances compare unequal.
 */
data class PoiMultiImageNoToolbarCell(
    val recognitionStatus: RecognitionOutcome<*>?,
    val photoList: List<Photo>,
    val selectedPhotoPosition: Int,
    val onPhotoClicked: () -> Unit,
    val onPhotoSelected: (Photo) -> Unit,
    val onUpClicked: () -> Unit,
    val shareButtonVisible: Boolean,
    val onShareClicked: () -> Unit,
    val tripName: String,
    val date: String,
    val unableToLoadRecognition: Boolean,
    val cropName: String?,
    val sceneAccessMode: POISceneAccessMode,
    override val id: String = "PoiMultiImageNoToolbarCell"
) : PoiCellModel {

    fun clickPhoto(photo: Photo?) = onPhotoClicked()
    fun selectPhoto(photo: Photo) = onPhotoSelected(photo)
}
