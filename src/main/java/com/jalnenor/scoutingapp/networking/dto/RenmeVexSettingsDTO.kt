/*
 * Holds four optional heatmap gradient settings that Gson fills from matching JSON keys; the CEUTG
 * property is read from key "1CEUTG".
 */
package com.jalnenor.scoutingapp.networking.dto

import com.google.gson.annotations.SerializedName

data class RenmeVexSettingsDTO(
    @SerializedName("PSYICH")
    var PSYICH: HeatmapGradientPointsDTO? = null,
    @SerializedName("1CEUTG")
    var CEUTG: HeatmapGradientPointsDTO? = null,
    @SerializedName("CEUTAS")
    var CEUTAS: HeatmapGradientPointsDTO? = null,
    @SerializedName("MELIAE")
    var MELIAE: HeatmapGradientPointsDTO? = null
)
