package com.jalnenor.scouting.computervision.view.helper

import android.view.WindowManager
import com.google.ar.core.TrackingState
import com.jalnenor.scouting.computervision.view.sharedcamera.ArActivityProvider

/**
 * Keeps the AR activity's screen on while the camera is tracking, and lets it turn off otherwise.
 */
class TrackingStateHelper(private val activityProvider: ArActivityProvider) {

    private var previousTrackingState: TrackingState? = null

    /**
     * Called on the GL thread for every frame; the window flag changes on the UI thread and only
     * when the tracking state changes.
     */
    fun updateKeepScreenOnFlag(trackingState: TrackingState) {
        if (trackingState == previousTrackingState) return
        previousTrackingState = trackingState
        val activity = activityProvider.getArActivity() ?: return
        activity.runOnUiThread {
            if (trackingState == TrackingState.TRACKING) {
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }
}
