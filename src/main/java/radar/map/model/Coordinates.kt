/*
 * Holds a latitude and longitude pair whose location type defaults to ACTUAL.
 */
package radar.map.model

import com.jalnenor.scoutingapp.core.model.LocationType

data class Coordinates(val latitude: Double, val longitude: Double, val locationType: LocationType = LocationType.ACTUAL) {
}
