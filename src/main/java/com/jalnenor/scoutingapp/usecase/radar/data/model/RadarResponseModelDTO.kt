package com.jalnenor.scoutingapp.usecase.radar.data.model

import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarDataDomainModel
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarMetaDataDomainModel

data class RadarResponseModelDTO(val markers: List<RadarMarkerResponseModelDTO>, val filters: RadarFilterModelDTO) {

    fun toDomain(): RadarDataDomainModel {
        // requestedRange and precision are dropped here; only maxRange and the diagonal bounds
        // reach the metadata.
        return RadarDataDomainModel(markers.map { it.toDomain()}, RadarMetaDataDomainModel(
            maxRange = filters.geoHashGrid.maxRange,
            maxDiagonalInKms = filters.geoHashGrid.maxDiagonalInKms,
            minDiagonalInKms = filters.geoHashGrid.minDiagonalInKms
        ))
    }
}
