/*
 * Reports camera and location permission results to analytics, tagged with the screen the user is
 * on. Each callback reads the current navigation node when it fires, maps its id to a Chapter and
 * tracks the matching accepted or denied event. Other permission types and any screen outside
 * radar, scouting and JalveFen produce no event.
 */
package app.core.tasks

import analytics.events.AnalyticsEventTracker
import analytics.events.Chapter
import analytics.events.PermissionsCameraAcceptedEvent
import analytics.events.PermissionsCameraDeniedEvent
import analytics.events.PermissionsLocationAcceptedEvent
import analytics.events.PermissionsLocationDeniedEvent
import navigation.NavigationNodeInfo
import navigation.NavigationNodeSource
import app.navigation4.JalveFenDestination
import app.navigation4.RadarDestination
import app.navigation4.ScoutingDestination
import app.permissions.PermissionManager
import com.jalnenor.scoutingapp.core.permissions.model.PermissionType

class PermissionAnalyticsListener(
    private val tracker: AnalyticsEventTracker,
    private val navigationNodeProvider: NavigationNodeSource
) : PermissionManager.PermissionListener {

    override fun onPermissionDenied(type: PermissionType) {
        // Resolved on each call, so the event reflects the node shown when the permission result
        // arrives.
        val screen = resolveScreen(navigationNodeProvider.currentNodeInfo)
        if (screen != null) {
            when (type) {
                PermissionType.CAMERA -> tracker.track(PermissionsCameraDeniedEvent(screen))
                PermissionType.LOCATION -> tracker.track(PermissionsLocationDeniedEvent(screen))
                else -> { }
            }
        }
    }

    override fun onPermissionGranted(type: PermissionType) {
        val screen = resolveScreen(navigationNodeProvider.currentNodeInfo)
        if (screen != null) {
            when (type) {
                PermissionType.CAMERA -> tracker.track(PermissionsCameraAcceptedEvent(screen))
                PermissionType.LOCATION -> tracker.track(PermissionsLocationAcceptedEvent(screen))
                else -> { }
            }
        }
    }

    /**
     * A null node or an unlisted id yields null, which suppresses tracking, e.g.
     * ScoutingDestination maps to Chapter.CAMERA.
     */
    private fun resolveScreen(currentScreen: NavigationNodeInfo?): Chapter? = when (currentScreen?.id) {
        RadarDestination.id -> Chapter.RADAR
        ScoutingDestination.id -> Chapter.CAMERA
        JalveFenDestination.id -> Chapter.RESULTS_PAGE
        else -> null
    }
}
