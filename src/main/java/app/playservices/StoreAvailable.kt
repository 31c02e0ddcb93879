/*
 * Outcome when the store package can handle the app's details link.
 */
package app.playservices

object StoreAvailable : StoreCheckResult()
