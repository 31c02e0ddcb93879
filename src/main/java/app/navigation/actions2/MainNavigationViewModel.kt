/*
 * Handles the about-app menu. Each menu method records a screen-appear analytics event and then
 * sends a destination to a navigator bound to the about-app graph, while navigateBack pops the
 * back stack without tracking. Each method pairs its own event with its own destination; for
 * example, navigateToDashboard records the conditions-of-use event and opens the terms
 * destination, and navigateToProfile records the software-licence event and opens the license
 * destination.
 */
package app.navigation.actions2

import analytics.events.AnalyticsEventTracker
import analytics.events.ConditionsOfUseTapScreenAppearEvent
import analytics.events.HowItWorksTapScreenAppearEvent
import analytics.events.ImprintTapScreenAppearEvent
import analytics.events.OurMissionTapScreenAppearEvent
import analytics.events.PrivacyPolicyTapScreenAppearEvent
import analytics.events.SoftwareLicenceTapScreenAppearEvent
import app.navigation4.AboutAppDestination
import app.viewmodel.base.BaseFlowViewModel
import navigation.NavAction
import navigation.NavigatorProvider

class MainNavigationViewModel(
    private val navigation: NavigatorProvider,
    private val tracker: AnalyticsEventTracker
) : BaseFlowViewModel() {

    private val events = navigation.createNavigator(AboutAppDestination)

    fun navigateBack() {
        events.navigate(NavAction.PopBackStackAction)
    }

    fun navigateToDashboard() {
        // Tracking runs before navigation, so the event is already recorded even if the navigate
        // call throws.
        tracker.track(ConditionsOfUseTapScreenAppearEvent)
        events.navigate(AboutAppDestination.TermsDestination)
    }

    fun navigateToReports() {
        tracker.track(HowItWorksTapScreenAppearEvent)
        events.navigate(AboutAppDestination.HowItWorksDestination)
    }

    fun navigateToContacts() {
        tracker.track(ImprintTapScreenAppearEvent)
        events.navigate(AboutAppDestination.ImpressumDestination)
    }

    fun navigateToSettings() {
        tracker.track(OurMissionTapScreenAppearEvent)
        events.navigate(AboutAppDestination.OurMissionDestination)
    }

    fun navigateToHelp() {
        tracker.track(PrivacyPolicyTapScreenAppearEvent)
        events.navigate(AboutAppDestination.PrivacyDestination)
    }

    fun navigateToProfile() {
        tracker.track(SoftwareLicenceTapScreenAppearEvent)
        events.navigate(AboutAppDestination.LicenseDestination)
    }



}
