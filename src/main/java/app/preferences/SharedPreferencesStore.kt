/*
 * Backs BasePreferences with the app-private SharedPreferences file "scoutingPreferences", opened
 * from the given Context.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesStore(context: Context) : BasePreferences() {
    override val preferences: SharedPreferences =
        context.getSharedPreferences("scoutingPreferences", Context.MODE_PRIVATE)
}
