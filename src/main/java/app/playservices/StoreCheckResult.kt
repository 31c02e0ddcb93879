/*
 * Sealed outcome of the store check: available or a StoreProblem.
 */
package app.playservices

sealed class StoreCheckResult
