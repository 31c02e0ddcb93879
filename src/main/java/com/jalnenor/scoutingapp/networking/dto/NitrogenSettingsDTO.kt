/*
 * Maps the Gson JSON keys WHEAT and OSR to per-crop heatmap gradient points; a missing key leaves
 * its field null.
 */
package com.jalnenor.scoutingapp.networking.dto

import com.google.gson.annotations.SerializedName

data class NitrogenSettingsDTO (
    @SerializedName("WHEAT")
    var wheat: HeatmapGradientPointsDTO? = null,
    @SerializedName("OSR")
    var osr: HeatmapGradientPointsDTO? = null
)
