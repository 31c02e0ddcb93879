/*
 * Turns a scene's stress KPI model into a PoiStressKpiCell with up to four labelled, formatted
 * entries. getStressKpi is the entry point: it reads the user's weeds-density unit and passes it
 * to buildKpi. buildKpi fills one list, first through the density helper and then through the
 * count and coverage helper, in that order. The cell takes its entries by list position, so a
 * missing value moves later entries forward.
 */
package app.factory2

import app.core.resources.ResourceProvider
import app.di.params.WeedFormatter
import app.lorlera.SyteLixIdentificationScene
import app.poi.cell.PoiStressKpiCell
import app.poi.cell.StressKpi
import app.repository.UserSettings
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.model.MeasureUnit
import com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.model.StressKpiModel

class StressKpiBuilder(
    private val userSettingsRepository: UserSettings,
    private val resourceProvider: ResourceProvider,
    private val formatterFactory: WeedFormatter.WeedFormatterFactory
) {

    private fun addDensityItems(
        list: MutableList<StressKpi>,
        model: StressKpiModel,
        unit: MeasureUnit,
        formatter: WeedFormatter
    ) {
        // Density is multiplied by the unit factor, so 5 with factor 2 gives 10; a null density
        // adds no entry.
        val weedsPerArea = model.weedsPerArea?.times(unit.factor)
        val densityLabel = weedsPerAreaLabel(unit)
        weedsPerArea?.let {
            StressKpi(
                densityLabel,
                formatter.formatWeedsPerArea(it)
            )
        }?.also { list.add(it) }

        // Area is divided by the same factor, so 100 with factor 2 gives 50.
        val areaMeasured = model.areaMeasured?.div(unit.factor)
        val areaLabel = areaMeasuredLabel(unit)
        areaMeasured?.let {
            StressKpi(
                areaLabel,
                formatter.formatArea(it)
            )
        }?.also { list.add(it) }
    }

    private fun addCountAndCoverageItems(
        list: MutableList<StressKpi>,
        model: StressKpiModel,
        formatter: WeedFormatter
    ) {
        // Count and coverage are each added only when they are non-null.
        val countLabel = resourceProvider.getString(R.string.recognition_results_stress_kpi_weeds_number_title)
        model
            .numberOfWeeds
            ?.let {
                StressKpi(
                    countLabel,
                    formatter.formatCount(it)
                )
            }
            ?.also { list.add(it) }

        val coverageLabel = resourceProvider.getString(R.string.recognition_results_stress_kpi_coverage_title)
        model
            .weedsCoverage
            ?.let {
                StressKpi(
                    coverageLabel,
                    formatter.formatCoverage(it.toDouble())
                )
            }
            ?.also { list.add(it) }
    }

    private fun buildKpi(
        model: StressKpiModel,
        unit: MeasureUnit
    ): PoiStressKpiCell {
        val list = mutableListOf<StressKpi>()
        val formatter = formatterFactory.create()
        // Density and area entries are added only when weedsPerArea is present, even if
        // areaMeasured is set on its own.
        val weedsPerArea = model.weedsPerArea?.toDouble()
        weedsPerArea
            ?.apply {
                addDensityItems(list, model, unit, formatter)
            }
        addCountAndCoverageItems(list, model, formatter)
        // Slots follow list order: with density, area, count and coverage all set they fill slots
        // 0 to 3, but without weedsPerArea the count lands in slot 0 and coverage in slot 1.
        return PoiStressKpiCell(
            list.getOrNull(0),
            list.getOrNull(1),
            list.getOrNull(2),
            list.getOrNull(3)
        )
    }

    /**
     * Any unit string containing "ft2" selects the imperial label; every other unit gets the
     * metric one.
     */
    private fun weedsPerAreaLabel(unit: MeasureUnit) = if (unit.unit.contains("ft2"))
        resourceProvider.getString(R.string.recognition_results_stress_kpi_weeds_per_area_imperial)
    else
        resourceProvider.getString(R.string.recognition_results_stress_kpi_weeds_per_area_metric)

    private fun areaMeasuredLabel(unit: MeasureUnit) =
        if (unit.unit.contains("ft2"))
            resourceProvider.getString(R.string.recognition_results_stress_kpi_area_measured_imperial)
        else
            resourceProvider.getString(R.string.recognition_results_stress_kpi_area_measured_metric)

    fun getStressKpi(vm: SyteLixIdentificationScene): PoiStressKpiCell {
        val model = vm.getStressKpi().getValue()

        // A missing or empty model yields a cell with all four slots empty.
        if (model == null || model.isEmpty()) {
            return PoiStressKpiCell(null, null, null, null)
        }
        return buildKpi(model, userSettingsRepository.getUnitSettings().weedsDensity)
    }
}
