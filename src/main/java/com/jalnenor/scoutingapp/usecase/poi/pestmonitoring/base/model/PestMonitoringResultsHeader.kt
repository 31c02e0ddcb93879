/*
 * A cell model holding header text. The default id is one fixed string, so every header built
 * without an id shares it.
 */
package com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.base.model

import app.poi.cell.PoiCellModel

data class PestMonitoringResultsHeader(
    val headerText: String,
    override val id: String = "PestMonitoringResultsHeaderCell"
) : PoiCellModel
