package com.jalnenor.scouting.computervision.opencv

import android.content.Context
import org.opencv.android.LoaderCallbackInterface
import org.opencv.android.StaticHelper

/**
 * Loads OpenCV for the app and reports the outcome to the callback. The library ships with the
 * app, so no OpenCV Manager service is needed and the requested version is the bundled one.
 */
object AsyncServiceHelper {

    /**
     * Returns true when the load was started; the callback then gets SUCCESS or INIT_FAILED.
     */
    fun initOpenCV(version: String, appContext: Context, callback: LoaderCallbackInterface): Boolean {
        val loaded = StaticHelper.initOpenCV(false)
        callback.onManagerConnected(if (loaded) LoaderCallbackInterface.SUCCESS else LoaderCallbackInterface.INIT_FAILED)
        return true
    }
}
