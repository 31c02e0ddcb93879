/*
 * Groups one MeasureUnit per measured quantity: three distances, two nitrogen values, and plant
 * and weed densities.
 */
package com.jalnenor.scoutingapp.core.networking.dto

import com.jalnenor.scoutingapp.core.model.MeasureUnit

data class MeasureUnitsDTO(

    val cDistance: MeasureUnit,
    val distance: MeasureUnit,
    val kDistance: MeasureUnit,
    val nitrogenUptake: MeasureUnit,
    val nitrogenFreshMatter: MeasureUnit,
    val plantsDensity: MeasureUnit,
    val weedsDensity: MeasureUnit
)
