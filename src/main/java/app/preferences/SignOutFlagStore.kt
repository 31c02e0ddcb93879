package app.preferences

import app.repository.FeatureToggle

class SignOutFlagStore(private val preferences: UserPreferences) : FeatureToggle {

    private val signOutKey = "signOutInProgressKey"

    /**
     * An absent flag reads false.
     */
    override var isEnabled: Boolean
        get() = preferences.getBoolean(signOutKey, false)
        set(value) {
            preferences.edit().run {
                putBoolean(signOutKey, value)
                // commit() writes synchronously, so the flag is stored before the setter returns.
                commit()
            }
        }
}
