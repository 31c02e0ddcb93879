/*
 * Pairs a list of radar views with one data range; both are required and non-null.
 */
package com.jalnenor.scoutingapp.networking.dto

data class UserRadarDataDTO(
    val radarViewList: List<RadarViewDTO>,
    val dataRange: DataRangeDTO,
)
