/*
 * Wraps a list of point-of-interest coordinates in one object under poiList.
 */
package com.jalnenor.scoutingapp.networking.dto

data class PoiCoordinatesListDTO(
    val poiList: List<PoiCoordinatesDTO>
)
