package appupdate

/**
 * Hides the host screen's content before an immediate update takes over the screen.
 */
interface ContentHideHelper {
    fun hide()
}
