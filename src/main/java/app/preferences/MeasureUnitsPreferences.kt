/*
 * Persists seven measure units, each stored as a unit-name string and a float factor under its own
 * pair of keys, and publishes them through a BehaviorProcessor. Construction loads the stored
 * values and pushes them to the processor, so subscribers start with the current units. Used as a
 * property delegate on SettingsStore, a read loads fresh from preferences and a write saves.
 * saveMeasureUnits also pushes the saved object to the processor. Missing keys fall back to
 * default unit names with factor 1.
 */
package app.preferences

import com.jalnenor.scoutingapp.core.model.MeasureUnit
import com.jalnenor.scoutingapp.core.networking.dto.MeasureUnitsDTO
import kotlin.reflect.KProperty

class MeasureUnitsPreferences(
    private val measureUnitsBehaviorProcessor: io.reactivex.processors.BehaviorProcessor<MeasureUnitsDTO>,
    private val preferences: UserPreferences
) {
    /**
     * These strings are the stored key names; renaming one leaves earlier saved values unread, so
     * that unit reads back as its default.
     */
    private val cDistanceUnitKey = "cDistanceUnit"
    private val distanceUnitKey = "distanceUnit"
    private val kDistanceUnitKey = "kDistanceUnit"
    private val nitrogenUptakeUnitKey = "nitrogenUptakeUnit"
    private val nitrogenFreshMatterUnitKey = "nitrogenFreshMatterUnit"
    private val plantsDensityUnitKey = "plantsDensityUnit"
    private val weedsDensityUnitKey = "weedsDensityUnit"

    private val cDistanceFactorKey = "cDistanceFactor"
    private val distanceFactorKey = "distanceFactor"
    private val kDistanceFactorKey = "kDistanceFactor"
    private val nitrogenUptakeFactorKey = "nitrogenUptakeFactor"
    private val nitrogenFreshMatterFactorKey = "nitrogenFreshMatterFactor"
    private val plantsDensityFactorKey = "plantsDensityFactor"
    private val weedsDensityFactorKey = "weedsDensityFactor"

    /**
     * Seeds the processor at construction, so a subscriber gets the stored units even before any
     * save.
     */
    init {
        measureUnitsBehaviorProcessor.offer(loadMeasureUnits())
    }

    /**
     * Assigning the delegated property goes through saveMeasureUnits, so it both persists the
     * units and emits them.
     */
    operator fun setValue(
        thisRef: SettingsStore,
        property: KProperty<*>,
        measureUnitsDTO: MeasureUnitsDTO
    ) {
        saveMeasureUnits(measureUnitsDTO)
    }

    /**
     * Builds a new object from preferences on every read; no copy is cached here.
     */
    operator fun getValue(thisRef: SettingsStore, property: KProperty<*>): MeasureUnitsDTO {
        return loadMeasureUnits()
    }

    /**
     * Each unit pairs its default name with factor 1f; for example, with nothing stored, distance
     * reads as unit "m" with factor 1.
     */
    fun loadMeasureUnits(): MeasureUnitsDTO = MeasureUnitsDTO(
        cDistance = MeasureUnit(
            unit = preferences.getString(cDistanceUnitKey, "cm"),
            factor = preferences.getFloat(cDistanceFactorKey, 1f)
        ),
        distance = MeasureUnit(
            unit = preferences.getString(distanceUnitKey, "m"),
            factor = preferences.getFloat(distanceFactorKey, 1f)
        ),
        kDistance = MeasureUnit(
            unit = preferences.getString(kDistanceUnitKey, "km"),
            factor = preferences.getFloat(kDistanceFactorKey, 1f)
        ),
        nitrogenUptake = MeasureUnit(
            unit = preferences.getString(nitrogenUptakeUnitKey, "kg/ha"),
            factor = preferences.getFloat(nitrogenUptakeFactorKey, 1f)
        ),
        nitrogenFreshMatter = MeasureUnit(
            unit = preferences.getString(nitrogenFreshMatterUnitKey, "g/m2"),
            factor = preferences.getFloat(nitrogenFreshMatterFactorKey, 1f)
        ),
        plantsDensity = MeasureUnit(
            unit = preferences.getString(plantsDensityUnitKey, "plants/m2"),
            factor = preferences.getFloat(plantsDensityFactorKey, 1f)
        ),
        weedsDensity = MeasureUnit(
            unit = preferences.getString(weedsDensityUnitKey, "weeds/m2"),
            factor = preferences.getFloat(weedsDensityFactorKey, 1f)
        )
    )

    /**
     * Puts all fourteen keys into one editor, so a single apply() stores them together.
     */
    fun saveMeasureUnits(value: MeasureUnitsDTO) {
        preferences.edit().run {
            putString(cDistanceUnitKey, value.cDistance.unit)
            putFloat(cDistanceFactorKey, value.cDistance.factor)

            putString(distanceUnitKey, value.distance.unit)
            putFloat(distanceFactorKey, value.distance.factor)

            putString(kDistanceUnitKey, value.kDistance.unit)
            putFloat(kDistanceFactorKey, value.kDistance.factor)

            putString(nitrogenUptakeUnitKey, value.nitrogenUptake.unit)
            putFloat(nitrogenUptakeFactorKey, value.nitrogenUptake.factor)

            putString(nitrogenFreshMatterUnitKey, value.nitrogenFreshMatter.unit)
            putFloat(nitrogenFreshMatterFactorKey, value.nitrogenFreshMatter.factor)

            putString(plantsDensityUnitKey, value.plantsDensity.unit)
            putFloat(plantsDensityFactorKey, value.plantsDensity.factor)

            putString(weedsDensityUnitKey, value.weedsDensity.unit)
            putFloat(weedsDensityFactorKey, value.weedsDensity.factor)
            // apply() updates the in-memory values immediately, so a loadMeasureUnits call right
            // after this returns the new units before the disk write finishes.
            apply()
        }

        // Emits only after the edit is applied, so a subscriber that reloads from preferences on
        // this event reads the new values.
        measureUnitsBehaviorProcessor.offer(value)
    }
}
