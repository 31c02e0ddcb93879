package app.mappers

import app.mapmarkers.MapWithMarkers
import app.mapmarkers.MarkerEntity
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarMarkerDomainModel
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarScreenBoundaries
import com.jalnenor.scoutingapp.usecase.results.model.MarkersResult
import component.util.emptyString

/**
 * Converts between the stored map areas with their markers and the radar's domain models.
 */
object MapAreaMapper {

    /**
     * The stored area's bbox gives the boundaries and its creation time the timestamp; an area
     * whose bbox cannot be parsed gives null.
     */
    fun toMarkersResult(mapWithMarkers: MapWithMarkers): MarkersResult? {
        val boundaries = RadarScreenBoundaries.fromString(mapWithMarkers.map.bbox) ?: return null
        return MarkersResult.Success(
            timestamp = mapWithMarkers.map.createdTimestamp,
            boundaries = boundaries,
            markers = mapWithMarkers.markers.map { toDomainModel(it) },
        )
    }

    fun toDomainModel(marker: MarkerEntity) = RadarMarkerDomainModel(
        geohash = marker.geohash,
        hits = marker.hits,
        type = marker.markerType,
        algorithmType = marker.algorithmType,
        lat = marker.lat,
        lon = marker.lng,
    )

    /**
     * The marker's map area id is set when it is inserted with its area.
     */
    fun toMarkerEntity(marker: RadarMarkerDomainModel) = MarkerEntity(
        geohash = marker.geohash,
        hits = marker.hits,
        markerType = marker.type,
        algorithmType = marker.algorithmType ?: String.emptyString(),
        lat = marker.lat,
        lng = marker.lon,
    )
}
