package app.preferences

import app.repository.FeatureToggle

class SignOutFlagStore(private val preferences: UserPreferences) : FeatureToggle {

    private val signOutKey = "signOutInProgressKey"

    override fun setEnabled(value: Boolean) {
        preferences.edit().run {
            putBoolean(signOutKey, value)
            // commit() writes synchronously, so the flag is stored before setEnabled returns.
            commit()
        }
    }

    /**
     * An absent flag reads false.
     */
    override fun isEnabled(): Boolean = preferences.getBoolean(signOutKey, false)
}
