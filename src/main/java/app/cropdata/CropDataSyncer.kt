/*
 * Abstract template that writes crop reference data through storage hooks a subclass supplies, and
 * exposes reactive per-country and per-component queries over that data. syncCropData fixes the
 * call order: crop types first, then country rows with one replace call per country, then
 * component rows with one replace call per component. syncAll only calls the three clear hooks and
 * stores nothing.
 */
package app.cropdata

import app.crop.entity.ComponentCropEntity
import app.crop.entity.CountryCropEntity
import app.crop.entity.CropTypeEntity
import kotlinx.coroutines.flow.Flow

abstract class CropDataSyncer {

    /**
     * Inserts all rows from the three collections and replaces the crops per country and per component.
     */
    open fun syncCropData(
        cropTypes: Collection<CropTypeEntity>,
        countryCrops: Collection<CountryCropEntity>,
        componentCrops: Collection<ComponentCropEntity>
    ) {
        insertCropTypes(cropTypes)
        insertCountryCrops(countryCrops)

        // groupBy keeps first-seen key order, so rows (DE, wheat), (FR, corn), (DE, rye) lead to
        // replaceCountryCrops("DE", [wheat, rye]) and then ("FR", [corn]); an empty collection
        // makes no replace call.
        countryCrops.groupBy { it.country }
            .forEach { (countryCode, entries) ->
                replaceCountryCrops(countryCode, entries.map { it.crop })
            }

        insertComponentCrops(componentCrops)

        // Grouped the same way per component, and a crop listed twice for one component is passed
        // on twice.
        componentCrops.groupBy { it.component }
            .forEach { (component, entries) ->
                replaceComponentCrops(component, entries.map { it.crop })
            }
    }

    /** Clears all crop tables. */
    open fun syncAll() {
        clearCropTypes()
        clearCountryCrops()
        clearComponentCrops()
    }

    protected abstract fun replaceCountryCrops(countryCode: String, crops: Collection<String>)

    protected abstract fun replaceComponentCrops(component: String, crops: Collection<String>)
    protected abstract fun insertCropTypes(cropTypes: Collection<CropTypeEntity>)
    protected abstract fun insertCountryCrops(items: Collection<CountryCropEntity>)
    protected abstract fun insertComponentCrops(items: Collection<ComponentCropEntity>)
    protected abstract fun clearCropTypes()
    protected abstract fun clearCountryCrops()
    protected abstract fun clearComponentCrops()

    abstract fun observeCropAvailability(countryCode: String): Flow<Map<CropTypeEntity, Boolean>>
    abstract fun observeCropTypes(countryCode: String): Flow<List<CropTypeEntity>>
    abstract fun observeComponentCounts(component: String, countryCode: String): Flow<Map<CropTypeEntity, Long>>

    abstract fun observeComponentTotals(component: String, countryCode: String): Flow<Map<CropTypeEntity, Long>>

    /**
     * Stores the timestamp for a crop+component slot.
     */
    abstract suspend fun refreshCropTimestamp(cropCode: String, component: String, timestamp: Long)
}
