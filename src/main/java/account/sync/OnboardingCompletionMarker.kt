/*
 * Turns the camera grid setting on, writing it only when it is currently off.
 */
package account.sync

import app.repository.UserSettings

class OnboardingCompletionMarker(
    private val userSettingsRepository: UserSettings,
) {

    fun markFirstRunCompleted() {
        if (userSettingsRepository.isCameraGridEnabled) return
        userSettingsRepository.setCameraGridEnabled(enabled = true)
    }
}
