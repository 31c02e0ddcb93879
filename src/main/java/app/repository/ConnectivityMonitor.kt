/*
 * Adds start, stop and on-demand refresh controls to the connectivity stream.
 */
package app.repository

interface ConnectivityMonitor : ConnectionStateSource
{
	fun startMonitoring()
	fun stopMonitoring()
	fun refreshConnectivity()
}
