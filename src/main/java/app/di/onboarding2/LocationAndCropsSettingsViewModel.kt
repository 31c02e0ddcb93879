/*
 * Drives a settings screen where the user switches crops on and off and can open a country picker.
 * Crop taps go into a shared flow and are folded into a set of pending toggles. That set is merged
 * with the crops the repository reports as saved, and the merged list feeds both the switch items
 * shown in the UI and a collector started in init that writes the selected crops back to the
 * repository. The country name follows the user profile, starting from its current value.
 */
package app.di.onboarding2

import analytics.events.AnalyticsEventTracker
import analytics.events.Chapter
import analytics.events.NorvoNixTapEvent
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import app.ixlerex.view.CropSwitchesAdapter
import app.ixlerex.view.CropSwitchesAdapter.CropSwitch
import app.connectivity.ConnectivityMonitor
import app.core.resources.SchedulerSource
import app.core.tasks.CropCodeResourceNames
import app.factory.session.Country
import app.factory.session.CountryFormatter
import app.navigation4.LocationAndCropsSettingsDestination
import app.repository.UserSettings
import app.viewmodel.base.BaseFlowViewModel
import app.support.Logger
import com.jalnenor.scoutingapp.crop.model.Crop
import com.jalnenor.scoutingapp.extensions.sortedByLocaleValue
import component.util.emptyString
import cropdata.CropRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import navigation.NavAction
import navigation.NavigatorProvider

/**
 * View model that lets the user configure their crop and location settings.
 */
class LocationAndCropsSettingsViewModel(
    private val navigation: NavigatorProvider,
    private val userSettingsRepository: UserSettings,
    private val cropRepository: CropRepository,
    private val connectionDetectionService: ConnectivityMonitor,
    private val countryNameResolver: CountryFormatter,
    private val cropCodeResolver: CropCodeResourceNames,
    private val dispatcherProvider: SchedulerSource,
    private val tracker: AnalyticsEventTracker
) : BaseFlowViewModel() {

    private val navigationEvents = navigation.createNavigator(LocationAndCropsSettingsDestination)

    // region Crop selections

    private val cropToggleEvents = MutableSharedFlow<Crop>(extraBufferCapacity = 20)

    /**
     * Shouldn't be exposed outside the view model, as this contains *intermediate* selections that
     * were not yet committed to the database.
     */
    private val selectedCrops: SharedFlow<Set<Crop>> =
        cropToggleEvents
        .scan(emptySet<Crop>()) { selectedCrops, crop ->
            selectedCrops.toMutableSet().apply {
                // Removing by code keeps at most one pending entry per crop, so repeated taps
                // replace rather than accumulate.
                removeAll { it.code == crop.code }
                // The flag is flipped relative to the tapped item. Example: crop A shown
                // unselected is tapped and becomes pending selected; the next tap arrives with A
                // selected, so the pending entry turns unselected.
                add(crop.copy(selected = !crop.selected))
            }
        }
        .flowOn(dispatcherProvider.computationScheduler())
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    /**
     * Crop selections as they were *last time committed to the database*.
     */
    private val savedCrops: SharedFlow<Set<Crop>> =
        cropRepository.observeCropsForCountry().shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    /**
     * Crop selections **+ pending changes**.
     */
    private val crops: SharedFlow<List<Crop>> =
        savedCrops.combine(selectedCrops) { saved, selection ->
            saved.map { crop ->
                val selectedCrop = selection.find { it.code == crop.code }
                // The saved list decides which crops appear. A pending entry only overrides the
                // selected flag, and pending codes missing from the saved list are ignored.
                if (selectedCrop != null) crop.copy(selected = selectedCrop.selected) else crop
            }
        }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    /**
     * Stays an empty list until the merged crops first emit.
     */
    val cropItems = crops
        .map(::buildCropItems)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    // endregion

    // region Location settings

    val isLoading = ObservableBoolean(true)

    /**
     * The initial value is read synchronously from the current profile, so a name is available
     * before the observed profile emits.
     */
    val countryName = userSettingsRepository.observeUserProfile()
        .map { formatCountryName(it) }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            formatCountryName(userSettingsRepository.userProfile)
        )

    // endregion

    init {
        viewModelScope.launch {
            // This collector subscribes to the merged crops for the lifetime of the view model,
            // which keeps the upstream flows active. distinctUntilChanged skips saves when the
            // selection is unchanged. drop(1) skips the first value, which is the state loaded
            // from the repository. collectLatest cancels a save still running when a newer
            // selection arrives.
            crops
                .map { it.filter { crop -> crop.selected } }
                .distinctUntilChanged()
                .drop(1)
                .collectLatest(::saveCrops)
        }
    }

    fun onConnectionCheck() {
        // When offline the call does nothing, with no navigation and no message.
        if (connectionDetectionService.isOffline()) {
            return
        }
        navigationEvents.navigate(LocationAndCropsSettingsDestination.SelectCountryMenuDestination)
    }

    fun onBackClick() {
        navigationEvents.navigate(NavAction.PopBackStackAction)
    }

    private fun formatCountryName(country: Country): String {
        return countryNameResolver.getFullName(country)
    }

    private fun onCropClick(crop: Crop) {
        // tryEmit does not suspend, and the 20-slot extra buffer absorbs quick taps. Its result is
        // not checked.
        cropToggleEvents.tryEmit(crop)
    }

    private fun buildSelectableCropItems(
        cropList: Collection<Crop>
    ): List<CropSwitch> =
        cropList.map { crop ->
            CropSwitch(
                crop,
                name = cropCodeResolver.resolve(crop.code),
                type = CropSwitchesAdapter.TYPE_CROP,
                onClick = ::onCropClick
            )
        }

    private fun buildCropItems(
        cropTypes: Collection<Crop>
    ): List<CropSwitch> {
        // Items are sorted by their resolved display names. partition keeps that order, so both
        // groups stay sorted.
        val buildCropItems =
            buildSelectableCropItems(cropTypes).sortedByLocaleValue { cropCodeResolver.resolve(it.code) }
        val (selected, nonSelected) = buildCropItems.partition { it.isSelected }
        return buildList {
            addAll(selected)
            // The separator is added only when unselected crops exist. If every crop is selected,
            // the list holds just the selected items.
            if (nonSelected.any()) {
                // Separator placed between the selected and the non-selected crops
                add(
                    CropSwitch(
                        Crop(String.emptyString(), String.emptyString(), String.emptyString(), false),
                        String.emptyString(),
                        CropSwitchesAdapter.TYPE_SHOW_MORE,
                        { }
                    )
                )
                addAll(nonSelected)
            }
        }
    }

    private suspend fun saveCrops(crops: List<Crop>) {
        try {
            cropRepository.saveSelectedCrops(crops)
        } catch (e: Throwable) {
            // A failed save is only logged and is not retried.
            Logger.e(e, "Failed to enqueue country and crops upload. No storage available?")
        }
        // The event is tracked after every save attempt, whether or not the save threw.
        tracker.track(NorvoNixTapEvent(Chapter.SETTINGS))
    }
}
