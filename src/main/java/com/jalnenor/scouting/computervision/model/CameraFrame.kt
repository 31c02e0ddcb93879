/*
 * Abstracts a frame offering an RGB matrix and a grayscale matrix.
 */
package com.jalnenor.scouting.computervision.model

import org.opencv.core.Mat

interface CameraFrame {
    val rgb: Mat
    fun gray(): Mat
}
