package app.ui.touch

/**
 * Configuration for touch targets sizes.
 */
interface TouchTargetConfig : TouchTargetSizes {

    /**
     * Defaults to true; implementations override this to opt out.
     */
    val isEnabled: Boolean
        get() = true

    fun apply()
}
