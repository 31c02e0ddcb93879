/*
 * Converts counted EPPO codes into network DTOs, stamping every DTO with the same optional
 * groupId, which stays null unless given; order and size match the input.
 */
package app.analytics.di

import com.jalnenor.scoutingapp.networking.dto.recommendations.EppoCodeWithCountDTO
import com.jalnenor.scoutingapp.usecase.recommendations.model.EppoCodeWithCount

class EppoCodeDtoMapper {

    fun toDtos(
        eppoCodes: List<EppoCodeWithCount>,
        groupId: Int? = null
    ): List<EppoCodeWithCountDTO> =
        eppoCodes.map { eppoCode ->
            EppoCodeWithCountDTO(
                groupId = groupId,
                eppoCode = eppoCode.eppoCode,
                count = eppoCode.count
            )
        }
}
