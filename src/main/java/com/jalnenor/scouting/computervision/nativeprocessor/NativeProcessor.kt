package com.jalnenor.scouting.computervision.nativeprocessor

import org.opencv.core.Mat

abstract class NativeProcessor {

    /**
     * Both entry points pass the same handle; only the isPreview flag differs.
     */
    fun processHighResolutionImage(mat: Mat) = process(mat.d(), false)

    fun processPreview(mat: Mat) = process(mat.d(), true)

    protected abstract fun process(img: Long, isPreview: Boolean): NativeProcessingResult
}
