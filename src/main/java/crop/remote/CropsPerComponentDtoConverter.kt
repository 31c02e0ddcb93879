/*
 * Expands one per-component DTO into ComponentCrop entries, one per listed crop, each pairing the
 * parsed component with the converted crop and 0L.
 */
package crop.remote

import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.crop.data.remote.dto.CropsPerComponentDTO
import com.jalnenor.scoutingapp.crop.model.ComponentCrop

class CropsPerComponentDtoConverter(
    private val cropDtoConverter: CropDtoConverter
) {

    fun convert(dto: CropsPerComponentDTO): Set<ComponentCrop> {
        return dto.crops
            .mapNotNull { crop ->
                Component.Companion.valueOf(dto.component)?.let { component ->
                    ComponentCrop(
                        component,
                        cropDtoConverter.convert(crop),
                        0L
                    )
                }
            }
            .toSet()
    }
}
