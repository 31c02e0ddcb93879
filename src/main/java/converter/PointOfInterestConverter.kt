/*
 * Dispatches a PointOfInterestDTO to the converter for its algorithm type. The DTO's
 * origAlgorithmType string is resolved to a Component, converterFor picks the matching injected
 * converter, and that converter builds the concrete PointOfInterest; the result is null whenever
 * either lookup yields null.
 */
package converter

import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.usecase.radar.data.poi.model.PointOfInterestDTO
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.PointOfInterest

class PointOfInterestConverter(
    private val syteLixIdentificationConverter: SyteLixIdentificationConverter,
    private val dorlaLorConverter: DorlaLorConverter,
    private val diseaseIdentificationConverter: DiseaseIdentificationConverter,
    private val emergenceAnalysisConverter: EmergenceAnalysisConverter,
    private val renmeVexConverter: RenmeVexConverter,
    private val nitrogenStatusConverter: NitrogenStatusConverter,
    private val pheromoneTrapConverter: PheromoneTrapConverter,
    private val whiteClothConverter: WhiteClothConverter
) : (PointOfInterestDTO) -> PointOfInterest? {

    // Components without a converter yield null
    private fun converterFor(component: Component): ((PointOfInterestDTO) -> PointOfInterest)? = when (component) {
        // The pairings are fixed here: MULTI_WEED_IDENTIFICATION goes to the SyteLix converter,
        // WEED_IDENTIFICATION to DorlaLor and YELLOW_TRAP to RenmeVex.
        Component.NITROGEN_STATUS -> nitrogenStatusConverter
        Component.DISEASE_IDENTIFICATION -> diseaseIdentificationConverter
        Component.EMERGENCE_ANALYSIS -> emergenceAnalysisConverter
        Component.MULTI_WEED_IDENTIFICATION -> syteLixIdentificationConverter
        Component.WEED_IDENTIFICATION -> dorlaLorConverter
        Component.YELLOW_TRAP -> renmeVexConverter
        Component.PHEROMONE_TRAP -> pheromoneTrapConverter
        else -> null
    }

    /**
     * Each ?.let stops on null, so the DTO is converted at most once, and only when both the
     * Component and its converter are non-null.
     */
    override fun invoke(dto: PointOfInterestDTO): PointOfInterest? =
        Component.valueOf(dto.origAlgorithmType)?.let { converterType ->
            converterFor(converterType)?.let { converter -> converter(dto) }
        }
}
