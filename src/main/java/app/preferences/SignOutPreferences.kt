package app.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * Holds information required after a user sign out
 */
class SignOutPreferences(context: Context) : BasePreferences() {

    /**
     * Stored in its own private file, apart from other preference files, so the values it holds
     * are kept separately from them.
     */
    private val sharedPreferences = context.getSharedPreferences(
        "scoutingSignOutPreferences", Context.MODE_PRIVATE,
    )

    override val preferences: SharedPreferences get() = sharedPreferences

}
