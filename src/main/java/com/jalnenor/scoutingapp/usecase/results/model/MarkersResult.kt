/*
 * Models the outcome of a radar marker load: Success holds a timestamp, screen boundaries and
 * markers, and may still carry an error that hasError reports, while Error holds only the failure.
 */
package com.jalnenor.scoutingapp.usecase.results.model

import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarMarkerDomainModel
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarScreenBoundaries

sealed class MarkersResult {

    data class Success(val timestamp: Long,
                       val boundaries: RadarScreenBoundaries,
                       val markers: List<RadarMarkerDomainModel>,
                       val error: Throwable? = null) : MarkersResult() {
        /**
         * Taken from boundaries once, on first access.
         */
        val mapCenter by lazy {
            boundaries.center
        }

        fun hasError() : Boolean {
            return error != null
        }
    }

    data class Error(val error: Throwable) : MarkersResult()
}
