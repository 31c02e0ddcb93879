/*
 * Map cell model with a nullable marker, an online flag and a click callback.
 */
package app.poi.cell

import com.jalnenor.scoutingapp.usecase.poi.common.vo.PoiDetailsMarkerDomainModel

data class PoiMapCell(
    val marker: PoiDetailsMarkerDomainModel?,
    val onMapClicked: () -> Unit,
    val isOnline: Boolean,
    override val id: String = "PoiMapCell"
) : PoiCellModel
