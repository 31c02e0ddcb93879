/*
 * Turns the settings screen's user actions into analytics events and navigation requests. All
 * requests go through one navigator created for AppSettingsDestination. The language and location
 * handlers track their event and then navigate. The permissions handler tracks nothing and hands
 * its navigation to OfflineGuard. Back navigation only pops the stack.
 */
package app.dagger.sessions

import analytics.events.AnalyticsEventTracker
import analytics.events.LanguageTapScreenAppearEvent
import analytics.events.LocationAndCropsTapScreenAppearEvent
import app.di.factories3.OfflineGuard
import navigation.NavAction
import navigation.NavigatorProvider
import app.navigation4.AppSettingsDestination
import app.navigation4.AppSettingsDestination.AppSettingsPrivacyDestination
import app.navigation4.AppSettingsDestination.ToConsents as ToConsentsDestination
import app.navigation4.AppSettingsDestination.ToLanguageDestination
import app.repository.UserSettings
import app.viewmodel.base.BaseFlowViewModel

class AppSettingsViewModel(
    navigation: NavigatorProvider,
    private val userSettingsRepository: UserSettings,
    private val connectionAwareClickHandler: OfflineGuard,
    private val tracker: AnalyticsEventTracker
): BaseFlowViewModel() {
    /**
     * Created once at construction and shared by every handler below.
     */
    private val navigationEvents = navigation.createNavigator(AppSettingsDestination)

    fun openAppLanguageMenu() {
        // Tracked unconditionally, before the navigation request.
        tracker.track(LanguageTapScreenAppearEvent)
        navigationEvents.navigate(ToLanguageDestination)
    }

    fun openLocationSettings(){
        tracker.track(LocationAndCropsTapScreenAppearEvent)
        navigationEvents.navigate(AppSettingsPrivacyDestination)
    }

    fun navigateBack() {
        // Sends no analytics event.
        navigationEvents.navigate(NavAction.PopBackStackAction)
    }

    fun openPermissionsMenu(){
        // Navigation happens only if OfflineGuard runs the block. userProfile is read inside the
        // block, so the destination gets the profile as it is at that moment.
        connectionAwareClickHandler.runIfOnline {
            navigationEvents.navigate(
                ToConsentsDestination(userSettingsRepository.userProfile)
            )
        }
    }

}
