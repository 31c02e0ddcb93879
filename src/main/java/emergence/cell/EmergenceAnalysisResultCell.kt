/*
 * Holds the image URI, title, value, id and position of one list cell, as a PoiListItemModel of
 * itself.
 */
package emergence.cell

import app.poi.cell.PoiListItemModel

data class EmergenceAnalysisResultCell(
        override val imageUri: String,
        override val title: CharSequence,
        override val value: CharSequence,
        override val id: String,
        override val position: Long

) : PoiListItemModel<EmergenceAnalysisResultCell>
