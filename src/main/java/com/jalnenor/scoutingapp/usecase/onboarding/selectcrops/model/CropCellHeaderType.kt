/*
 * Names the two header kinds: all crops and recent crops.
 */
package com.jalnenor.scoutingapp.usecase.onboarding.selectcrops.model

enum class CropCellHeaderType {
    ALL_CROPS,
    RECENT_CROPS
}
