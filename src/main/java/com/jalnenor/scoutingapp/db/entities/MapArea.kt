/*
 * Records a map area by its bbox string; MapArea() gives an unavailable POI_DETAILS area with no
 * id and createdTimestamp 0.
 */
package com.jalnenor.scoutingapp.db.entities

import com.jalnenor.scoutingapp.core.model.MapAreaType

data class MapArea(
    val id: Long? = null,
    val bbox: String? = null,
    val createdTimestamp: Long = 0,
    val isAvailable: Boolean = false,
    val type: MapAreaType = MapAreaType.POI_DETAILS
)
