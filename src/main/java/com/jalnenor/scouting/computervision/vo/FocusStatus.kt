/*
 * States an area focus request can report: in progress, succeeded, failed or deactivated.
 */
package com.jalnenor.scouting.computervision.vo

sealed class FocusStatus {
    object AreaFocusingSucceeded: FocusStatus()
    object AreaFocusingFailed: FocusStatus()
    /**
     * Both coordinates default to 0 when not given.
     */
    class AreaFocusingInProgress(val x :Float = 0f, val y :Float = 0f) : FocusStatus()
    object AreaFocusingDeactivated: FocusStatus()
}
