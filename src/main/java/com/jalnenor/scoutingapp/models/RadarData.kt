package com.jalnenor.scoutingapp.models

import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.models.enums.InsectType
import com.jalnenor.scoutingapp.models.enums.RadarDataState
import com.jalnenor.scoutingapp.models.enums.RadarDataType
import java.util.Date

/**
 * @param center is an central location of Radar data
 * @param cellSize is a resolution of data
 * @param data is an array of cells that describe changes in area
 */
class RadarData(
    val component: Component = Component.UNDEFINED,
    val dataType: RadarDataType,
    val cropCode: String = "",
    val insectType: InsectType? = null,
    val center: GeoCoordinate,
    val cellSize: Double,
    val data: List<IntArray>,
    val dataState: RadarDataState,
    val radarFrom: Date = Date(),
    val radarTo: Date = Date(),
)
