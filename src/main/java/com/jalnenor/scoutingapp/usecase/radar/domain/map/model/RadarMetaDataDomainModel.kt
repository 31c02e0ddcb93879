/*
 * Optional radar limits: a maximum map range and diagonal bounds in kilometres; EMPTY has every
 * field null.
 */
package com.jalnenor.scoutingapp.usecase.radar.domain.map.model

data class RadarMetaDataDomainModel(
    val maxRange: MapRange?,
    val maxDiagonalInKms: Float?,
    val minDiagonalInKms: Float?
) {
    companion object {
        val EMPTY = RadarMetaDataDomainModel(null, null, null)
    }
}
