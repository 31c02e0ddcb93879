package com.jalnenor.scoutingapp.networking.dto

import serialization.FieldName

/**
 * Either crop entry may be null, and both default to null.
 */
data class NitrogenSettingsDTO (
    @FieldName("WHEAT")
    var wheat: HeatmapGradientPointsDTO? = null,
    @FieldName("OSR")
    var osr: HeatmapGradientPointsDTO? = null
)
