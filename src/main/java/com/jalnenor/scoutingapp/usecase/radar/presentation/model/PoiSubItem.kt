/*
 * Holds one photo row under a point of interest. Its bottom margin and its title, subtitle and
 * thumbnail visibility are computed once, at construction, from its own fields.
 */
package com.jalnenor.scoutingapp.usecase.radar.presentation.model

import app.poi.cell.PhotoPosition
import app.poi.cell.PoiCellModel
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.PointOfInterest

data class PoiSubItem(
    override val id: String,
    val thumbnailUrl: String,
    val title: String,
    val subtitle: String,
    val value: String,
    val personalized: Boolean,
    val positionInCollection: PhotoPosition,
    val pointOfInterest: PointOfInterest
) : PoiCellModel {

    /**
     * Only the last or a solitary photo in a collection gets a bottom margin.
     */
    val shouldHaveBottomMargin: Boolean =
        positionInCollection is PhotoPosition.Last ||
                positionInCollection is PhotoPosition.Solitary

    /**
     * Blank means empty or whitespace only; such text, or such a thumbnail URL, is reported as not
     * visible.
     */
    val titleVisible: Boolean = title.isNotBlank()

    val subtitleVisible: Boolean = subtitle.isNotBlank()

    val thumbnailVisible: Boolean = thumbnailUrl.isNotBlank()

}
