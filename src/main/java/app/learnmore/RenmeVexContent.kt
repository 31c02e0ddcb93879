/*
 * Supplies the learn-more content for the trap recognition entry through the LearnMoreContent
 * properties, drawing its strings and drawables from the yellow trap resources. Each value is read
 * through resourceProvider in a property initializer, once per instance, and none changes
 * afterwards.
 */
package app.learnmore

import com.jalnenor.cs.scouting.R
import kotlinx.coroutines.flow.MutableStateFlow
import ui.model.LabelDescriptionModel
import ui.model.PhotoTip
import app.core.resources.ResourceProvider

/**
 * Only a ResourceProvider is needed, because every text below comes from its string resources.
 */
class RenmeVexContent(
    private val resourceProvider: ResourceProvider
) : LearnMoreContent {

    override val title: String = resourceProvider.getString(R.string.assistance_trap_recognition)

    /**
     * The icon and texts come from the yellow trap resources, even though the title uses the trap
     * recognition string.
     */
    override val iconRes: Int = R.drawable.ic_tutorial_yellow

    override val colorRes: Int = R.color.componentColorPestMonitoring

    /**
     * Starts with two fixed ad strings, one fewer than the weed identification entry; nothing in
     * this class emits a new list.
     */
    override val ads: MutableStateFlow<List<String>> = MutableStateFlow(
        listOf(
            resourceProvider.getString(R.string.learn_more_yellow_trap_description_ad_1),
            resourceProvider.getString(R.string.learn_more_yellow_trap_description_ad_2)
        )
    )

    override val description: String = resourceProvider.getString(R.string.learn_more_yellow_trap_description)

    /**
     * Two tips, each passing a pos and a neg drawable plus one tip text to PhotoTip.
     */
    override val photoTips: List<PhotoTip> = listOf(
        PhotoTip(
            R.drawable.yt_pos_1,
            R.drawable.yt_neg_1,
            resourceProvider.getString(R.string.learn_more_yellow_trap_photo_tip_1)
        ),
        PhotoTip(
            R.drawable.yt_pos_2,
            R.drawable.yt_neg_2,
            resourceProvider.getString(R.string.learn_more_yellow_trap_photo_tip_2)
        )
    )

    override val howItWorksDescription: String = resourceProvider.getString(
        R.string.learn_more_how_it_works_yellow_trap_description
    )

    /**
     * Four steps in display order; the first carries only a label, and the rest add a description.
     */
    override val howToSteps: List<LabelDescriptionModel> = listOf(
        LabelDescriptionModel(
            resourceProvider.getString(R.string.learn_more_how_to_yellow_trap_label_1)
        ),
        LabelDescriptionModel(
            resourceProvider.getString(R.string.learn_more_how_to_yellow_trap_label_2),
            resourceProvider.getString(R.string.learn_more_how_to_yellow_trap_label_2_description)
        ),
        LabelDescriptionModel(
            resourceProvider.getString(R.string.learn_more_how_to_yellow_trap_label_3),
            resourceProvider.getString(R.string.learn_more_how_to_yellow_trap_label_3_description)
        ),
        LabelDescriptionModel(
            resourceProvider.getString(R.string.learn_more_how_to_yellow_trap_label_4),
            resourceProvider.getString(R.string.learn_more_how_to_yellow_trap_label_4_description)
        )
    )

    /**
     * A single FAQ entry, made of a question and its answer.
     */
    override val faqs: List<LabelDescriptionModel> = listOf(
        LabelDescriptionModel(
            resourceProvider.getString(R.string.learn_more_yellow_trap_faq_question_1),
            resourceProvider.getString(R.string.learn_more_yellow_trap_faq_answer_1)
        )
    )
}
