/*
 * Moves a country choice out of two legacy preference keys into the user profile setting, then
 * deletes both keys. A non-blank subdivision code takes precedence over the legacy location
 * string.
 */
package account.sync

import app.factory.session.Country
import app.preferences.UserPreferences
import app.repository.UserSettings

class SubdivisionCodeMigration(
    private val userPreferences: UserPreferences,
    private val userSettingsRepository: UserSettings,
) {
    private val locationKey = "location"
    private val subdivisionCodeKey = "selectedSubdivisionCodeKey"

    fun migrateSubdivisionCode() {
        val legacyLocation = userPreferences.getString(locationKey, "")
        // This read has no default, so the result can be null, which the blank check below
        // handles.
        val subdivisionCode = userPreferences.getString(subdivisionCodeKey)

        // Use subdivision code if available, otherwise parse from location string
        val migratedCountry = if (!subdivisionCode.isNullOrBlank()) {
            Country.fromCode(subdivisionCode)
        } else {
            Country.fromCode(legacyLocation)
        }

        // Save to new persistent location
        userSettingsRepository.userProfile = migratedCountry
        // Both keys are removed in one edit block, after the profile has been written.
        userPreferences.edit {
            remove(locationKey)
            remove(subdivisionCodeKey)
        }
    }
}
