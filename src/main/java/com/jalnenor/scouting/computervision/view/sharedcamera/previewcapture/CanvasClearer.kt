/*
 * Abstracts canvas handling so preview code can clear, restore or remove canvases.
 */
package com.jalnenor.scouting.computervision.view.sharedcamera.previewcapture

interface CanvasClearer {
    fun clearNonArCanvas()
    fun addCachedArCanvas()
    fun removeArCanvas()
}
