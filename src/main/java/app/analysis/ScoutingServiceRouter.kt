/*
 * Maps the selected scouting component to its learn-more content service, with each component tied
 * to one of seven injected services. getActiveService reads the stored selection on every call, so
 * the result follows later changes to the settings. selectServiceFor matches known components
 * directly. Any other component falls back to the stored subcomponent when the stored selection is
 * a group component.
 */
package app.analysis

import app.learnmore.DiseaseRecognitionLearnMore
import app.learnmore.EmergenceAnalysisLearnMore
import app.learnmore.BelteNoLearnMore
import app.learnmore.LearnMoreContent
import app.learnmore.NitrogenStatusLearnMore
import app.learnmore.PheromoneTrapContent
import app.learnmore.DorlaLorContent
import app.learnmore.RenmeVexContent
import app.repository.UserSettings
import com.jalnenor.scouting.computervision.service.ComponentSelectionPersistenceService
import com.jalnenor.scoutingapp.core.model.Component

/**
 * Picks the [LearnMoreContent] service that belongs to the selected scouting component.
 */
class ScoutingServiceRouter(
    private val userSettingsRepository: UserSettings,
    private val dorlaLorService: DorlaLorContent,
    private val diseaseRecognitionService: DiseaseRecognitionLearnMore,
    private val belteNoService: BelteNoLearnMore,
    private val renmeVexService: RenmeVexContent,
    private val emergenceAnalysisService: EmergenceAnalysisLearnMore,
    private val nitrogenStatusService: NitrogenStatusLearnMore,
    private val pheromoneTrapService: PheromoneTrapContent,
) {

    /**
     * The settings repository itself, seen through the persistence interface, so both names read
     * the same stored selection.
     */
    private val selectionPersistence: ComponentSelectionPersistenceService = userSettingsRepository

    // A group component falls through to its selected subcomponent.
    private tailrec fun selectServiceFor(component: Component): LearnMoreContent = when (component) {
        // All three weed identification variants share one service.
        Component.WEED_IDENTIFICATION, Component.MULTI_WEED_IDENTIFICATION, Component.NOT_SPECIFIED_WEED_IDENTIFICATION ->
            dorlaLorService
        Component.LEAF_DAMAGE -> belteNoService
        Component.EMERGENCE_ANALYSIS -> emergenceAnalysisService
        Component.DISEASE_IDENTIFICATION -> diseaseRecognitionService
        Component.NITROGEN_STATUS -> nitrogenStatusService
        Component.YELLOW_TRAP -> renmeVexService
        Component.PHEROMONE_TRAP -> pheromoneTrapService
        else -> if (selectionPersistence.selectedScoutingComponent is Component.GroupComponent) {
            // The group check looks at the stored selection, not at the argument, and the
            // subcomponent goes through the same match. An unmatched component outside a group
            // selection ends in IllegalStateException.
            selectServiceFor(userSettingsRepository.selectedScoutingSubcomponent)
        } else {
            throw IllegalStateException("Unsupported component")
        }
    }

    fun getActiveService(): LearnMoreContent {
        return selectServiceFor(selectionPersistence.selectedScoutingComponent)
    }

    fun getSelectionPersistence() = selectionPersistence
}
