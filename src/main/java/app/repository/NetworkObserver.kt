/*
 * Adds a manual status refresh to the Boolean connectivity stream.
 */
package app.repository

interface NetworkObserver : ConnectionStateSource
{
	fun refreshNetworkStatus()
}
