/*
 * Immutable location fix holding coordinates, accuracy, altitude, timestamp and the specification
 * of its source.
 */
package app.filter

import app.filter.LocationSource.SourceSpecification

data class GeoLocation(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Float,
    val altitude: Double,
    val elapsedRealtimeNanos: Long,
    val sourceSpecification: SourceSpecification
)
