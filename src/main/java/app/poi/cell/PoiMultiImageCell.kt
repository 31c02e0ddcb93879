/*
 * Immutable model for a multi-photo cell: the view reads the photo list, recognition and trip
 * fields, and sends taps back through the stored lambdas.
 */
package app.poi.cell

import com.jalnenor.scoutingapp.usecase.common.model.POISceneAccessMode
import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo
import recognition.RecognitionOutcome

data class PoiMultiImageCell(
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
    override val id: String = "PoiMultiImageCell",
) : PoiCellModel {

    /**
     * The photo argument is ignored, and only the no-argument click callback runs.
     */
    fun clickPhoto(photo: Photo?) = onPhotoClicked()
    /**
     * Passes the chosen photo straight to onPhotoSelected.
     */
    fun selectPhoto(photo: Photo) = onPhotoSelected(photo)
}
