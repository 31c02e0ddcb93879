/*
 * Two radar display modes: dot or heatmap.
 */
package com.jalnenor.scoutingapp.models.enums

enum class RadarDataType {
    DOT,
    HEATMAP
}
