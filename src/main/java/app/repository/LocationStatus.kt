/*
 * Queries location and GPS availability, and shows a location dialog from a Context.
 */
package app.repository

import android.content.Context

interface LocationStatus
{
	fun isLocationEnabled(): Boolean
	fun showLocationDialog(context: Context)
	fun isGpsAvailable(): Boolean
}
