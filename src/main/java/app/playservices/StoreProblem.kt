/*
 * Sealed base for store failures, so checkIssues can detect both with a single type test.
 */
package app.playservices

sealed class StoreProblem : StoreCheckResult()
