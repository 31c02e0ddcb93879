/*
 * Applies a StatusBarColor to a window. It resolves the color resource through ResourceProvider,
 * sets or clears the light-status-bar flag depending on whether the primary color is light, and
 * then sets the bar color.
 */
package app.ui

import android.annotation.TargetApi
import android.os.Build
import android.view.View
import android.view.Window
import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor
import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarManager
import app.core.resources.ResourceProvider

class StatusBarStyler(private val resourceProvider: ResourceProvider) : StatusBarManager {

    @TargetApi(Build.VERSION_CODES.M)
    private fun applyLightStatusBar(window: Window, isLight: Boolean) {
        window.decorView.apply {
            // Only the light-status-bar bit is set or cleared, and every other system UI flag
            // keeps its value.
            systemUiVisibility = if (isLight) {
                systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }

    override fun applyToWindow(window: Window, statusBarColor: StatusBarColor) {
        val colorRes = statusBarColor.resolveColor()
        val color = resourceProvider.getColor(colorRes)
        applyLightStatusBar(window, statusBarColor.isPrimaryColorLight())
        window.statusBarColor = color
    }
}
