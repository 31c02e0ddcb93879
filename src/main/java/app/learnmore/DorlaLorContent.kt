/*
 * Supplies the learn-more text and drawables for the weed identification entry through the
 * LearnMoreContent properties. Every string is read through resourceProvider in a property
 * initializer, once per instance, and no property is reassigned afterwards.
 */
package app.learnmore

import com.jalnenor.cs.scouting.R
import kotlinx.coroutines.flow.MutableStateFlow
import ui.model.LabelDescriptionModel
import ui.model.PhotoTip
import app.core.resources.ResourceProvider

/**
 * Only a ResourceProvider is needed, because every text property below is filled from it when the
 * object is built.
 */
class DorlaLorContent(
    private val resourceProvider: ResourceProvider
) : LearnMoreContent {

    override val title: String = resourceProvider.getString(R.string.assistance_weed_identification)

    override val iconRes: Int = R.drawable.ic_tutorial_weed

    override val colorRes: Int = R.color.componentColorWeedIndentification

    /**
     * A MutableStateFlow that starts with three fixed ad strings; nothing in this class sets a new
     * value, so collectors receive only this list.
     */
    override val ads: MutableStateFlow<List<String>> = MutableStateFlow(
        listOf(
            resourceProvider.getString(R.string.learn_more_weed_identification_description_ad_1),
            resourceProvider.getString(R.string.learn_more_weed_identification_description_ad_2),
            resourceProvider.getString(R.string.learn_more_weed_identification_description_ad_3)
        )
    )

    override val description: String = resourceProvider.getString(R.string.learn_more_weed_identification_description)

    /**
     * Two tips, each passing two drawable resources and one tip text to PhotoTip in constructor
     * order, the pos drawable before the neg one.
     */
    override val photoTips: List<PhotoTip> = listOf(
        PhotoTip(
            R.drawable.weed_pos_1,
            R.drawable.weed_neg_1,
            resourceProvider.getString(R.string.learn_more_weed_identification_photo_tip_1)
        ),
        PhotoTip(
            R.drawable.weed_pos_2,
            R.drawable.weed_neg_2,
            resourceProvider.getString(R.string.learn_more_weed_identification_photo_tip_2)
        )
    )

    override val howItWorksDescription: String = resourceProvider.getString(
        R.string.learn_more_how_it_works_weed_identification_description
    )

    /**
     * Four steps in display order; only the first is built from a label alone, while the other
     * three carry both a label and a description string.
     */
    override val howToSteps: List<LabelDescriptionModel> = listOf(
        LabelDescriptionModel(
            resourceProvider.getString(R.string.learn_more_how_to_weed_identification_label_1)
        ),
        LabelDescriptionModel(
            resourceProvider.getString(R.string.learn_more_how_to_weed_identification_label_2),
            resourceProvider.getString(R.string.learn_more_how_to_weed_identification_label_2_description)
        ),
        LabelDescriptionModel(
            resourceProvider.getString(R.string.learn_more_how_to_weed_identification_label_3),
            resourceProvider.getString(R.string.learn_more_how_to_weed_identification_label_3_description)
        ),
        LabelDescriptionModel(
            resourceProvider.getString(R.string.learn_more_how_to_weed_identification_label_4),
            resourceProvider.getString(R.string.learn_more_how_to_weed_identification_label_4_description)
        )
    )

    /**
     * Holds a single question together with its answer.
     */
    override val faqs: List<LabelDescriptionModel> = listOf(
        LabelDescriptionModel(
            resourceProvider.getString(R.string.learn_more_weed_identification_faq_question_1),
            resourceProvider.getString(R.string.learn_more_weed_identification_faq_answer_1)
        )
    )
}
