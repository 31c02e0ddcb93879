/*
 * Maps the connections DTO to its model, treating a missing fieldManagerConnected flag as false.
 */
package app.analytics.di

import com.jalnenor.scoutingapp.models.ThirdPartyConnectionsModel
import com.jalnenor.scoutingapp.networking.dto.ThirdPartyConnectionsDTO

class ThirdPartyConnectionsMapper {
    fun toModel(dto: ThirdPartyConnectionsDTO) =
        ThirdPartyConnectionsModel(fieldManagerConnected = dto.fieldManagerConnected ?: false)
}
