/*
 * Reads display measurements from an Activity: the window width in pixels without side system-bar
 * insets, and the density scale factor.
 */
package display

import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets

class ScreenMetrics {

    /**
     * Get the screen width (excluding insets).
     */
    @Suppress("DEPRECATION")
    fun getWindowWidth(activity: Activity): Int {
        // On API 30+ the left and right system-bar insets are subtracted even while the bars are
        // hidden. Older versions take widthPixels from the deprecated default-display metrics.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.windowManager.currentWindowMetrics
                .let {
                    val insets = it.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
                    it.bounds.width() - insets.left - insets.right
                }
        } else {
            DisplayMetrics()
                .also { activity.windowManager.defaultDisplay.getMetrics(it) }
                .widthPixels
        }
    }

    fun getDensity(activity: Activity): Float {
        val metrics = activity.resources.configuration
        // Dividing by 160, the baseline mdpi density, gives the scale factor, e.g. 480 dpi becomes
        // 3.0.
        return metrics.densityDpi.div(160f)
    }

    companion object
}
