/*
 * Sealed outcome of the Play services check: available or a detected problem.
 */
package app.playservices

sealed class PlayServicesCheckResult
