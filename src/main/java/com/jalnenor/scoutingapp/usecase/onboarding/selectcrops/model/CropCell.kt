/*
 * Wraps one crop with its display name, selection state and click handler for a list cell, and
 * exposes the crop's code and image URL as fields.
 */
package com.jalnenor.scoutingapp.usecase.onboarding.selectcrops.model

import com.jalnenor.scoutingapp.crop.model.Crop

data class CropCell(
    val crop: Crop,
    val name: String,
    val selected: Boolean,
    private val onClickListener: (Crop) -> Unit,
    val cropType: String? = null,
    val lastSelected: Long
) {
    val cropCode = crop.code
    val imageUri = crop.imageUrl

    // Equality only considers crop, name and selection state
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as CropCell
        if (crop != other.crop) return false
        if (name != other.name) return false
        return selected == other.selected
    }

    /**
     * Mixes the same three fields that equals compares, so equal cells share a hash; cropType and
     * lastSelected never affect either.
     */
    override fun hashCode(): Int {
        var result = crop.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + selected.hashCode()
        return result
    }

    /**
     * Hands this cell's crop to the listener given at construction.
     */
    fun onClick() {
        onClickListener.invoke(crop)
    }
}
