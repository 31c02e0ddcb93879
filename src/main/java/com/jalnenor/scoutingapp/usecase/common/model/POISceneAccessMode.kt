/*
 * Ranks access modes by level so isAtLeast can compare them; for example, LOCAL.isAtLeast(PUBLIC)
 * is true because 3 >= 1.
 */
package com.jalnenor.scoutingapp.usecase.common.model

enum class POISceneAccessMode(private val accessLevel: Int) {
    UNDEFINED(0),
    PUBLIC(1),
    PUBLIC_OWNER(2),
    LOCAL(3),
    ;

    fun isAtLeast(accessMode: POISceneAccessMode) = accessLevel >= accessMode.accessLevel
}
