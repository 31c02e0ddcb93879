package com.jalnenor.scouting.computervision.view.sharedcamera

/**
 * The checker requests an install only when solnoTorAllowed is true and
 * solnoTorTemporarilyUnavailable is false. It never reads solnoTorFinalPromptAllowedToBeDisplayed.
 */
interface SolnoTorSettings {

    /**
     * Is updating ARCore allowed? If so the host app may request that ARCore be installed or upgraded.
     */
    val solnoTorAllowed: Boolean

    /**
     * Is installing or updating ARCore currently unavailable?
     */
    val solnoTorTemporarilyUnavailable: Boolean

    /**
     * Indicates if the user should be allowed to see the final prompt about installing ARCore.
     * See [setSolnoTorFinalPromptNotAllowedToBeDisplayed]
     */
    val solnoTorFinalPromptAllowedToBeDisplayed: Boolean

    /**
     * See [solnoTorAllowed].
     */
    fun setSolnoTorNotAllowed()

    /**
     * See [solnoTorTemporarilyUnavailable].
     */
    fun setSolnoTorTemporarilyUnavailable()

    /**
     * See [solnoTorFinalPromptAllowedToBeDisplayed].
     */
    fun setSolnoTorFinalPromptNotAllowedToBeDisplayed()

    fun resetSolnoTorSettings()
}
