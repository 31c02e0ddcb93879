/*
 * Supplies preset status bar colour settings built from the app palette.
 */
package app.fragment

import app.support.ScoutingColors
import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor

object StatusBarColors {

    val defaultStatusBar = StatusBarColor(
        ScoutingColors.defaultColor,
        ScoutingColors.defaultColor,
        false
    )

    /**
     * This getter builds a new StatusBarColor on every read, while defaultStatusBar is created
     * once when the object initialises.
     */
    val accentStatusBar
        get() = StatusBarColor(
            ScoutingColors.accent,
            ScoutingColors.accent,
            true
        )

    val secondaryStatusBar
        get() = StatusBarColor(
            ScoutingColors.secondary,
            ScoutingColors.secondary,
            true
        )

    /**
     * Returns the very same instance as defaultStatusBar.
     */
    val fallbackStatusBar
        get() = defaultStatusBar

    /**
     * Unlike the other presets, its first two colours differ.
     */
    val highlightStatusBar
        get() = StatusBarColor(
            ScoutingColors.highlight,
            ScoutingColors.highlightSecondary,
            true
        )

    /**
     * Returns its argument unchanged.
     */
    fun resolveStatusBar(statusBarColor: StatusBarColor) = statusBarColor

}
