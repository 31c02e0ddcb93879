/*
 * Carries a component and a crop code, either possibly null, as one value-compared event.
 */
package com.jalnenor.scoutingapp.core.model

data class SelectCropPerComponentEvent(
    val component: Component?,
    val cropCode: String?
)
