/*
 * String identifiers for three screens, each equal to its property name.
 */
package com.jalnenor.scoutingapp.core.permissions.model

object PermissionScreens {

    val SCOUTING = "SCOUTING"
    val POI_RESULTS = "POI_RESULTS"
    val RADAR = "RADAR"
}
