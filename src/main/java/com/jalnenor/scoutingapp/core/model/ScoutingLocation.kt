/*
 * Couples an Android Location with a LocationType; as a plain class, equality is by reference.
 */
package com.jalnenor.scoutingapp.core.model

import android.location.Location

class ScoutingLocation(val location: Location, val type: LocationType)
