package com.jalnenor.scoutingapp.usecase.radar.domain.map.model

/**
 * Class representing data from the radar.
 */
data class RadarDataDomainModel(val markers: List<RadarMarkerDomainModel>, val metaData: RadarMetaDataDomainModel)
