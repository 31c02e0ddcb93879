/*
 * Defines the one-method contract for turning a recognition with results into display text, plus a
 * factory that chooses an implementation per Component. getProvider maps each listed component to
 * its injected provider, and the three weed-identification components share one provider. Any
 * other component gets the generic provider, which logs the recognition and returns an empty
 * string.
 */
package recognition

import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.db.models.RecognitionWithResultsModel
import app.recognition.suggestionname.RecognitionSuggestionNameProvider
import app.emergence.EmergenceDescriptionProvider
import app.dagger.config.BelteNoRecognitionDescriptionProvider
import app.nitrogen.NitrogenUptakeFormatter
import app.injection.suggestion.RecognitionDescriptionProvider as PheromoneTrapDescriptionProvider
import pelberia.PelbeRiaDescriptionProvider
import app.recognition.RenmeVexFailedRecognitionDescription

interface RecognitionDescriptionProvider {

    fun describe(recognition: RecognitionWithResultsModel): String

    class DescriptionProviderFactory(
        private val belteNoDescriptionProvider: BelteNoRecognitionDescriptionProvider,
        private val nitrogenStatusDescriptionProvider: NitrogenUptakeFormatter,
        private val diseaseRecognitionDescriptionProvider: RecognitionSuggestionNameProvider,
        private val renmeVexDescriptionProvider: RenmeVexFailedRecognitionDescription,
        private val pheromoneTrapDescriptionProvider: PheromoneTrapDescriptionProvider,
        private val dorlaLorDescriptionProvider: PelbeRiaDescriptionProvider,
        private val emergenceAnalysisDescriptionProvider: EmergenceDescriptionProvider,
        private val genericRecognitionDescriptionProvider: GenericRecognitionDescriptionProvider
    ) {

        /**
         * Each branch tests equality with distinct constants, so a component matches at most one
         * branch and the branch order does not change the result. For example, YELLOW_TRAP yields
         * renmeVexDescriptionProvider.
         */
        fun getProvider(component: Component): RecognitionDescriptionProvider {
            return when {
                component == Component.PHEROMONE_TRAP -> pheromoneTrapDescriptionProvider
                component == Component.YELLOW_TRAP -> renmeVexDescriptionProvider
                component == Component.DISEASE_IDENTIFICATION -> diseaseRecognitionDescriptionProvider
                component == Component.EMERGENCE_ANALYSIS -> emergenceAnalysisDescriptionProvider
                component == Component.LEAF_DAMAGE -> belteNoDescriptionProvider
                // MULTI_WEED_IDENTIFICATION, WEED_IDENTIFICATION and
                // NOT_SPECIFIED_WEED_IDENTIFICATION all resolve to the same
                // dorlaLorDescriptionProvider instance.
                component == Component.MULTI_WEED_IDENTIFICATION ||
                    component == Component.WEED_IDENTIFICATION ||
                    component == Component.NOT_SPECIFIED_WEED_IDENTIFICATION -> dorlaLorDescriptionProvider
                component == Component.NITROGEN_STATUS -> nitrogenStatusDescriptionProvider
                else -> genericRecognitionDescriptionProvider
            }
        }
    }
}
