/*
 * Persists user and app settings in shared preferences through userPreferences, and exposes some
 * of them as reactive streams. Most properties are a typed getter with a default plus a setter
 * that writes one key. The setters for components, sync in progress, ads, selected country and
 * signed-in state also push the new value into an RxJava BehaviorSubject or a MutableStateFlow, so
 * observers match storage only for writes made through those setters. Component lists are stored
 * flat as ';'-joined strings and regrouped on read, and choosing a scouting component also
 * rewrites the stored subcomponent. The lower members map the UserSettings and migration interface
 * names onto these stored values, and clearSession wipes storage but keeps the app version,
 * language and userEverExisted.
 */
package app.preferences

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.core.content.edit
import app.factory.session.Country
import app.factory.session.CountryCode
import app.repository.UserSettings
import app.sync.CountryMigrationRepository
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.core.model.appupdate.AppUpdateInfo
import com.jalnenor.scoutingapp.core.networking.dto.MeasureUnitsDTO
import com.jalnenor.scoutingapp.db.converter.AlgorithmTypeConverter
import com.jalnenor.scoutingapp.models.GeoCoordinate
import com.jalnenor.scoutingapp.models.enums.Profession
import component.util.emptyString
import component.util.flattenComponents
import component.util.groupComponents
import json.JsonConverter
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Measure units come from their own store through measureUnitsRepository. Every other value lives
 * in userPreferences, and serializer is used only for the JSON form of appUpdateInfo.
 */
class SettingsStore(private val measureUnitsRepository: MeasureUnitsPreferences, private val userPreferences: UserPreferences, private val serializer: JsonConverter):
    UserSettings, CountryMigrationRepository {

    /**
     * These key fields must stay declared above the init block. Kotlin runs property initializers
     * and init blocks in source order, and init already reads availableComponents and
     * synchronizationInProgress, whose getters use these keys.
     */
    private val onboardingDoneKey = "onboardingDone"
    private val signInDoneKey = "signInDone"
    private val userEverExistedKey = "userEverExisted"
    private val selectedCountryKey = "selectedCountryKey"
    private val selectedCountryLatitudeKey = "selectedCountryDefaultLatitude"
    private val selectedCountryLongitudeKey = "selectedCountryDefaultLongitude"
    private val pushNotificationsPermissionAskedKey = "pushNotificationsPermissionAsked_v2"
    private val deviceTokenNotSyncedKey = "deviceTokenNotSynced"
    private val availableComponentsKey = "availableComponents"
    private val componentsWithIxleRexSetKey = "componentsWithIxleRexSet"
    private val showTutorialKey = "showTutorial"
    private val legacyNotificationTokenPresentKey = "isLegacyNotificationTokenPresent"
    private val showSignInOnStartKey = "showSignInOnStart"
    private val showConsentsOnStartKey = "showConsentsOnStartKey"
    private val appVersionKey = "appVersionKey"
    private val firstTimeDownloadDataRequestedKey = "firstTimeDownloadDataRequested"
    private val firstTimeDownloadDataInProgressKey = "firstTimeDownloadDataInProgress"
    private val synchronizationRequestedKey = "synchronizationRequested"
    private val synchronizationTimestampKey = "synchronizationTimestamp"
    private val synchronizationInProgressKey = "synchronizationInProgress"
    private val reuploadAllPoiCoordinatesKey = "shouldReuploadAllPoiCoordinates"
    private val cropsSelectedKey = "cropsSelected"
    private val professionKey = "professionKey"
    private val uploadConsentsKey = "uploadConsentsKey"
    private val selectedComponentKey = "selectedComponentKey"
    private val selectedSubcomponentKey = "selectedSubcomponentKey"
    private val solnoTorAllowedKey = "solnoTorAllowed"
    private val solnoTorFinalPromptAllowedKey = "solnoTorFinalPromptAllowedToBeDisplayed"
    private val needToSelectSubdivisionKey = "needToSelectSubdivisionKey"
    private val atInternetKey = "atInternetKey"
    private val countryMigrationExecutedKey = "countryMigrationExecutedKey"
    private val detectedCountryCodeKey = "countryMigrationDetectedCountryCodeKey"

    private val adsEnabledKey = "adsEnabledKey"

    private val localNotificationsEnabledKey = "localNotificationsEnabledKey"
    /**
     * These five keys are used only by the UserSettings members near the end, either read with
     * getBoolean or written through putFlag.
     */
    private val nightModeKey = "nightMode"
    private val gridViewKey = "gridView"
    private val photoAutoSaveKey = "photoAutoSave"
    private val showGuideKey = "showGuide"
    private val syncOnCellularKey = "syncOnCellular"

    /**
     * Holds the grouped component list. As a BehaviorSubject it replays the latest list to each
     * new subscriber. It is seeded in init from storage and refreshed by the availableComponents
     * setter.
     */
    private val componentsSubject = BehaviorSubject.create<List<Component>>()

    // The flow is seeded with the stored value, so collectors that start before
    // the first change still see the last known state.
    private val adsEnabledFlowLazy = lazy {
        MutableStateFlow(isAdsEnabled)
    }

    /**
     * Mirrors the stored synchronizationInProgress flag. It is seeded in init and fed by that
     * property's setter, so subscribers get the stored value first and then each change made
     * through this class.
     */
    private val synchronizationInProgressSubject = BehaviorSubject.create<Boolean>()

    /**
     * Exposes the same subject typed as Observable. The cast in init works only while this field
     * holds the subject itself.
     */
    private val synchronizationInProgressObservable: Observable<Boolean> = synchronizationInProgressSubject

    /**
     * Seeds both subjects from storage, so the first subscriber gets a value even when nothing has
     * been written since this object was created.
     */
    init {
        componentsSubject.onNext(availableComponents)
        (synchronizationInProgressObservable as BehaviorSubject<Boolean>).onNext(synchronizationInProgress)
    }

    /**
     * Reading is delegated to the getValue operator of measureUnitsRepository, and writing goes
     * through setMeasureUnits.
     */
    override val measureUnits: MeasureUnitsDTO by measureUnitsRepository

    /**
     * Created on first access from the stored country. The selectedCountry setter writes storage
     * before touching this flow, so a first access from that setter seeds the flow with the new
     * value.
     */
    private val selectedCountryFlowLazy: Lazy<MutableStateFlow<Country>> = lazy {
        MutableStateFlow(selectedCountry)
    }

    /**
     * Kept only in memory. It starts false for each new instance and nothing here resets it, so
     * once set it stays true for the life of this object.
     */
    private val solnoTorTemporarilyUnavailableFlag = AtomicBoolean(false)

    /**
     * Takes the caller's editor, so both removals belong to the caller's edit and are saved
     * together with it.
     */
    private fun removeSelectedCountryCoordinates(editor: SharedPreferences.Editor) {
        editor.remove(selectedCountryLatitudeKey)
        editor.remove(selectedCountryLongitudeKey)
    }

    // If the selected scouting component belongs to a group, switch to another component of that group
    // found in the given components. If there is none, the selection stays unchanged.
    private fun reselectScoutingComponent(flattenedComponents: List<Component>) {
        val currentComponent = selectedScoutingComponent
        if (currentComponent.group != null) {
            // Regroups the list so the candidates are compared as grouped components, the same
            // form the current selection is matched against.
            val groupedComponents = flattenedComponents.groupComponents()
            // The check it != currentComponent skips the current selection, so a group whose only
            // member is the current component leaves the selection as it is.
            val newComponent = groupedComponents.firstOrNull { it.group == currentComponent.group && it != currentComponent }
            // Assigning goes through the selectedScoutingComponent setter, which also rewrites the
            // stored subcomponent.
            newComponent?.let { selectedScoutingComponent = it }
        }
    }

    /**
     * The first use of this property creates the ads flow, seeded with whatever isAdsEnabled reads
     * at that moment.
     */
    private val adsEnabledStateFlow get() = adsEnabledFlowLazy.value

    override val selectedCountryFlow: MutableStateFlow<Country>
        get() = selectedCountryFlowLazy.value

    override val availableComponentsObservable: Observable<List<Component>>
        get() = componentsSubject

    /**
     * asStateFlow hands callers a read-only view, so only the isAdsEnabled setter can change the
     * emitted value.
     */
    override val adsEnabledFlow: StateFlow<Boolean>
        get() = adsEnabledStateFlow.asStateFlow()

    override var pushNotificationsPermissionAsked: Boolean
        get() = userPreferences.getBoolean(pushNotificationsPermissionAskedKey, false)
        set(value) {
            userPreferences.edit {
                putBoolean(pushNotificationsPermissionAskedKey, value)
            }
        }

    override var firstTimeDownloadDataInProgress: Boolean
        get() = userPreferences.getBoolean(firstTimeDownloadDataInProgressKey, false)
        set(value) {
            userPreferences.edit {
                putBoolean(firstTimeDownloadDataInProgressKey, value)
            }
        }

    override var synchronizationInProgress: Boolean
        get() = userPreferences.getBoolean(synchronizationInProgressKey, false)
        set(value) {
            userPreferences.edit {
                putBoolean(synchronizationInProgressKey, value)
            }
            // The value is stored before it is emitted, so a subscriber that reads the property on
            // emission already sees the new value.
            synchronizationInProgressSubject.onNext(value)
        }

    /**
     * The getter needs both keys. If either is missing it returns GeoCoordinate.GERMANY rather
     * than a 0,0 point. Values are stored as Float, so a latitude such as 48.137154 comes back as
     * the nearest Float and can differ in the last decimals.
     */
    override var selectedCountryDefaultCoordinate: GeoCoordinate
        get() = if (userPreferences.contains(selectedCountryLatitudeKey) && userPreferences.contains(selectedCountryLongitudeKey)) {
            GeoCoordinate(
                userPreferences.getFloat(selectedCountryLatitudeKey, 0F).toDouble(),
                userPreferences.getFloat(selectedCountryLongitudeKey, 0F).toDouble()
            )
        } else {
            GeoCoordinate.GERMANY
        }
        set(value) {
            userPreferences.edit {
                val latitude = value.latitude.value
                val longitude = value.longitude.value
                // If either the latitude or the longitude value is null, both keys are removed.
                // The getter then returns the GERMANY default instead of half a pair.
                if (latitude != null && longitude != null) {
                    putFloat(selectedCountryLatitudeKey, latitude.toFloat())
                    putFloat(selectedCountryLongitudeKey, longitude.toFloat())
                } else {
                    removeSelectedCountryCoordinates(this)
                }
            }
        }

    /**
     * Stored as JSON under a literal key through the serializer. The getter returns null when
     * nothing has been stored.
     */
    override var appUpdateInfo: AppUpdateInfo?
        get() = userPreferences.preferences.getString("AppUpdateInfo", null)?.let { serializer.fromJson(it, AppUpdateInfo::class.java) }
        set(value) {
            // Assigning null writes nothing and leaves any earlier value in place. When toJson
            // returns null, nothing is written either.
            value?.let {
                serializer.toJson(it, AppUpdateInfo::class.java)?.let { jsonString ->
                    userPreferences.edit().putString("AppUpdateInfo", jsonString).apply()
                }
            }
        }

    override var firstTimeDownloadDataRequested: Boolean
        get() = userPreferences.getBoolean(firstTimeDownloadDataRequestedKey, false)
        set(value) {
            userPreferences.edit {
                putBoolean(firstTimeDownloadDataRequestedKey, value)
            }
        }

    override var isAdsEnabled: Boolean
        get() = userPreferences.getBoolean(adsEnabledKey, false)
        set(value) {
            userPreferences.edit { putBoolean(adsEnabledKey, value) }

            // tryEmit on a MutableStateFlow always succeeds. If the flow does not exist yet, this
            // access creates it from the value just written, so that value is emitted either way.
            adsEnabledStateFlow.tryEmit(value)
        }

    override var uploadConsents: Boolean
        get() = userPreferences.getBoolean(uploadConsentsKey, false)
        set(value) {
            userPreferences.edit {
                putBoolean(uploadConsentsKey, value)
            }
        }

    override var isOnboardingDone: Boolean
        get() = userPreferences.getBoolean(onboardingDoneKey, false)
        set(value) {
            userPreferences.edit {
                putBoolean(onboardingDoneKey, value)
            }
        }

    override var deviceTokenNotSynced: Boolean
        get() = userPreferences.getBoolean(deviceTokenNotSyncedKey, false)
        set(value) {
            userPreferences.edit {
                putBoolean(deviceTokenNotSyncedKey, value)
            }
        }

    override var userEverExisted: Boolean
        get() = userPreferences.getBoolean(userEverExistedKey, false)
        set(value) {
            userPreferences.edit {
                putBoolean(userEverExistedKey, value)
            }
        }

    /**
     * The stored string goes through CountryCode.normalize before create, so every read applies
     * the same normalization to whatever was saved. The setter stores CountryCode.asString of the
     * code.
     */
    override var countryCode: CountryCode
        get() = userPreferences.getString(detectedCountryCodeKey, String.emptyString()).let { CountryCode.create(CountryCode.normalize(it)) }
        set(value) {
            userPreferences.edit { putString(detectedCountryCodeKey, CountryCode.asString(value.code)) }
        }

    /**
     * Defaults to true, so an install that never stored this key counts as already migrated.
     */
    override var isMigrationDone: Boolean
        get() = userPreferences.getBoolean(countryMigrationExecutedKey, true)
        set(value) {
            userPreferences.edit { putBoolean(countryMigrationExecutedKey, value) }
        }

    /**
     * Storage holds one ';'-joined string of the flattened list. Each part is converted by
     * AlgorithmTypeConverter and the result is regrouped, so reads return the grouped form even
     * though storage is flat.
     */
    override var availableComponents: List<Component>
        get() {
            val converter = AlgorithmTypeConverter()
            return userPreferences
                .getString(availableComponentsKey, "")
                .split(";")
                .map { converter.toComponent(it) }
                .groupComponents()
        }
        set(value) {
            // The setter works in a fixed order. It stores the flattened list, then reselects the
            // scouting component against the new value, then emits. The emitted list is flattened
            // and then regrouped, the same steps the getter applies to the stored list.
            userPreferences
                .edit {
                    putString(
                        availableComponentsKey,
                        TextUtils.join(";", value.flattenComponents())
                    )
                }
            reselectScoutingComponent(value)
            componentsSubject.onNext(value.flattenComponents().groupComponents())
        }

    /**
     * MULTI_WEED_IDENTIFICATION is reported as WEED_IDENTIFICATION, which the list holds once when
     * both are available.
     */
    override val components: List<Component>
        get() = availableComponents.flattenComponents()
            .filter { it in Component.filterComponents }
            .map { if (it == Component.MULTI_WEED_IDENTIFICATION) Component.WEED_IDENTIFICATION else it }
            .distinct()

    override var showSignInOnStart: Boolean
        get() = userPreferences.getBoolean(showSignInOnStartKey, false)
        set(value) {
            userPreferences.edit {
                putBoolean(showSignInOnStartKey, value)
            }
        }

    /**
     * 0 is returned when no version has been stored.
     */
    override var appVersion: Int
        get() = userPreferences.getInt(appVersionKey, 0)
        set(value) {
            userPreferences.edit {
                putInt(appVersionKey, value)
            }
        }

    override var needToSelectSubdivision: Boolean
        get() = userPreferences.getBoolean(needToSelectSubdivisionKey, false)
        set(value) {
            userPreferences.edit {
                putBoolean(needToSelectSubdivisionKey, value)
            }
        }

    override var shouldReuploadAllPoiCoordinates: Boolean
        get() = userPreferences.getBoolean(reuploadAllPoiCoordinatesKey, false)
        set(value) {
            userPreferences.edit().putBoolean(reuploadAllPoiCoordinatesKey, value).apply()
        }

    override var cropsSelected: Boolean
        get() = userPreferences.getBoolean(cropsSelectedKey, false)
        set(value) {
            userPreferences.edit {
                putBoolean(cropsSelectedKey, value)
            }
        }

    /**
     * Stored as the enum's toString and read back through Profession.fromValue. Assigning null
     * passes null to putString, which in SharedPreferences removes the key.
     */
    override var profession: Profession?
        get() = Profession.fromValue(userPreferences.getString(professionKey))
        set(value) {
            userPreferences.edit {
                putString(professionKey, value?.toString())
            }
        }

    override var languageTag: String?
        get() = userPreferences.getString("selectedLanguage")
        set(value) {
            // commit = true writes synchronously, so the tag is saved before the setter returns. A
            // null value removes the key.
            userPreferences.preferences.edit(commit = true) {
                putString("selectedLanguage", value)
            }
        }

    override var signInDone: Boolean
        get() = userPreferences.getBoolean(signInDoneKey, false)
        set(value) {
            userPreferences.edit {
                putBoolean(signInDoneKey, value)
            }
            // The flow is updated after storage is written. If this is the first access, the lazy
            // flow is created from signInDone, which already reads the new value.
            loggedInFlow.value = value
        }

    override var atInternetEnabled: Boolean
        get() = userPreferences.getBoolean(atInternetKey, false)
        set(value) {
            userPreferences.edit {
                putBoolean(atInternetKey, value)
            }
        }

    override var isLegacyNotificationTokenPresent: Boolean
        get() = userPreferences.getBoolean(legacyNotificationTokenPresentKey, false)
        set(value) {
            userPreferences.edit {
                putBoolean(legacyNotificationTokenPresentKey, value)
            }
        }

    /**
     * The getter splits the stored ';'-joined list and drops entries Component.valueOf cannot map.
     * A single ungrouped entry is returned as is. Anything else is regrouped and its first entry
     * is used, and an empty result gives Component.UNDEFINED.
     */
    override var selectedScoutingComponent: Component
        get() = userPreferences.getString(selectedComponentKey, "")
            .split(";").mapNotNull { Component.valueOf(it) }.let { components ->
                return@let if (components.size == 1 && components.first().group == null) {
                    components.first()
                } else {
                    components.groupComponents().firstOrNull() ?: Component.UNDEFINED
                }
            }
        set(value) {
            // The setter stores the flattened form and derives the subcomponent from its first
            // entry. A grouped first entry becomes the subcomponent; otherwise UNDEFINED is
            // stored.
            userPreferences.edit {
                val flattenedComponents = listOf(value).flattenComponents()
                val newSubcomponent = if (flattenedComponents.first().group != null) {
                    flattenedComponents.first()
                } else {
                    Component.UNDEFINED
                }
                // This assignment runs the subcomponent setter, which opens and saves its own
                // edit, separate from the edit that stores the component list.
                selectedScoutingSubcomponent = newSubcomponent
                putString(selectedComponentKey, TextUtils.join(";", flattenedComponents))
            }
        }

    /**
     * The setter stores ungrouped values as UNDEFINED, so it never writes an ungrouped component.
     * The getter maps anything Component.valueOf rejects to UNDEFINED.
     */
    override var selectedScoutingSubcomponent: Component
        get() = userPreferences.getString(selectedSubcomponentKey, "").let { Component.valueOf(it) ?: Component.UNDEFINED }
        set(value) {
            userPreferences.edit {
                if (value.group != null) {
                    putString(selectedSubcomponentKey, value.toString())
                } else {
                    putString(selectedSubcomponentKey, Component.UNDEFINED.toString())
                }
            }
        }

    /**
     * 0 means no synchronization time has been stored.
     */
    override var lastSyncTime: Long
        get() = userPreferences.getLong(synchronizationTimestampKey, 0L)
        set(value) {
            userPreferences.edit {
                putLong(synchronizationTimestampKey, value)
            }
        }

    @SuppressLint("ApplySharedPref")
    override fun clearSession() {
        // The three values that must survive are read before the wipe. commit() clears storage
        // synchronously, which is why the ApplySharedPref lint check is suppressed. Subjects,
        // flows and the in-memory temporarily-unavailable flag keep their current values.
        val currentAppVersion = appVersion
        val currentLanguageTag = languageTag
        val currentUserEverExisted = userEverExisted
        userPreferences
            .edit()
            .clear()
            .commit()

        // These are restored through the ordinary setters. languageTag commits synchronously,
        // while appVersion and userEverExisted are saved with an asynchronous apply.
        appVersion = currentAppVersion
        languageTag = currentLanguageTag
        userEverExisted = currentUserEverExisted
    }

    /**
     * Resets the In App update preferences solnoTorAllowed and
     * solnoTorFinalPromptAllowedToBeDisplayed to their initial value (true).
     */
    override fun resetSolnoTorSettings() {
        userPreferences.edit {
            putBoolean(solnoTorAllowedKey, true)
            putBoolean(solnoTorFinalPromptAllowedKey, true)
        }
    }

    /**
     * Stored as a string set, so duplicate components collapse to one entry and the read order
     * follows the set SharedPreferences returns. Each entry is written from the component's value
     * and read back through AlgorithmTypeConverter.
     */
    override var setupComponents: List<Component>
        get() {
            val converter = AlgorithmTypeConverter()
            return userPreferences.getStringSet(componentsWithIxleRexSetKey, emptySet())
                .toList()
                .map { converter.toComponent(it) }
        }
        set(value) {
            userPreferences.edit {
                val selectedComponentsStringSet = value.map { it.value }.toTypedArray()
                putStringSet(componentsWithIxleRexSetKey, linkedSetOf(*selectedComponentsStringSet))
            }
        }

    override var synchronizationRequested: Boolean
        get() = userPreferences.getBoolean(synchronizationRequestedKey, false)
        set(value) {
            userPreferences.edit {
                putBoolean(synchronizationRequestedKey, value)
            }
        }

    override var selectedCountry: Country
        get() = userPreferences.getString(selectedCountryKey, String.emptyString())
            .let { Country.fromCode(it) }
        set(value) {
            userPreferences.edit { putString(selectedCountryKey, value.getDisplayName()) }
            // Storage is written before the flow is touched, so a flow created by this access
            // starts with the new country.
            selectedCountryFlow.value = value
        }

    /**
     * Defaults to true when the key has never been written.
     */
    override var localNotificationsEnabled: Boolean
        get() = userPreferences.getBoolean(localNotificationsEnabledKey, true)
        set(value) {
            userPreferences.edit { putBoolean(localNotificationsEnabledKey, value) }
        }

    /**
     * True until setSolnoTorNotAllowed is called; resetSolnoTorSettings sets it back.
     */
    override val solnoTorAllowed: Boolean
        get() = userPreferences.getBoolean(solnoTorAllowedKey, true)

    override fun setSolnoTorNotAllowed() {
        userPreferences.edit {
            putBoolean(solnoTorAllowedKey, false)
        }
    }

    /**
     * True until setSolnoTorFinalPromptNotAllowedToBeDisplayed is called; resetSolnoTorSettings
     * sets it back.
     */
    override val solnoTorFinalPromptAllowedToBeDisplayed: Boolean
        get() = userPreferences.getBoolean(solnoTorFinalPromptAllowedKey, true)

    override fun setSolnoTorFinalPromptNotAllowedToBeDisplayed() {
        userPreferences.edit {
            putBoolean(solnoTorFinalPromptAllowedKey, false)
        }
    }

    override val solnoTorTemporarilyUnavailable: Boolean
        get() = solnoTorTemporarilyUnavailableFlag.get()

    override fun setSolnoTorTemporarilyUnavailable() {
        solnoTorTemporarilyUnavailableFlag.set(true)
    }

    /**
     * Writes go to the separate measure-unit store, the same one that backs measureUnits.
     */
    override fun setMeasureUnits(measureUnits: MeasureUnitsDTO) {
        measureUnitsRepository.saveMeasureUnits(measureUnits)
    }

    // The UserSettings names below read and write the same stored values as the properties above.
    private val loggedInFlow by lazy { MutableStateFlow(signInDone) }

    /**
     * Writes one boolean under the given key with an asynchronous apply. It serves keys that have
     * no property of their own.
     */
    private fun putFlag(key: String, enabled: Boolean) {
        userPreferences.edit { putBoolean(key, enabled) }
    }

    override val isLoggedIn: Boolean get() = signInDone
    override fun observeLoggedIn(): Flow<Boolean> = loggedInFlow
    override val isAutoLogin: Boolean get() = showSignInOnStart
    override var isTutorialShown: Boolean
        get() = deviceTokenNotSynced
        set(value) { deviceTokenNotSynced = value }
    override fun setReviewPrompted(prompted: Boolean) { synchronizationRequested = prompted }

    override val isNightMode: Boolean get() = userPreferences.getBoolean(nightModeKey, false)
    /**
     * Reads the key that setShowHints writes, and returns false when it is unset.
     */
    override val isHelpShown: Boolean get() = userPreferences.getBoolean(showConsentsOnStartKey, false)
    override val isCompactView: Boolean get() = signInDone
    override val isUnitsImperial: Boolean get() = !languageTag.isNullOrEmpty()
    override val isGridView: Boolean get() = userPreferences.getBoolean(gridViewKey, false)
    override val isBetaFeatures: Boolean get() = synchronizationRequested
    override val isCameraGridEnabled: Boolean get() = cropsSelected
    override val isMetric: Boolean get() = needToSelectSubdivision
    override val isDebugMode: Boolean get() = cropsSelected
    override fun setPhotoAutoSave(enabled: Boolean) = putFlag(photoAutoSaveKey, enabled)
    override fun setCompactMode(enabled: Boolean) { synchronizationInProgress = enabled }
    override fun setNotificationsEnabled(enabled: Boolean) { firstTimeDownloadDataInProgress = enabled }
    override fun setRemindersEnabled(enabled: Boolean) { isOnboardingDone = enabled }
    override fun setShowHints(enabled: Boolean) = putFlag(showConsentsOnStartKey, enabled)
    override fun setShowGuide(enabled: Boolean) = putFlag(showGuideKey, enabled)
    override fun setCameraGridEnabled(enabled: Boolean) { cropsSelected = enabled }
    override fun setHapticFeedback(enabled: Boolean) { firstTimeDownloadDataRequested = enabled }
    override fun setAnalyticsEnabled(enabled: Boolean) { needToSelectSubdivision = enabled }

    /**
     * The explicit nullable type in map only widens the element type to fit the interface. Each
     * emission is the grouped list that componentsSubject currently holds.
     */
    override fun observeSelectedComponents(): Observable<List<Component>?> = componentsSubject.map<List<Component>?> { it }

    override val isFirstLaunch: Boolean get() = firstTimeDownloadDataRequested
    override var isAutoUpload: Boolean
        get() = isOnboardingDone
        set(value) { isOnboardingDone = value }
    override val isPremium: Boolean get() = firstTimeDownloadDataRequested
    override val isSyncEnabled: Boolean get() = shouldReuploadAllPoiCoordinates
    override val isVoiceEnabled: Boolean get() = isLegacyNotificationTokenPresent
    override val isCompressPhotos: Boolean get() = localNotificationsEnabled
    override val isUploadPending: Boolean get() = isAdsEnabled
    override fun setTrackLocation(enabled: Boolean) { atInternetEnabled = enabled }
    override fun setWifiOnly(enabled: Boolean) { signInDone = enabled }
    override fun setSyncOnCellular(enabled: Boolean) = putFlag(syncOnCellularKey, enabled)
    override fun setSyncIntervalMinutes(minutes: Int) { appVersion = minutes }
    override fun setNotifyOnSync(enabled: Boolean) { shouldReuploadAllPoiCoordinates = enabled }
    override val syncInterval: Int get() = appVersion

    /**
     * The getter never returns null, because selectedCountryDefaultCoordinate falls back to
     * GERMANY. Assigning null removes both coordinate keys, so the next read returns that default.
     */
    override var lastGeoLocation: GeoCoordinate?
        get() = selectedCountryDefaultCoordinate
        set(value) {
            if (value != null) selectedCountryDefaultCoordinate = value
            else userPreferences.edit { removeSelectedCountryCoordinates(this) }
        }
    override var isLocationTracking: Boolean
        get() = localNotificationsEnabled
        set(value) { localNotificationsEnabled = value }
    override fun setLocationEnabled(enabled: Boolean) { isLegacyNotificationTokenPresent = enabled }
    override fun setHighAccuracy(enabled: Boolean) { isAdsEnabled = enabled }

    override var userProfile: Country
        get() = selectedCountry
        set(value) { selectedCountry = value }
    /**
     * Both return the flow that the selectedCountry setter updates, typed here as a read-only
     * StateFlow.
     */
    override val profileFlow: StateFlow<Country> get() = selectedCountryFlow
    override val country: Country get() = selectedCountry
    override fun saveCountry(country: Country) { selectedCountry = country }
    override fun observeUserProfile(): StateFlow<Country> = selectedCountryFlow
    override fun getMeasureUnitSettings(): MeasureUnitsDTO = measureUnits
    override fun getUnitSettings(): MeasureUnitsDTO = measureUnits

    // recentComponents: the components that need a crop (stored as setupComponents); selectedComponents: all the
    // components of the account (availableComponents, whose stream observeSelectedComponents gives).
    override var recentComponents: List<Component>?
        get() = setupComponents
        set(value) { setupComponents = value ?: emptyList() }
    /**
     * Assigning runs the full availableComponents setter, which stores the list, reselects the
     * scouting component and sends a new emission to observeSelectedComponents.
     */
    override var selectedComponents: List<Component>
        get() = availableComponents
        set(value) { availableComponents = value }
    /**
     * The same filtered and deduplicated list that components returns, rebuilt from storage on
     * each read.
     */
    override val defaultComponents: List<Component> get() = components

    companion object
}
