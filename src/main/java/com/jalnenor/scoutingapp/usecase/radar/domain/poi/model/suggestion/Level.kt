/*
 * In declaration order, SPECIES is the lowest level, and representative selection prefers the
 * lowest.
 */
package com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion

enum class Level {
    SPECIES, GENUS, FAMILY, CATEGORY, UNKNOWN
}
