/*
 * Groups radar settings, with nitrogen-status gradients under NITROGEN_STATUS and renmeVex
 * settings under YELLOW_TRAP; either may be null.
 */
package com.jalnenor.scoutingapp.networking.dto

import com.google.gson.annotations.SerializedName

data class RadarSettingsResponseDTO (
    @SerializedName("NITROGEN_STATUS")
    var nitrogenStatus: NitrogenSettingsDTO? = null,
    @SerializedName("YELLOW_TRAP")
    var renmeVex: RenmeVexSettingsDTO? = null
)
