/*
 * Supplies the ordered list of camera tutorial screens, each a title and an animation resource,
 * for a selected component. Each screen is a lazy property, so its title is fetched from
 * ResourceProvider only on first use and the same instance is reused after that.
 * tutorialsForComponent is the entry point. For a pest monitoring group with several subcomponents
 * it goes through tutorialsForComponents, which collects per-trap screens and passes them to
 * addIntroAndOutro to be wrapped with a shared intro and outro.
 */
package app.camera.components

import app.core.resources.ResourceProvider
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.core.model.ComponentGroup

class ComponentTutorialProvider(val resourceProvider: ResourceProvider) {
    /**
     * Built on first access, so resourceProvider must be usable when a tutorial is first
     * requested, not only at construction.
     */
    private val generalTutorial by lazy {
        CameraTutorialState(
            title = resourceProvider.getString(R.string.camera_tutorial_general_title),
            animationId = 0
        )
    }

    private val dorlaLorTutorial by lazy {
        CameraTutorialState(
            title = resourceProvider.getString(R.string.assistance_weed_identification),
            animationId = R.raw.lottie_weed_identifiication
        )
    }
    private val diseaseTutorial by lazy {
        CameraTutorialState(
            title = resourceProvider.getString(R.string.assistance_disease_recognition),
            animationId = R.raw.lottie_disease_recognition
        )
    }

    private val belteNoTutorial by lazy {
        CameraTutorialState(
            title = resourceProvider.getString(R.string.assistance_leaf_damage),
            animationId = R.raw.lottie_leaf_damage
        )
    }

    /**
     * Looks up the per-trap screens for multi-component groups. It reads lazies declared further
     * down, which works because this map is only built on first access, after construction.
     * Components missing from the map add no screen.
     */
    private val componentTutorials by lazy {
        mapOf(
            Component.YELLOW_TRAP to renmeVexTutorial,
            Component.PHEROMONE_TRAP to pheromoneTrapTutorial,
        )
    }
    private val whiteClothIntroTutorial by lazy {
        CameraTutorialState(
            title = resourceProvider.getString(R.string.assistance_pest_monitoring),
            animationId = R.raw.lottie_intro_pheromone_white_cloth
        )
    }
    private val yellowPheromoneIntroTutorial by lazy {
        CameraTutorialState(
            title = resourceProvider.getString(R.string.assistance_pest_monitoring),
            animationId = R.raw.lottie_intro_yellow_pheromone
        )
    }
    private val whiteClothOutroTutorial by lazy {
        CameraTutorialState(
            title = resourceProvider.getString(R.string.assistance_pest_monitoring),
            animationId = R.raw.lottie_outro_pheromone_white_cloth
        )
    }
    private val yellowPheromoneOutroTutorial by lazy {
        CameraTutorialState(
            title = resourceProvider.getString(R.string.assistance_pest_monitoring),
            animationId = R.raw.lottie_outro_yellow_pheromone
        )
    }
    private val renmeVexTutorial by lazy {
        CameraTutorialState(
            title = resourceProvider.getString(R.string.assistance_trap_recognition),
            animationId = R.raw.lottie_pest_monitoring
        )
    }

    private val pheromoneTrapTutorial by lazy {
        CameraTutorialState(
            title = resourceProvider.getString(R.string.assistance_pheromone_trap),
            animationId = R.raw.lottie_pheromone_trap
        )
    }

    private val whiteClothTrapTutorial by lazy {
        CameraTutorialState(
            title = resourceProvider.getString(R.string.assistance_white_cloth_trap),
            animationId = R.raw.lottie_white_cloth_trap
        )
    }

    private val nitrogenStatusTutorial by lazy {
        CameraTutorialState(
            title = resourceProvider.getString(R.string.assistance_nitrogen_status),
            animationId = R.raw.lottie_nitrogen_status
        )
    }

    private val emergenceAnalysisTutorial by lazy {
        CameraTutorialState(
            title = resourceProvider.getString(R.string.assistance_emergence_analysis),
            animationId = R.raw.lottie_emergence_analysis
        )
    }

    /**
     * For several components, the screens follow the input order: [YELLOW_TRAP, PHEROMONE_TRAP]
     * yields [yellowPheromoneIntroTutorial, renmeVexTutorial, pheromoneTrapTutorial,
     * yellowPheromoneOutroTutorial]. An empty list also reaches the else branch and yields just
     * the intro and the outro.
     */
    private fun tutorialsForComponents(pestMonitoringComponents: List<Component>): List<CameraTutorialState> {
        return if (pestMonitoringComponents.size == 1) {
            tutorialsForComponent(pestMonitoringComponents.first())
        } else {
            val tutorials = ArrayList<CameraTutorialState>()
            pestMonitoringComponents.forEach {
                componentTutorials[it]?.let { tutorial ->
                    tutorials.add(tutorial)
                }
            }

            addIntroAndOutro(pestMonitoringComponents, tutorials)
        }
    }

    // Wraps the per-component tutorials with a pest monitoring intro and outro
    private fun addIntroAndOutro(
        pestMonitoringComponents: List<Component>,
        tutorials: List<CameraTutorialState>,
    ): List<CameraTutorialState> {
        // Copies the input so the caller's list is not changed; the intro is inserted at index 0
        // and the outro is appended at the end.
        val list: MutableList<CameraTutorialState> = tutorials.toMutableList()
        when {
            pestMonitoringComponents.containsExactly(Component.YELLOW_TRAP, Component.PHEROMONE_TRAP) -> {
                list.add(0, yellowPheromoneIntroTutorial)
                list.add(yellowPheromoneOutroTutorial)
            }
            // Other combinations use the same intro and outro
            else -> {
                list.add(0, yellowPheromoneIntroTutorial)
                list.add(yellowPheromoneOutroTutorial)
            }
        }
        return list
    }

    /**
     * Branches are checked in order and the first match wins, so each single component gets a
     * one-element list. A pest monitoring group with exactly one subcomponent recurses on it, so a
     * group holding only YELLOW_TRAP gives [renmeVexTutorial] with no intro or outro.
     */
    fun tutorialsForComponent(component: Component): List<CameraTutorialState> {
        return when {
            component == Component.MULTI_WEED_IDENTIFICATION -> listOf(dorlaLorTutorial)
            component == Component.DISEASE_IDENTIFICATION -> listOf(diseaseTutorial)
            component == Component.LEAF_DAMAGE -> listOf(belteNoTutorial)
            component == Component.YELLOW_TRAP -> listOf(renmeVexTutorial)
            component == Component.PHEROMONE_TRAP -> listOf(pheromoneTrapTutorial)
            component == Component.EMERGENCE_ANALYSIS -> listOf(emergenceAnalysisTutorial)
            component == Component.NITROGEN_STATUS -> listOf(nitrogenStatusTutorial)
            component == Component.EMERGENCE_ANALYSIS -> listOf(emergenceAnalysisTutorial)

            component is Component.GroupComponent -> {
                when (component.group) {
                    ComponentGroup.PestMonitoringGroup -> {
                        if (component.subcomponents.size == 1) {
                            tutorialsForComponent(component.subcomponents.first())
                        } else {
                            tutorialsForComponents(component.subcomponents)
                        }
                    }
                }
            }
            else -> listOf(generalTutorial)
        }
    }

    /**
     * Order-insensitive match: the sizes must be equal and every given component must be present.
     * [YELLOW_TRAP, YELLOW_TRAP] does not match (YELLOW_TRAP, PHEROMONE_TRAP) because
     * PHEROMONE_TRAP is missing. [YELLOW_TRAP, PHEROMONE_TRAP] does match (YELLOW_TRAP,
     * YELLOW_TRAP), because duplicates are not counted.
     */
    fun List<Component>.containsExactly(vararg components: Component): Boolean {
        return this.size == components.size && this.containsAll(listOf(*components))
    }
}
