package app.scouting

import app.config.BuildInfo
import app.repository.UserSettings
import account.sync.AccountDataMigration
import account.sync.ArDataMigration
import account.sync.AuthUserSettingsSecurityPasswordMigration
import account.sync.ComponentsMigration
import account.sync.ConsentsSynchronizationMigration
import account.sync.CountryCodeMigration
import account.sync.EmergenceAnalysisMigration
import account.sync.LanguageSettingsMigration
import account.sync.MapAreasMigration
import account.sync.SytelixMigration
import account.sync.PoiGpsReuploadMigration
import account.sync.RecognitionSuggestionLevelMigration
import account.sync.SelectedCropsMigration
import account.sync.SelectedLanguageMigration
import account.sync.SignInNavigationMigration
import account.sync.UserSettingsMigration

/**
 * Runs each data migration the stored value shows as still pending, then stores the current
 * release version code as that value.
 */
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

    private fun runSecurityMigrations() {
        poiGpsReuploadMigration.run()
        signInNavigationMigration.run()
        authUserSettingsSecurityPasswordMigration.run()
    }
    private fun runAccountAndMapMigrations() {
        accountDataMigration.run()
        mapAreasMigration.run()
    }
    private fun runUserSettingsMigration() {
        userSettingsMigration.run()
    }
    private fun runSytelixMigration() {
        sytelixMigration.run()
    }
    private fun runLanguageSettingsMigration() {
        languageSettingsMigration.run()
    }
    private fun runEmergenceAnalysisMigration() {
        emergenceAnalysisMigration.run()
    }
    private fun runSelectedLanguageMigration() {
        selectedLanguageMigration.run()
    }
    private fun runSelectedCropsMigration() {
        selectedCropsMigration.run()
    }
    private fun runComponentsMigration() {
        componentsMigration.run()
    }
    private fun runCountryCodeMigration() {
        countryCodeMigration.run()
    }
    private fun runRecognitionSuggestionLevelMigration() {
        recognitionSuggestionLevelMigration.run()
    }
    private fun runConsentsSynchronizationMigration() {
        consentsSynchronizationMigration.run()
    }
    private fun runArDataMigration() {
        arDataMigration.run()
    }

    /**
     * Runs every migration whose range covers the stored value, then stores the release version code.
     */
    fun migrate() {
        // The value is compared as the version code of the last run; each bound is the first
        // version that no longer needs that step. For example, stored 35 runs the selected
        // language, selected crops, consents, components, country code and recognition suggestion
        // level steps.
        val currentSyncInterval = userSettingsRepository.getSyncInterval()

        if (currentSyncInterval < 6) runAccountAndMapMigrations()
        if (currentSyncInterval < 10) runSecurityMigrations()
        if (currentSyncInterval < 14) runUserSettingsMigration()
        if (currentSyncInterval < 20) runSytelixMigration()
        if (currentSyncInterval < 21) runLanguageSettingsMigration()
        if (currentSyncInterval < 23) runEmergenceAnalysisMigration()
        // Bounded on both sides: only stored values 22 to 33 run this, so installs older than 22
        // skip it.
        if (currentSyncInterval in 22..<34) runArDataMigration()
        if (currentSyncInterval < 37) runSelectedLanguageMigration()
        if (currentSyncInterval < 39) runSelectedCropsMigration()
        // Only stored values 34 to 39 run this.
        if (currentSyncInterval in 34..<40) runConsentsSynchronizationMigration()
        if (currentSyncInterval < 53) runComponentsMigration()
        if (currentSyncInterval < 62) runCountryCodeMigration()
        if (currentSyncInterval < 65) runRecognitionSuggestionLevelMigration()

        val newVersion = BuildInfo.RELEASE_VERSION_CODE

        // Written only after every step returns; if one throws, the old value stays and the next
        // call repeats all pending steps.
        userSettingsRepository.setSyncIntervalMinutes(newVersion)
    }

}
