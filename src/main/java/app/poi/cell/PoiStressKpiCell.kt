/*
 * Holds up to four optional stress KPIs.
 */
package app.poi.cell

data class PoiStressKpiCell(
    val firstStressKpi: StressKpi?,
    val secondStressKpi: StressKpi?,
    val thirdStressKpi: StressKpi?,
    val fourthStressKpi: StressKpi?,
    override val id: String = "PoiStressKpiCell"
) : PoiCellModel {
    /**
     * True if the third or fourth KPI is set, and fixed when the object is built.
     */
    val hasExtraKpi = (thirdStressKpi != null) || (fourthStressKpi != null)
}
