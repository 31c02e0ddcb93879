/*
 * Holds a latitude/longitude pair in EncryptedLatitude and EncryptedLongitude wrappers, together
 * with an accuracy grade, a location type and an optional provider, and builds it from raw numbers
 * or from several location sources. Each secondary constructor first runs the no-argument one,
 * which creates fresh wrappers, and then writes the values into them. Sources that carry an
 * accuracy radius are graded HIGH below 100 and LOW otherwise. Equality, hashing and the string
 * form use only accuracy, latitude and longitude, so locationType and provider never affect them.
 */
package com.jalnenor.scoutingapp.models

import android.location.Location
import com.jalnenor.scouting.computervision.extensions.roundToDecimalPlaces
import com.jalnenor.scoutingapp.core.model.LocationType
import com.jalnenor.scoutingapp.core.model.ScoutingLocation
import com.jalnenor.scoutingapp.db.models.EncryptedLatitude
import com.jalnenor.scoutingapp.db.models.EncryptedLongitude
import com.jalnenor.scoutingapp.models.enums.Accuracy
import app.filter.GeoLocation

class GeoCoordinate() {
    var accuracy: Accuracy = Accuracy.UNKNOWN
    var latitude: EncryptedLatitude = EncryptedLatitude()
    var longitude: EncryptedLongitude = EncryptedLongitude()
    var locationType: LocationType = LocationType.ACTUAL
    var provider: String? = null

    companion object {
        /**
         * Both constants are single shared instances with mutable fields, so a change made through
         * one reference is seen by every holder.
         */
        val INITIAL: GeoCoordinate = GeoCoordinate(0.0, 0.0, Accuracy.UNKNOWN)

        val GERMANY: GeoCoordinate = GeoCoordinate(51.1656910, 10.4515260, Accuracy.UNKNOWN)
    }

    constructor(latitude: Double?, longitude: Double?) : this() {
        this.latitude.value = latitude
        this.longitude.value = longitude
        this.accuracy = Accuracy.UNKNOWN
    }

    constructor(latitude: Double?, longitude: Double?, accuracy: Accuracy) : this() {
        this.latitude.value = latitude
        this.longitude.value = longitude
        this.accuracy = accuracy
    }

    constructor(latitude: Double?, longitude: Double?, locationType: LocationType) : this() {
        this.latitude.value = latitude
        this.longitude.value = longitude
        this.locationType = locationType
    }

    constructor(location: ScoutingLocation) : this() {
        this.latitude.value = location.location.latitude
        this.longitude.value = location.location.longitude
        // Graded from the radius: 42.5 gives HIGH and exactly 100 gives LOW. Provider and type are
        // both copied here, while the GeoLocation and Location constructors keep the default
        // ACTUAL type.
        this.accuracy = if (location.location.accuracy < 100f) Accuracy.HIGH else Accuracy.LOW
        this.provider = location.location.provider
        this.locationType = location.type
    }

    constructor(location: GeoLocation) : this() {
        this.latitude.value = location.latitude
        this.longitude.value = location.longitude
        this.accuracy = if (location.accuracy < 100f) Accuracy.HIGH else Accuracy.LOW
        this.provider = location.sourceSpecification.sourceId;
    }

    /**
     * Coordinates pass through roundToDecimalPlaces(precision), and HIGH also needs a precision of
     * at least 3, so accuracy 10 with precision 2 yields LOW.
     */
    constructor(location: GeoLocation, precision: Int) : this() {
        this.latitude.value = location.latitude.roundToDecimalPlaces(precision)
        this.longitude.value = location.longitude.roundToDecimalPlaces(precision)
        this.accuracy =
            if (location.accuracy < 100f && precision >= 3) Accuracy.HIGH else Accuracy.LOW
        this.provider = location.sourceSpecification.sourceId;
    }

    constructor(location: Location) : this() {
        this.latitude.value = location.latitude
        this.longitude.value = location.longitude
        this.accuracy = if (location.accuracy < 100f) Accuracy.HIGH else Accuracy.LOW
        this.provider = location.provider
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GeoCoordinate

        if (accuracy != other.accuracy) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false

        return true
    }

    override fun hashCode(): Int {
        var result = accuracy.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        return result
    }

    override fun toString(): String {
        return "GeoCoordinate(accuracy=$accuracy, latitude=$latitude, longitude=$longitude)"
    }
}
