/*
 * Single outcome from the services check when the status is SUCCESS.
 */
package app.playservices

object PlayServicesAvailable : PlayServicesCheckResult()
