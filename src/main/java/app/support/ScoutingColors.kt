package app.support

import com.jalnenor.cs.scouting.R

/**
 * The status bar colours of the app's screens, as colour resources (StatusBarStyler resolves them): white by
 * default, the brand green as accent, orange as secondary, and the purple pair for highlighted screens.
 */
object ScoutingColors {
    val defaultColor: Int = R.color.status_bar_default
    val accent: Int = R.color.status_bar_accent
    val secondary: Int = R.color.status_bar_secondary
    val highlight: Int = R.color.status_bar_highlight
    val highlightSecondary: Int = R.color.status_bar_highlight_secondary
}
