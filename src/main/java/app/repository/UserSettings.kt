/*
 * Contract for persisted user preferences and app state flags, combined with the measure-unit,
 * component-selection and SolnoTorSettings contracts it extends. Values are plain properties for
 * one-off reads and writes, and some are also offered as streams: Flow and StateFlow for login
 * state and country, and RxJava Observable for component lists. Read-only flags are changed
 * through separate set functions, while var properties are written directly.
 */
package app.repository

import app.factory.session.Country
import app.measureunits.MeasureUnitsHolder
import com.jalnenor.scouting.computervision.service.ComponentSelectionPersistenceService
import com.jalnenor.scouting.computervision.view.sharedcamera.SolnoTorSettings
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.core.model.appupdate.AppUpdateInfo
import com.jalnenor.scoutingapp.core.networking.dto.MeasureUnitsDTO
import com.jalnenor.scoutingapp.models.GeoCoordinate
import com.jalnenor.scoutingapp.models.enums.Profession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import io.reactivex.Observable

interface UserSettings : MeasureUnitsHolder, ComponentSelectionPersistenceService, SolnoTorSettings {

    val isLoggedIn: Boolean
    /**
     * Login state is offered both as a one-off snapshot and as a Flow for collectors.
     */
    fun observeLoggedIn(): Flow<Boolean>
    val isAutoLogin: Boolean
    var isOnboardingDone: Boolean
    var isTutorialShown: Boolean
    fun clearSession()

    // AppUpdate
    var appUpdateInfo: AppUpdateInfo?
    fun setReviewPrompted(prompted: Boolean)

    /**
     * These flags are read-only here, and the set functions below do not pair one-to-one with
     * them: isCompactView sits beside setCompactMode, while setCameraGridEnabled matches
     * isCameraGridEnabled.
     */
    val isNightMode: Boolean
    val isHelpShown: Boolean
    val isCompactView: Boolean
    val isUnitsImperial: Boolean
    val isGridView: Boolean
    val isBetaFeatures: Boolean
    val isCameraGridEnabled: Boolean
    fun setPhotoAutoSave(enabled: Boolean)
    fun setCompactMode(enabled: Boolean)
    fun setNotificationsEnabled(enabled: Boolean)
    fun setRemindersEnabled(enabled: Boolean)
    fun setShowHints(enabled: Boolean)
    fun setShowGuide(enabled: Boolean)
    fun setCameraGridEnabled(enabled: Boolean)
    fun setHapticFeedback(enabled: Boolean)
    fun setAnalyticsEnabled(enabled: Boolean)

    // Selected components
    fun observeSelectedComponents(): Observable<List<Component>?>

    // Profession
    var profession: Profession?

    val isDebugMode: Boolean
    val isFirstLaunch: Boolean
    var isAutoUpload: Boolean
    val isPremium: Boolean
    val isSyncEnabled: Boolean
    val isVoiceEnabled: Boolean
    val isCompressPhotos: Boolean
    val isUploadPending: Boolean
    fun setTrackLocation(enabled: Boolean)
    fun setWifiOnly(enabled: Boolean)
    fun setSyncOnCellular(enabled: Boolean)
    fun setSyncIntervalMinutes(minutes: Int)
    fun setNotifyOnSync(enabled: Boolean)
    /**
     * Read as a plain Int, while setSyncIntervalMinutes writes the value in minutes.
     */
    val syncInterval: Int
    var lastSyncTime: Long

    // Location
    var lastGeoLocation: GeoCoordinate?
    var isLocationTracking: Boolean
    fun setLocationEnabled(enabled: Boolean)
    fun setHighAccuracy(enabled: Boolean)

    var userProfile: Country
    /**
     * A StateFlow always holds a current Country, so collectors get a value at once. userProfile,
     * country and selectedCountry carry the same type.
     */
    val profileFlow: StateFlow<Country>

    // I18n
    var languageTag: String?

    // Components
    var recentComponents: List<Component>?
    var selectedComponents: List<Component>
    val defaultComponents: List<Component>
    // Stored settings that SettingsStore keeps under their own keys
    val isMetric: Boolean
    val country: Country
    fun saveCountry(country: Country)
    fun observeUserProfile(): StateFlow<Country>
    /**
     * Both unit getters return a MeasureUnitsDTO.
     */
    fun getMeasureUnitSettings(): MeasureUnitsDTO
    fun getUnitSettings(): MeasureUnitsDTO
    /**
     * Typed as MutableStateFlow, so holders of this interface can also write the selected country
     * through it.
     */
    val selectedCountryFlow: MutableStateFlow<Country>
    /**
     * Streams the component list that availableComponents also exposes as a plain property.
     */
    val availableComponentsObservable: Observable<List<Component>>
    val adsEnabledFlow: StateFlow<Boolean>
    var pushNotificationsPermissionAsked: Boolean
    var firstTimeDownloadDataInProgress: Boolean
    var synchronizationInProgress: Boolean
    var selectedCountryDefaultCoordinate: GeoCoordinate
    var firstTimeDownloadDataRequested: Boolean
    var isAdsEnabled: Boolean
    var uploadConsents: Boolean
    var deviceTokenNotSynced: Boolean
    var userEverExisted: Boolean
    var availableComponents: List<Component>
    val components: List<Component>
    var showSignInOnStart: Boolean
    var appVersion: Int
    var needToSelectSubdivision: Boolean
    var shouldReuploadAllPoiCoordinates: Boolean
    var cropsSelected: Boolean
    var signInDone: Boolean
    var atInternetEnabled: Boolean
    var isLegacyNotificationTokenPresent: Boolean
    var setupComponents: List<Component>
    var synchronizationRequested: Boolean
    var selectedCountry: Country
    var localNotificationsEnabled: Boolean
}
