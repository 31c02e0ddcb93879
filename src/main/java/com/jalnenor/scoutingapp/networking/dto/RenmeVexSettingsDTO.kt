package com.jalnenor.scoutingapp.networking.dto

import json.JsonName

/**
 * Property CEUTG maps the JSON key "1CEUTG"; absent keys stay null.
 */
data class RenmeVexSettingsDTO(
    @JsonName("PSYICH")
    var PSYICH: HeatmapGradientPointsDTO? = null,
    @JsonName("1CEUTG")
    var CEUTG: HeatmapGradientPointsDTO? = null,
    @JsonName("CEUTAS")
    var CEUTAS: HeatmapGradientPointsDTO? = null,
    @JsonName("MELIAE")
    var MELIAE: HeatmapGradientPointsDTO? = null
)
