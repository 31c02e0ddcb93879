/*
 * Data-class model for a trip photo cell, holding recognition state, the photo, callbacks for
 * photo, up and share clicks, and display text.
 */
package app.poi.cell

import app.core.tasks.FileUriHelper
import com.jalnenor.scoutingapp.usecase.common.model.POISceneAccessMode
import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo
import recognition.RecognitionOutcome

data class PoiImageCell(
    val recognitionStatus: RecognitionOutcome<*>?,
    val photo: Photo,
    val onPhotoClicked: (Photo) -> Unit,
    val onUpClicked: () -> Unit,
    val shareButtonVisible: Boolean,
    val onShareClicked: () -> Unit,
    val tripName: String,
    val date: String,
    val unableToLoadRecognition: Boolean,
    val cropName: String?,
    val sceneAccessMode: POISceneAccessMode,
    override val id: String = "PoiImageCell"
) : PoiCellModel {
    /**
     * This property is set in the class body, so equals, hashCode and toString leave it out; copy
     * runs the constructor again, so it follows the new photo.
     */
    val imageUri: String = FileUriHelper.toDisplayUri(photo.path)
}
