package app.update

import app.preferences.UserPreferences
import app.di.holder.TimeSource
import java.util.Random
import kotlin.math.pow

// Le request code est tiré au hasard entre 0 et 2^16 - 2, avec l'heure courante comme graine ; le dernier est gardé dans les préférences.
class PreferencesRequestCodeStore(
    private val scoutingPreferences: UserPreferences,
    private val timeProvider: TimeSource
) : RequestCodeStore {

    /**
     * The bound 2^16 - 1 = 65535 is exclusive, so codes fall in 0..65534. Two calls in the same
     * millisecond get the same seed and return the same code.
     */
    override fun generateRequestCode(): Int = Random(timeProvider.currentMillis()).nextInt(2.0.pow(16).toInt() - 1)

    override fun saveRequestCode(requestCode: Int) {
        scoutingPreferences.edit().putInt(LATEST_RUNNING_UPDATE_REQUEST_CODE, requestCode).commit()
    }

    /**
     * Returns -1 when nothing was saved, a value generateRequestCode never returns.
     */
    override fun getLatestRequestCode() = scoutingPreferences.getInt(LATEST_RUNNING_UPDATE_REQUEST_CODE, -1)

    companion object {
        private const val LATEST_RUNNING_UPDATE_REQUEST_CODE = "LATEST_RUNNING_UPDATE_REQUEST_CODE"
    }
}
