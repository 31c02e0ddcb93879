package com.jalnenor.scoutingapp.networking.dto

import serialization.FieldName

/**
 * Both settings default to null, and either one may be missing on its own.
 */
data class RadarSettingsResponseDTO (
    @FieldName("NITROGEN_STATUS")
    var nitrogenStatus: NitrogenSettingsDTO? = null,
    @FieldName("YELLOW_TRAP")
    var renmeVex: RenmeVexSettingsDTO? = null
)
