package app.crop.local

import com.jalnenor.scoutingapp.crop.model.Crop

import app.crop.entity.CropTypeEntity

/**
 * CropTypeEntity holds no selection state: toCrop takes it from the caller (default false) and
 * toEntity drops it.
 */
class CropConverter {
    /**
     * Creates a domain model for a given database representation
     */
    fun toCrop(entity: CropTypeEntity, selected: Boolean = false) = Crop(
        code = entity.code,
        imageUrl = entity.imageUrl,
        defaultName = entity.name,
        selected = selected,
    )

    /**
     * @return a database entity for a given domain model
     */
    fun toEntity(crop: Crop) = CropTypeEntity(
        code = crop.code,
        imageUrl = crop.imageUrl,
        name = crop.defaultName,
    )
}
