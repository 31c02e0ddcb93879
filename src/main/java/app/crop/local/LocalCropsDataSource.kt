/*
 * Exposes stored crop data as coroutine flows and writes crop changes back through the syncer.
 * Each observe method runs the syncer query on the IO dispatcher, drops repeated equal results,
 * then converts rows to model objects on the computation dispatcher. Writes switch to the IO
 * dispatcher. storeCrops builds all entities first and then hands them to the syncer in one call.
 */
package app.crop.local

import app.core.resources.SchedulerSource
import app.cropdata.CropDataSyncer
import app.factory.session.CountryCode
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.crop.model.ComponentCrop
import com.jalnenor.scoutingapp.crop.model.Crop
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class LocalCropsDataSource(
    private val cropDao: CropDataSyncer,
    private val componentCropEntityConverter: ComponentCropMapper,
    private val countryCropEntityConverter: CropCountryMapper,
    private val cropTypeEntityConverter: CropConverter,
    private val dispatcherProvider: SchedulerSource,
) {
    fun observeCropsForComponent(
        component: Component,
        countryCode: String
    ): Flow<Set<ComponentCrop>> {
        // Each flowOn affects only the steps above it, so the query runs on IO while
        // distinctUntilChanged and the mapping run on computation. Each row is a (cropType,
        // selectedAt) pair, and collecting into a set merges results that compare equal.
        return cropDao.observeComponentCounts(component.value, countryCode)
            .flowOn(dispatcherProvider.ioScheduler())
            .distinctUntilChanged()
            .map { result ->
                result.asSequence()
                    .map { (cropType, selectedAt) ->
                        componentCropEntityConverter.toComponentCrop(cropType, component, selectedAt)
                    }
                    .toSet()
            }
            .flowOn(dispatcherProvider.computationScheduler())
    }

    fun observeCropsForCountry(countryCode: String): Flow<Set<Crop>> {
        // The second value of each pair becomes the selected flag passed to toCrop.
        return cropDao.observeCropAvailability(countryCode)
            .flowOn(dispatcherProvider.ioScheduler())
            .distinctUntilChanged()
            .map { result ->
                result.asSequence()
                    .map { (cropType, selected) ->
                        cropTypeEntityConverter.toCrop(cropType, selected)
                    }
                    .toSet()
            }
            .flowOn(dispatcherProvider.computationScheduler())
    }

    fun observeLastSelectedForComponent(
        component: Component,
        countryCode: String
    ): Flow<ComponentCrop?> {
        return cropDao.observeComponentTotals(component.value, countryCode)
            .flowOn(dispatcherProvider.ioScheduler())
            .distinctUntilChanged()
            .map { result ->
                result.entries.firstOrNull()?.let {
                    componentCropEntityConverter.toComponentCrop(it.key, component, it.value)
                }
            }
            .flowOn(dispatcherProvider.computationScheduler())
    }

    fun observeSelectedCropsForCountry(countryCode: String): Flow<Set<Crop>> {
        // Every crop type returned here is converted with selected set to true, because this query
        // is used for the selected-crops stream.
        return cropDao.observeCropTypes(countryCode)
            .flowOn(dispatcherProvider.ioScheduler())
            .distinctUntilChanged()
            .map { result ->
                result.asSequence()
                    .map { crop ->
                        cropTypeEntityConverter.toCrop(crop, true)
                    }
                    .toSet()
            }
            .flowOn(dispatcherProvider.computationScheduler())
    }

    /**
     * Runs syncAll on the IO dispatcher and returns its result to the caller.
     */
    suspend fun clear() = withContext(dispatcherProvider.ioScheduler()) {
        cropDao.syncAll()
    }

    suspend fun setLastSelectedForComponent(
        crop: Crop,
        component: Component,
        instant: Instant
    ) = withContext(dispatcherProvider.ioScheduler()) {
        // The instant is stored as epoch milliseconds. For example, Instant.ofEpochSecond(2)
        // becomes 2000.
        cropDao.refreshCropTimestamp(crop.code, component.value, instant.toEpochMilli())
    }

    suspend fun storeCrops(
        crops: Collection<Crop>,
        componentCrops: Collection<ComponentCrop>,
        countryCode: String
    ) = withContext(dispatcherProvider.computationScheduler()) {
        // Entities are built off the database dispatcher, then written in a single call.
        val countryCrops = crops.map { countryCropEntityConverter.toCountryEntity(it, countryCode) }
        // Country entities and crop type entities are both built from the same crops collection,
        // so the two lists have matching length and order.
        val cropTypes = crops.map { cropTypeEntityConverter.toEntity(it) }
        val cropsPerComponent = componentCrops.map { componentCropEntityConverter.toEntity(it) }

        // The outer block returns whatever syncCropData returns.
        withContext(dispatcherProvider.ioScheduler()) {
            cropDao.syncCropData(cropTypes, countryCrops, cropsPerComponent)
        }
    }
}
