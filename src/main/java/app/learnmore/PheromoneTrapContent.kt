/*
 * Supplies the learn-more content for the pheromone trap entry through the LearnMoreContent
 * properties. Most values are strings and drawables read once, when the object is built. Only ads
 * changes over time: it follows the crops that cropRepository reports for
 * Component.PHEROMONE_TRAP. For each emission it resolves crop codes to names with
 * cropCodeResolver, passes them through applyStrategy with nameSortingStrategy, and formats them
 * into the first ad. clear() disposes whatever Disposable activeJob holds.
 */
package app.learnmore

import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.extensions.applyStrategy
import app.core.tasks.CropCodeResourceNames
import cropdata.CropRepository
import io.reactivex.disposables.Disposable
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ui.model.LabelDescriptionModel
import ui.model.PhotoTip
import app.core.resources.ResourceProvider
import app.onboarding.country.StringCollatorSorter

/**
 * Besides the ResourceProvider it takes the crop repository and the name helpers, because ads is
 * derived from crop data instead of being a fixed list.
 */
class PheromoneTrapContent(
    private val resourceProvider: ResourceProvider,
    private val cropCodeResolver: CropCodeResourceNames,
    private val cropRepository: CropRepository,
    private val nameSortingStrategy: StringCollatorSorter
) : LearnMoreContent {

    /**
     * Starts as null and is read only by clear().
     */
    private var activeJob: Disposable? = null

    /**
     * The title and the other fixed texts below are each read once, when the object is built.
     */
    override val title: String = resourceProvider.getString(R.string.assistance_pheromone_trap)

    /**
     * Shares the pest-monitoring color with RenmeVexContent, so both entries look alike in the
     * list.
     */
    override val colorRes: Int = R.color.componentColorPestMonitoring

    override val iconRes: Int = R.drawable.ic_tutorial_pt

    // The first ad lists the sorted names of the crops supporting pheromone traps; empty until the crops arrive.
    override val ads: StateFlow<List<String>> = cropRepository.observeCropsForComponent(Component.PHEROMONE_TRAP)
        .map { crops ->
            val cropNames = crops.map { crop -> cropCodeResolver.resolve(crop.crop.code) }.applyStrategy(nameSortingStrategy)
            // Each crop emission maps to exactly two ads. Names in the order Maize, Wheat are
            // joined into "Maize, Wheat". An empty crop list still gives two ads, with an empty
            // string filled into the first. stateIn keeps the latest list and collects upstream
            // only while subscribers exist. Until the first emission it holds emptyList().
            listOf(
                resourceProvider.getFormattedString(R.string.learn_more_pheromone_trap_description_ad_1, cropNames.joinToString(", ")),
                resourceProvider.getString(R.string.learn_more_pheromone_trap_description_ad_2)
            )
        }
        .stateIn(CoroutineScope(EmptyCoroutineContext), SharingStarted.WhileSubscribed(), emptyList())

    /**
     * Fixed text, unlike ads, which depends on the crops.
     */
    override val description: String = resourceProvider.getString(R.string.learn_more_pheromone_trap_description)

    /**
     * Two tips, each pairing a pos and a neg drawable with one tip text, in constructor order.
     */
    override val photoTips: List<PhotoTip> = listOf(
        PhotoTip(
            R.drawable.pheromone_trap_pos_1,
            R.drawable.pheromone_trap_neg_1,
            resourceProvider.getString(R.string.learn_more_pheromone_trap_photo_tip_1)
        ),
        PhotoTip(
            R.drawable.pheromone_trap_pos_2,
            R.drawable.pheromone_trap_neg_2,
            resourceProvider.getString(R.string.learn_more_pheromone_trap_photo_tip_2)
        )
    )

    /**
     * Read once at construction, like the other fixed texts.
     */
    override val howItWorksDescription: String = resourceProvider.getString(
        R.string.learn_more_how_it_works_pheromone_trap_description
    )

    /**
     * Four steps in display order; the first is built from a label only, and the other three also
     * take a description.
     */
    override val howToSteps: List<LabelDescriptionModel> = listOf(
        LabelDescriptionModel(
            resourceProvider.getString(R.string.learn_more_how_to_pheromone_trap_label_1)
        ),
        LabelDescriptionModel(
            resourceProvider.getString(R.string.learn_more_how_to_pheromone_trap_label_2),
            resourceProvider.getString(R.string.learn_more_how_to_pheromone_trap_label_2_description)
        ),
        LabelDescriptionModel(
            resourceProvider.getString(R.string.learn_more_how_to_pheromone_trap_label_3),
            resourceProvider.getString(R.string.learn_more_how_to_pheromone_trap_label_3_description)
        ),
        LabelDescriptionModel(
            resourceProvider.getString(R.string.learn_more_how_to_pheromone_trap_label_4),
            resourceProvider.getString(R.string.learn_more_how_to_pheromone_trap_label_4_description)
        )
    )

    /**
     * One FAQ entry, made of a question and its answer.
     */
    override val faqs: List<LabelDescriptionModel> = listOf(
        LabelDescriptionModel(
            resourceProvider.getString(R.string.learn_more_pheromone_trap_faq_question_1),
            resourceProvider.getString(R.string.learn_more_pheromone_trap_faq_answer_1)
        )
    )

    /**
     * Overrides the LearnMoreContent clear hook for this entry.
     */
    override fun clear() {
        // The ?. call skips dispose() while activeJob is null, so calling clear() then has no
        // effect.
        activeJob?.dispose()
    }
}
