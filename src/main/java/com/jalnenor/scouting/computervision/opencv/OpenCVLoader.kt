/*
 * Starts OpenCV in one of two ways: asynchronously through a service helper, reporting status to a
 * caller-supplied function, or directly through StaticHelper. initAsync wraps the caller's
 * function in a BaseLoaderCallback and always asks for the 3.0.0 version string.
 */
package com.jalnenor.scouting.computervision.opencv

import android.content.Context
import com.jalnenor.scouting.computervision.callback.BaseLoaderCallback
import org.opencv.android.StaticHelper

class OpenCVLoader(private val appContext: Context) {

    /**
     * Version strings in the form the initializer takes.
     */
    companion object {
        val OPENCV_VERSION_2_4_2: String = "2.4.2"
        val OPENCV_VERSION_2_4_3: String = "2.4.3"
        val OPENCV_VERSION_2_4_4: String = "2.4.4"
        val OPENCV_VERSION_2_4_5: String = "2.4.5"
        val OPENCV_VERSION_2_4_6: String = "2.4.6"
        val OPENCV_VERSION_2_4_7: String = "2.4.7"
        val OPENCV_VERSION_2_4_8: String = "2.4.8"
        val OPENCV_VERSION_2_4_9: String = "2.4.9"
        val OPENCV_VERSION_2_4_10: String = "2.4.10"
        val OPENCV_VERSION_2_4_11: String = "2.4.11"
        val OPENCV_VERSION_2_4_12: String = "2.4.12"
        val OPENCV_VERSION_2_4_13: String = "2.4.13"
        val OPENCV_VERSION_3_0_0: String = "3.0.0"
        val OPENCV_VERSION_3_1_0: String = "3.1.0"
        val OPENCV_VERSION_3_2_0: String = "3.2.0"
    }

    /**
     * Returns the helper's boolean at once; the status integer reaches loadingStatusCallback only
     * when onManagerConnected is invoked on the wrapper.
     */
    fun initAsync(loadingStatusCallback: (Int) -> Unit): Boolean {
        val callback: BaseLoaderCallback = object : BaseLoaderCallback(appContext) {

            override fun onManagerConnected(status: Int) {
                loadingStatusCallback(status)
            }
        }
        return AsyncServiceHelper.initOpenCV(OPENCV_VERSION_3_0_0, appContext, callback)
    }

    /**
     * Loads OpenCV through StaticHelper without the service helper, passing debug straight
     * through.
     */
    fun initDebug(debug: Boolean): Boolean = StaticHelper.initOpenCV(debug)

    /**
     * Same as initDebug(false).
     */
    fun initDebug(): Boolean = StaticHelper.initOpenCV(false)
}
