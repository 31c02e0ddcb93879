/*
 * When the location tracking flag is set, enables sync on cellular and then opens the report node.
 * The navigator for this is created from GlobalNode on each call.
 */
package account.sync

import app.navigation4.GlobalNode
import app.repository.UserSettings
import navigation.NavigatorProvider

class OnboardingNavigator(
    private val navigation: NavigatorProvider,
    private val userSettingsRepository: UserSettings,
) {
    fun navigateToOnboardingIfNeeded() {
        val isFirstLaunch = userSettingsRepository.isLocationTracking
        if (isFirstLaunch) {
            userSettingsRepository.setSyncOnCellular(enabled = true)
            val reportNavigator = navigation.createNavigator(GlobalNode)
            reportNavigator.navigate(GlobalNode.ReportNode)
        }
    }
}
