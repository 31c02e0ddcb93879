/*
 * Runs one-time data migrations, chosen by the version number stored in user settings under
 * syncInterval. When they are done, it writes the current release version code back, so later
 * calls skip migrations that already ran. In migrate, each migration has an upper bound or a
 * half-open range on the stored value, and the order of the checks sets the order in which they
 * run. Each private run helper makes one or two calls on an injected collaborator, and every
 * collaborator is supplied through the constructor.
 */
package app.scouting

import app.config.BuildInfo
import app.repository.UserSettings
import account.sync.AccountTokenInvalidator as AccountDataMigration
import account.sync.ArDataMigration
import account.sync.LegacyTokenMigrator as AuthUserSettingsSecurityPasswordMigration
import account.sync.ComponentSelectionSync as ComponentsMigration
import account.sync.ConsentDecisionChecker as ConsentsSynchronizationMigration
import account.sync.SubdivisionCodeMigration as CountryCodeMigration
import account.sync.OnboardingCompletionMarker as EmergenceAnalysisMigration
import account.sync.LocaleSettingsUpdater as LanguageSettingsMigration
import account.sync.TripMapBoundsUpdater as MapAreasMigration
import account.sync.SyncRestarterAlt as SytelixMigration
import account.sync.SyncRestarter as PoiGpsReuploadMigration
import account.sync.RecognitionLevelMigration as RecognitionSuggestionLevelMigration
import account.sync.PhysicalLocationMigration as SelectedCropsMigration
import account.sync.UserSettingEnabler as SelectedLanguageMigration
import account.sync.OnboardingNavigator as SignInNavigationMigration
import account.sync.SettingValueToggler as UserSettingsMigration

class MigrationRunner(
    private val userSettingsRepository: UserSettings,
    private val accountDataMigration: AccountDataMigration,
    private val signInNavigationMigration: SignInNavigationMigration,
    private val mapAreasMigration: MapAreasMigration,
    private val authUserSettingsSecurityPasswordMigration: AuthUserSettingsSecurityPasswordMigration,
    private val poiGpsReuploadMigration: PoiGpsReuploadMigration,
    private val userSettingsMigration: UserSettingsMigration,
    private val sytelixMigration: SytelixMigration,
    private val languageSettingsMigration: LanguageSettingsMigration,
    private val emergenceAnalysisMigration: EmergenceAnalysisMigration,
    private val arDataMigration: ArDataMigration,
    private val selectedLanguageMigration: SelectedLanguageMigration,
    private val selectedCropsMigration: SelectedCropsMigration,
    private val consentsSynchronizationMigration: ConsentsSynchronizationMigration,
    private val componentsMigration: ComponentsMigration,
    private val countryCodeMigration: CountryCodeMigration,
    private val recognitionSuggestionLevelMigration: RecognitionSuggestionLevelMigration,
) {

    /**
     * The three calls run in this order: restart sync, onboarding navigation if needed, then
     * legacy token migration.
     */
    private fun runSecurityMigrations() {
        poiGpsReuploadMigration.restartSync()
        signInNavigationMigration.navigateToOnboardingIfNeeded()
        authUserSettingsSecurityPasswordMigration.migrateLegacyTokens()
    }
    /**
     * The token refresh runs before the trip bounds update.
     */
    private fun runAccountAndMapMigrations() {
        accountDataMigration.refreshAuthToken()
        mapAreasMigration.updateTripBounds()
    }
    private fun runUserSettingsMigration() {
        userSettingsMigration.toggleSettingValue()
    }
    private fun runSytelixMigration() {
        sytelixMigration.restartSyncAlt()
    }
    private fun runLanguageSettingsMigration() {
        languageSettingsMigration.updateLocaleFromDevice()
    }
    private fun runEmergenceAnalysisMigration() {
        emergenceAnalysisMigration.markFirstRunCompleted()
    }
    private fun runSelectedLanguageMigration() {
        selectedLanguageMigration.enableUserSetting()
    }
    private fun runSelectedCropsMigration() {
        selectedCropsMigration.migratePhysicalLocation()
    }
    private fun runComponentsMigration() {
        componentsMigration.syncComponentSelection()
    }
    private fun runCountryCodeMigration() {
        countryCodeMigration.migrateSubdivisionCode()
    }
    private fun runRecognitionSuggestionLevelMigration() {
        recognitionSuggestionLevelMigration.migrate()
    }
    private fun runConsentsSynchronizationMigration() {
        consentsSynchronizationMigration.markDecisionDateIfComplete()
    }
    private fun runArDataMigration() {
        arDataMigration.start()
    }

    /**
     * Runs every migration whose range covers the stored value, then stores the release version code.
     */
    fun migrate() {
        // The value read as syncInterval serves as the version code saved by the previous run,
        // because this method ends by writing BuildInfo.RELEASE_VERSION_CODE into it.
        val currentSyncInterval = userSettingsRepository.syncInterval

        // Example: a stored 35 runs selected language (<37), selected crops (<39), consents
        // (34..<40), components, country code and recognition level. It skips the ArData step
        // because 35 is outside 22..<34.
        if (currentSyncInterval < 6) runAccountAndMapMigrations()
        if (currentSyncInterval < 10) runSecurityMigrations()
        if (currentSyncInterval < 14) runUserSettingsMigration()
        if (currentSyncInterval < 20) runSytelixMigration()
        if (currentSyncInterval < 21) runLanguageSettingsMigration()
        if (currentSyncInterval < 23) runEmergenceAnalysisMigration()
        // 22..<34 covers 22 through 33, so stored values below 22, such as 0, skip this migration
        // even though earlier steps run.
        if (currentSyncInterval in 22..<34) runArDataMigration()
        if (currentSyncInterval < 37) runSelectedLanguageMigration()
        if (currentSyncInterval < 39) runSelectedCropsMigration()
        // Covers 34 through 39 only, so both older and newer stored values skip the consent step.
        if (currentSyncInterval in 34..<40) runConsentsSynchronizationMigration()
        if (currentSyncInterval < 53) runComponentsMigration()
        if (currentSyncInterval < 62) runCountryCodeMigration()
        if (currentSyncInterval < 65) runRecognitionSuggestionLevelMigration()

        val newVersion = BuildInfo.RELEASE_VERSION_CODE

        // The version is saved only after every migration returns. If any of them throws, the
        // stored value stays unchanged and the same set runs again on the next call.
        userSettingsRepository.setSyncIntervalMinutes(newVersion)
    }

}
