/*
 * Geoelement kinds whose string value equals the constant's name.
 */
package com.jalnenor.scoutingapp.usecase.radar.domain.map.model

enum class GeoElementType(val value: String) {
    SINGLE("SINGLE"),
    MULTI("MULTI"),
    NONE("NONE")
}
