/*
 * Holds one point of interest as a list cell, with its id, creation time, title and optional crop
 * name.
 */
package com.jalnenor.scoutingapp.usecase.radar.presentation.model

import app.poi.cell.PoiCellModel
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.PointOfInterest

data class PoiItem(
    override val id: String,
    val creationDate: Long,
    val title: String,
    val cropName: String?,
    val poi: PointOfInterest
) : PoiCellModel
