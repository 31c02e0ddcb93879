/*
 * Sealed base for services problems; each subclass carries a reason string.
 */
package app.playservices

sealed class PlayServicesProblemDetected(private val reason: String) : PlayServicesCheckResult()
