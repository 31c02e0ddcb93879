/*
 * Turns hints on in the settings repository once auto upload is enabled and every listed consent
 * has a nonzero decision timestamp stored in preferences.
 */
package account.sync

import app.preferences.UserPreferences
import app.repository.UserSettings

class ConsentDecisionChecker(
    private val preferences: UserPreferences,
    private val userSettingsRepository: UserSettings,
) {
    private val decisionDateKey = "decision_date_key"

    /**
     * Each name maps to a key such as "marketing_decision_date_key".
     */
    private val consentNames = listOf(
        "firebase_analytics",
        "adjust_analytics",
        "crashlytics",
        "marketing",
        "termsAndConditionsAccepted",
        "privacyPolicyAccepted",
    )

    fun markDecisionDateIfComplete() {
        // isAutoUpload is checked first, so preferences are read only when it is true.
        if (userSettingsRepository.isAutoUpload && allConsentsDecided()) {
            userSettingsRepository.setShowHints(enabled = true)
        }
    }

    private fun allConsentsDecided(): Boolean {
        // A missing key reads as 0 and counts as undecided; all() stops at the first such consent.
        return consentNames.all { consentName ->
            preferences.getLong(consentDecisionKey(consentName), 0L) != 0L
        }
    }

    private fun consentDecisionKey(consentName: String): String {
        return "${consentName}_$decisionDateKey"
    }
}
