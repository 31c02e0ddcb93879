/*
 * Maps a remote crop DTO to a Crop, copying its code, image URL and name and passing false as the
 * fourth argument.
 */
package crop.remote

import com.jalnenor.scoutingapp.crop.data.remote.dto.CropDTO
import com.jalnenor.scoutingapp.crop.model.Crop

class CropDtoConverter {
    fun convert(dto: CropDTO): Crop = Crop(
        dto.code,
        dto.imageUrl,
        dto.name,
        false
    )
}
