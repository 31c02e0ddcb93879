/*
 * Single outcome returned when the Play services check and the store check both pass.
 */
package app.playservices

object NoComponentsIssue : ComponentsIssueResult()
