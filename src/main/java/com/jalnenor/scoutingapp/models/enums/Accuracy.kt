/*
 * Accuracy levels, each carrying a string equal to its own name.
 */
package com.jalnenor.scoutingapp.models.enums

enum class Accuracy(val typeValue: String) {
    UNKNOWN("UNKNOWN"),
    HIGH("HIGH"),
    LOW("LOW")
}
