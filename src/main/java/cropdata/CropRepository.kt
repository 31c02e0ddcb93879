/*
 * Serves crop data for the user's country, or for a given country, as flows from the local source,
 * and writes selections to the local and remote sources. Each observe method turns its country
 * argument into a flow of codes. For each code it looks up, in one of four FlowCache fields, a
 * shared flow built from the matching local query. updateCrops pulls the remote crops and
 * component mappings into the local store. Components the user touches are recorded in the
 * SessionTracker, which isComponentEnabled and observeComponents then read.
 */
package cropdata

import app.crop.local.LocalCropsDataSource
import app.factory.session.Country
import app.factory.session.CountryCode
import app.flowcache.FlowCache
import app.notifications.factory.SessionTracker
import app.repository.UserSettings
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.crop.model.ComponentCrop
import com.jalnenor.scoutingapp.crop.model.Crop
import crop.remote.RemoteCropsDataSource
import java.time.Instant
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.WhileSubscribed
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

/**
 * Reads come from localDataSource and writes go to localDataSource, remoteDataSource or the
 * tracker; no method here calls both data sources except updateCrops.
 */
public class CropRepository(
    private val localDataSource: LocalCropsDataSource,
    private val remoteDataSource: RemoteCropsDataSource,
    private val norvoNixManager: SessionTracker,
    private val userSettingsRepository: UserSettings
) {
    /**
     * Keyed by the resolved country code, never by the default code itself, so each real country
     * gets its own shared flow.
     */
    private val componentCropsCache = FlowCache<Pair<Component, CountryCode>, Set<ComponentCrop>>()
    private val countryCropsCache = FlowCache<CountryCode, Set<Crop>>()
    private val selectedCropsCache = FlowCache<CountryCode, Set<Crop>>()
    private val lastSelectedCache = FlowCache<Pair<Component, CountryCode>, ComponentCrop?>()

    /**
     * Returns a [Flow] emitting [countryCode], or, if [countryCode] is the default code,
     * the code of the user's country, emitting again whenever the user's country changes.
     */
    private fun getCountryCodeFlow(countryCode: CountryCode): Flow<CountryCode> {
        // Only a code equal to the default is resolved through the profile; any other code is used
        // as given, even if it matches the user's country.
        return if (countryCode == CountryCode.defaultLazy()) {
            userSettingsRepository.observeUserProfile().map { CountryCode.create(it.code) }
        } else flowOf(countryCode)
    }

    private fun markSelected(
        crops: Collection<Crop>,
        codesToMarkAsSelected: Collection<String>
    ): Collection<Crop> {
        // With no codes given, the crops keep the selected flags they came with.
        if (codesToMarkAsSelected.isEmpty()) {
            return crops
        }

        // Otherwise every crop's flag is overwritten: codes ["A"] on crops A and B gives A
        // selected and B not selected.
        return crops.map { it.copy(selected = it.code in codesToMarkAsSelected) }
    }

    /**
     * Shares this flow as a [SharedFlow] replaying the latest value; the replay cache
     * expires 5 minutes after the last subscriber is gone.
     */
    private fun <T> Flow<T>.shareState(): SharedFlow<T> = shareIn(
        CoroutineScope(EmptyCoroutineContext),
        SharingStarted.WhileSubscribed(replayExpiration = 5.minutes),
        replay = 1
    )

    fun observeCropsForComponent(
        component: Component,
        countryCode: CountryCode = CountryCode.defaultLazy()
    ): Flow<Set<ComponentCrop>> {
        // flatMapLatest drops the flow for the old code when the user's country changes and
        // switches to the new code's cached flow.
        return getCountryCodeFlow(countryCode)
            .flatMapLatest { code ->
                componentCropsCache.getOrPutFlow(component to code) {
                    // shareState lets all collectors of one component and country pair share a
                    // single local query.
                    localDataSource.observeCropsForComponent(component, code.code).shareState()
                }
            }
    }

    fun observeCropsForCountry(countryCode: CountryCode = CountryCode.defaultLazy(), ): Flow<Set<Crop>> {
        return getCountryCodeFlow(countryCode)
            .flatMapLatest { code ->
                countryCropsCache.getOrPutFlow(code) {
                    localDataSource.observeCropsForCountry(code.code).shareState()
                }
            }
    }

    fun observeLastSelectedForComponent(
        component: Component,
        countryCode: CountryCode = CountryCode.defaultLazy(),
    ): Flow<ComponentCrop?> {
        return getCountryCodeFlow(countryCode)
            .flatMapLatest { code ->
                lastSelectedCache.getOrPutFlow(component to code) {
                    localDataSource.observeLastSelectedForComponent(component, code.code).shareState()
                }
            }
    }

    fun observeSelectedCropsForCountry(
        countryCode: CountryCode = CountryCode.defaultLazy(),
    ): Flow<Set<Crop>> {
        return getCountryCodeFlow(countryCode)
            .flatMapLatest { code ->
                selectedCropsCache.getOrPutFlow(code) {
                    localDataSource.observeSelectedCropsForCountry(code.code).shareState()
                }
            }
    }

    suspend fun setLastSelectedForComponent(
        crop: Crop,
        component: Component,
        dateTime: Instant,
    ) {
        // The local write comes first, so if it throws, the component is not added to the tracker.
        localDataSource.setLastSelectedForComponent(
            crop = crop, component = component, instant = dateTime
        )

        // Add the component where interacted crop is selected
        norvoNixManager.addComponent(component)
    }

    suspend fun updateCrops(cropCodesToSelect: List<String>, countryCode: CountryCode) {
        // If either remote call throws, storeCrops is not reached and the local data stays as it
        // was.
        val crops = remoteDataSource.getCropsForCountry(countryCode.code)
            .let {
                markSelected(
                    crops = it, codesToMarkAsSelected = cropCodesToSelect
                )
            }
        // The component mapping is fetched for the same country code and is not filtered by the
        // selected codes.
        val componentsPerCrop = remoteDataSource.getCropsPerComponent(countryCode.code)
        localDataSource.storeCrops(
            crops = crops, componentCrops = componentsPerCrop, countryCode = countryCode.code
        )
    }

    suspend fun refreshCrops() {
        // Only clears the local source; nothing is fetched here.
        localDataSource.clear()
    }

    /**
     * True for a component once setLastSelectedForComponent has added it to the tracker.
     */
    fun isComponentEnabled(component: Component) =
        norvoNixManager.containsComponent(component)

    fun observeComponents() = norvoNixManager.observeComponents()

    /**
     * Persists the given [selectedCrops] to the remote backend.
     */
    suspend fun saveSelectedCrops(
        selectedCrops: Collection<Crop>,
        country: Country = userSettingsRepository.observeUserProfile().value,
    ) {
        remoteDataSource.updateCropsForCountry(
            country = country,
            selectedCrops = selectedCrops,
        )
    }

    companion object
}
