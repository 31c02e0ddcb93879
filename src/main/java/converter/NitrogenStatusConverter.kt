/*
 * Builds a NitrogenStatus from a PointOfInterestDTO by reading two optional measurements, nitrogen
 * uptake and fresh matter, from its description list. Units are read from the user settings
 * repository each time a measurement is found, so they reflect the settings at the moment invoke
 * runs.
 */
package converter

import com.jalnenor.scoutingapp.core.model.MeasureUnit
import com.jalnenor.scoutingapp.usecase.radar.data.poi.model.DescriptionDTO
import com.jalnenor.scoutingapp.usecase.radar.data.poi.model.PointOfInterestDTO
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.Measurement
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.PointOfInterest
import app.repository.UserSettings

class NitrogenStatusConverter(
    private val userSettingsRepository: UserSettings
) : (PointOfInterestDTO) -> PointOfInterest.NitrogenStatus {
    companion object {
        private const val NUPTAKE_KEY = ("nuptake")
        private const val G_NPK_KEY = ("freshmatter")
    }

    // The unit comes from the user's settings, not from the description itself
    private fun getMeasureUnit(key: String): MeasureUnit = when (key) {
        NUPTAKE_KEY -> userSettingsRepository.measureUnits.nitrogenUptake
        G_NPK_KEY -> userSettingsRepository.measureUnits.nitrogenFreshMatter
        else -> throw IllegalArgumentException("Unable to get MeasureUnit for $key")
    }

    /**
     * A missing key yields null, and a present but non-numeric value yields 0.0 with the settings
     * unit. Example: a "nuptake" description with value "42" gives Measurement(42.0,
     * measureUnits.nitrogenUptake). getMeasureUnit throws for any other key, but this private
     * method is called only with the two constants, so that branch is not reached from here.
     */
    private fun findMeasurement(key: String, descriptions: List<DescriptionDTO>): Measurement<Double>? =
        descriptions
            .firstOrNull { description -> description.key == key }
            ?.let { description ->
                val unit = getMeasureUnit(key)
                Measurement(
                    description.value.toDoubleOrNull() ?: 0.0,
                    unit
                )
            }

    override fun invoke(value: PointOfInterestDTO): PointOfInterest.NitrogenStatus =
        PointOfInterest.NitrogenStatus(
            uuid = value.publicUuid,
            createdOnMs = value.creationDate.toLongOrNull() ?: 0L,
            cropCodes = value.cropCodes,
            nitrogenUptake = findMeasurement(NUPTAKE_KEY, value.descriptions),
            freshMatter = findMeasurement(G_NPK_KEY, value.descriptions)
        )
}
