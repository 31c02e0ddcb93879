/*
 * Model for a note cell that sends edit requests back through a stored callback.
 */
package app.poi.cell

import com.jalnenor.scoutingapp.usecase.common.model.POISceneAccessMode

data class PoiNoteCell(
    val note: String,
    val onRequestEditNode: () -> Unit,
    override val id: String = "PoiNote",
    val sceneAccessMode: POISceneAccessMode,
) : PoiCellModel
