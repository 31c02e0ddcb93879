package app.support

/**
 * The status bar colours of the app's screens, as colour ints: white by default, the brand green as
 * accent, orange as secondary, and the purple pair for highlighted screens.
 */
object ScoutingColors {
    const val defaultColor: Int = 0xFFFFFFFF.toInt()
    const val accent: Int = 0xFF00B649.toInt()
    const val secondary: Int = 0xFFFFB700.toInt()
    const val highlight: Int = 0xFF941C80.toInt()
    const val highlightSecondary: Int = 0xFFC98DBF.toInt()
}
