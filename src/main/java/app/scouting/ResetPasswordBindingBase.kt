package app.scouting

import android.content.Context
import app.repository.UserSettings

/**
 * What ResetPasswordBindingBaseFactory builds: the context and the user settings that a reset-password binding is
 * given, as the factory's sources held them when it was built (nothing is cached across builds).
 */
class ResetPasswordBindingBase(
    val context: Context,
    val userSettings: UserSettings
)
