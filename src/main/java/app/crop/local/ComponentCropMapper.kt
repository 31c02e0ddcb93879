package app.crop.local

import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.crop.model.ComponentCrop

import app.crop.entity.ComponentCropEntity
import app.crop.entity.CropTypeEntity

/**
 * Crop conversion goes through CropConverter without a selected flag, so the returned crop is
 * always unselected.
 */
class ComponentCropMapper(private val cropTypeEntityConverter: CropConverter) {

    /**
     * Creates a domain [ComponentCrop] from its database representation
     *
     * @param component the component
     * @param cropTypeEntity the selected crop
     * @param lastSelected when the crop was last selected
     */
    fun toComponentCrop(
        cropTypeEntity: CropTypeEntity,
        component: Component,
        lastSelected: Long
    ) = ComponentCrop(
        component = component,
        crop = cropTypeEntityConverter.toCrop(cropTypeEntity),
        lastSelected = lastSelected,
    )

    /**
     * @return a database entity for a given domain model
     */
    fun toEntity(crop: ComponentCrop) = ComponentCropEntity(
        crop = crop.crop.code,
        component = crop.component.value,
        lastSelected = crop.lastSelected,
    )
}
