/*
 * Sealed root of the combined check outcome: either a detected issue or none.
 */
package app.playservices

sealed class ComponentsIssueResult
