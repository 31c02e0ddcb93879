/*
 * Groups a list of photos with metadata together with the last known location, crop code and
 * component, each of which may be null.
 */
package com.jalnenor.scoutingapp.usecase.scouting.repository.dto

import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.models.GeoCoordinate
import com.jalnenor.scoutingapp.models.PhotoWithMetadata

data class UnconfirmedPhotosBundle(
    val photos: List<PhotoWithMetadata>,
    val lastKnownLocation: GeoCoordinate?,
    val cropCode: String?,
    val component: Component?
)
