package com.jalnenor.scoutingapp.core.permissions.model

import android.Manifest

/**
 * A runtime permission the app asks for: [value] is the Android permission name, and [screens]
 * lists the screens (PermissionScreens) on which it may be requested.
 */
enum class PermissionType(val value: String, val screens: List<String>) {
    CAMERA(Manifest.permission.CAMERA, listOf(PermissionScreens.SCOUTING)),
    LOCATION(
        Manifest.permission.ACCESS_FINE_LOCATION,
        listOf(PermissionScreens.SCOUTING, PermissionScreens.POI_RESULTS, PermissionScreens.RADAR)
    );

    companion object {
        /**
         * Looks a type up by its Android permission name; an unknown name throws.
         */
        fun get(value: String): PermissionType = values().first { it.value == value }
    }
}
