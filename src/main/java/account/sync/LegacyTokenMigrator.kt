/*
 * Moves a JWT and a UUID token from the legacy SecurePreferences file into the user session,
 * deleting them from that file. Values are read before removal. A missing key reads as empty and
 * is not copied, so running it again changes nothing.
 */
package account.sync

import app.repository.UserSession
import com.jalnenor.scoutingapp.ScoutingApplication
import com.securepreferences.SecurePreferences

class LegacyTokenMigrator(private val safeUserSettingsRepository: UserSession) {
    fun migrateLegacyTokens() {
        val prefs = createLegacyPrefs()
        val jwtToken = prefs?.getString("JWTToken", "")
        val uuidToken = prefs?.getString("UUIDToken", "")

        // Remove the legacy keys.
        prefs?.edit()?.remove("JWTToken")?.apply()
        prefs?.edit()?.remove("UUIDToken")?.apply()

        // Move the legacy tokens into the settings repository.
        if (!jwtToken.isNullOrEmpty()) {
            safeUserSettingsRepository.setJwt(jwtToken)
        }
        if (!uuidToken.isNullOrEmpty()) {
            safeUserSettingsRepository.setAccessToken(uuidToken)
        }
    }

    private fun createLegacyPrefs(): SecurePreferences {
        return SecurePreferences(
            ScoutingApplication.instance,
            "AuthUserSettings",
            "authPrefs.xml"
        )
    }
}
