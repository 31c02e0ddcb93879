/*
 * Persists radar settings in UserPreferences under fixed keys and keeps a BehaviorSubject holding
 * the latest coordinate. At construction the subject is seeded from the stored physical location
 * or, failing that, the user's last geo location. After that, it receives each complete location
 * written through the setter. Values are stored as floats, so doubles lose precision.
 */
package app.radar2

import android.content.SharedPreferences
import app.preferences.UserPreferences
import app.repository.UserSettings
import com.jalnenor.scoutingapp.models.GeoCoordinate
import com.jalnenor.scoutingapp.models.Range
import javax.inject.Inject
import io.reactivex.subjects.BehaviorSubject

class RadarSettingsStore @Inject constructor(
    userSettingsRepository: UserSettings,
    private val userPreferences: UserPreferences
) : RadarSettings {
    /**
     * Has no value until seeded, and stays empty if neither a stored nor a last known location
     * exists.
     */
    private val coordinateSubject: BehaviorSubject<GeoCoordinate> = BehaviorSubject.create()

    init {
        // Seed with the stored physical location, else with the last known one
        val coordinate = location
        if (coordinate != null) {
            coordinateSubject.onNext(coordinate)
        } else {
            userSettingsRepository.lastGeoLocation?.let(coordinateSubject::onNext)
        }
    }

    /**
     * Removes both keys in one edit; the getter needs both present, so either one alone already
     * reads as no location.
     */
    private fun clearLocation(edit: SharedPreferences.Editor) {
        edit.remove("physicalLocationLatitudeKey")
        edit.remove("physicalLocationLongitudeKey")
        edit.apply()
    }

    override fun setRadarCellSize(value: Double) {
        val edit = userPreferences.edit()
        edit.putFloat("radarCellSize", value.toFloat())
        edit.apply()
    }

    override var location: GeoCoordinate?
        get() {
            // Both keys must exist, so the defaults passed to getFloat are never used.
            if (userPreferences.contains("physicalLocationLatitudeKey") && userPreferences.contains("physicalLocationLongitudeKey")) {
                val latitude =
                    userPreferences.getFloat("physicalLocationLatitudeKey", -22.90278f).toDouble()
                val longitude =
                    userPreferences.getFloat("physicalLocationLongitudeKey", -43.20750f).toDouble()
                return GeoCoordinate(latitude, longitude)
            }
            return null
        }
        set(value) {
            val edit = userPreferences.edit()
            val latitude = value?.latitude?.value
            val longitude = value?.longitude?.value
            // A null value, or a coordinate missing either part, clears the stored location
            // instead of writing it; this path emits nothing to the subject.
            if (value == null || latitude == null || longitude == null) {
                clearLocation(edit)
                return
            }
            edit.putFloat("physicalLocationLatitudeKey", latitude.toFloat())
            edit.putFloat("physicalLocationLongitudeKey", longitude.toFloat())
            edit.apply()
            coordinateSubject.onNext(value)
        }

    override fun setRadarRange(value: Range) {
        val edit = userPreferences.edit()
        edit.putFloat("minRadarRangeKey", value.minKm.toFloat())
        edit.putFloat("maxRadarRangeKey", value.maxKm.toFloat())
        edit.apply()
    }
}
