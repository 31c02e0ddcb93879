/*
 * Subclasses supply one native process routine; both public entry points hand it the OpenCV Mat's
 * native address plus a preview flag.
 */
package com.jalnenor.scouting.computervision.nativeprocessor

import org.opencv.core.Mat

abstract class NativeProcessor {

    fun processHighResolutionImage(mat: Mat) = process(mat.nativeObjAddr, false)

    fun processPreview(imageMat: Mat) = process(imageMat.nativeObjAddr, true)

    protected abstract fun process(img: Long, isPreview: Boolean): NativeProcessingResult
}
