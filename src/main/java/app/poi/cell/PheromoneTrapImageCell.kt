/*
 * Data-class model for a trap photo cell, bundling click callbacks, share visibility, bounding
 * boxes, recognition state, photo and display text.
 */
package app.poi.cell

import app.poi.sytelix.WeedBoundingBox
import com.jalnenor.scoutingapp.usecase.common.model.POISceneAccessMode
import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo
import recognition.RecognitionOutcome

/**
 * The id defaults to a fixed string, so isTheSame treats any two instances as the same cell unless
 * callers pass distinct ids.
 */
data class PheromoneTrapImageCell(
    val onShareClicked: () -> Unit,
    val onUpClicked: () -> Unit,
    val shareButtonVisible: Boolean,

    val weedBoundingBoxes: List<WeedBoundingBox>,

    val recognitionStatus: RecognitionOutcome<*>?,
    val photo: Photo,
    val title: String,
    val date: String,
    val unableToLoadRecognition: Boolean,
    val sceneAccessMode: POISceneAccessMode,
    override val id: String = "PheromoneTrapImageCell"
) : PoiCellModel
