/*
 * Asks for an ARCore install and pops the back stack once the flow ends, with
 * performNavigationLogic as the entry point. The installation service must be set before any
 * install request, because it is a lateinit field. A single navigated flag limits the screen to
 * one pop across the skip, unavailable, return and back paths.
 */
package app.solnotor

import analytics.events.ARCoreInstallTapScreenAppearEvent
import analytics.events.AnalyticsEventTracker
import androidx.lifecycle.ViewModel
import com.jalnenor.cs.scouting.R
import com.jalnenor.scouting.computervision.view.sharedcamera.SolnoTorSettings
import app.navigation4.ScoutingDestination
import java.util.concurrent.atomic.AtomicBoolean
import navigation.NavAction
import navigation.NavigatorProvider
import app.popup.TimedPopupMessage
import popupview.ScreenNavigator

class SolnoTorViewModel(
    private val scoutingPopupViewManager: ScreenNavigator,
    private val solnoTorSettings: SolnoTorSettings,
    navigation: NavigatorProvider,
    private val tracker: AnalyticsEventTracker,
) : ViewModel() {
    private val navigationEvents = navigation.createNavigator(ScoutingDestination)

    private var installationRequested = AtomicBoolean(false)
    private val navigated = AtomicBoolean(false)

    private lateinit var arCoreInstallationService: ArCoreInstallationService

    fun setArCoreInstallationService(service: ArCoreInstallationService) {
        arCoreInstallationService = service
    }

    fun requestArInstallation() {
        when (arCoreInstallationService.requestArCoreInstallation()) {
            // Installed does not navigate; it only tracks the event and records the request for
            // the next performNavigationLogic call.
            ArCoreInstallResult.Installed -> {
                tracker.track(ARCoreInstallTapScreenAppearEvent)
                installationRequested.set(true)
            }
            ArCoreInstallResult.Skipped -> {
                navigateOnce()
            }
            ArCoreInstallResult.Unavailable -> {
                if (navigated.getAndSet(true)) return
                solnoTorSettings.setSolnoTorTemporarilyUnavailable()
                navigationEvents.navigate(NavAction.PopBackStackAction)
                scoutingPopupViewManager.show(
                    TimedPopupMessage.StyledPopupMessage(R.string.ar_update_failed)
                )
            }
        }
    }

    /**
     * On the first call the flag is false, so installation is requested; after an Installed result
     * sets the flag, the next call pops the back stack instead of asking again.
     */
    fun performNavigationLogic() {
        if (installationRequested.get()) {
            // installation was already requested, so leave the screen
            navigateOnce()
        } else {
            // A Skipped or Unavailable result navigates right away, so later calls find navigated
            // set and do nothing.
            requestArInstallation()
        }
    }

    fun onBackClick() {
        disallowSolnoTorAndNavigate()
    }

    private fun navigateOnce() {
        if (navigated.getAndSet(true)) return
        navigationEvents.navigate(NavAction.PopBackStackAction)
    }

    private fun disallowSolnoTorAndNavigate() {
        // A back press also marks SolnoTor as not allowed, but only when no earlier path has
        // already navigated.
        if (navigated.getAndSet(true)) return
        solnoTorSettings.setSolnoTorNotAllowed()
        navigationEvents.navigate(NavAction.PopBackStackAction)
    }
}
