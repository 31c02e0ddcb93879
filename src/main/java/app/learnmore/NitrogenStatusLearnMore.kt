/*
 * Supplies the nitrogen-status learn-more content. Strings come from ResourceProvider, and they
 * are resolved once in the initializers at construction. Icon and color stay resource ids. This
 * class carries the most material of the four content classes here: three photo tips and five
 * how-to steps. A screen that consumes LearnMoreContent handles these longer lists through the
 * same interface.
 */
package app.learnmore

import app.core.resources.ResourceProvider
import com.jalnenor.cs.scouting.R
import kotlinx.coroutines.flow.MutableStateFlow
import ui.model.LabelDescriptionModel
import ui.model.PhotoTip

class NitrogenStatusLearnMore(private val resourceProvider: ResourceProvider) : LearnMoreContent {
    override val title: String =
        resourceProvider.getString(R.string.assistance_nitrogen_status)
    override val iconRes: Int =
        R.drawable.ic_tutorial_nitrogen
    override val colorRes: Int =
        R.color.componentColorNitrogenStatus
    override val description: String =
        resourceProvider.getString(R.string.learn_more_nitrogen_status_description)
    /**
     * Two ad lines in a MutableStateFlow. Holders of this concrete type can assign a new list,
     * which every collector then receives; interface users cannot write to it.
     */
    override val ads: MutableStateFlow<List<String>> =
        MutableStateFlow<List<String>>(
            listOf(
                resourceProvider.getString(R.string.learn_more_nitrogen_status_description_ad_1),
                resourceProvider.getString(R.string.learn_more_nitrogen_status_description_ad_2)
            )
        )
    /**
     * Three tips, one more than the other content classes. Each tip passes its _pos drawable, then
     * its _neg drawable, then the tip text, and all three share the same index, so a new tip needs
     * a drawable pair plus a string with a matching number.
     */
    override val photoTips: List<PhotoTip> =
        listOf(
            PhotoTip(
                R.drawable.nitrogen_pos_1,
                R.drawable.nitrogen_neg_1,
                resourceProvider.getString(R.string.learn_more_nitrogen_status_photo_tip_1)
            ),
            PhotoTip(
                R.drawable.nitrogen_pos_2,
                R.drawable.nitrogen_neg_2,
                resourceProvider.getString(R.string.learn_more_nitrogen_status_photo_tip_2)
            ),
            PhotoTip(
                R.drawable.nitrogen_pos_3,
                R.drawable.nitrogen_neg_3,
                resourceProvider.getString(R.string.learn_more_nitrogen_status_photo_tip_3)
            )
        )
    override val howItWorksDescription: String =
        resourceProvider.getString(R.string.learn_more_how_it_works_nitrogen_status_description)
    /**
     * Step 1 has a label alone. Steps 2 to 5 pair label_N with label_N_description. List order is
     * the order in which the steps appear.
     */
    override val howToSteps: List<LabelDescriptionModel> =
        listOf(
            LabelDescriptionModel(resourceProvider.getString(R.string.learn_more_how_to_nitrogen_status_label_1)),
            LabelDescriptionModel(
                resourceProvider.getString(R.string.learn_more_how_to_nitrogen_status_label_2),
                resourceProvider.getString(R.string.learn_more_how_to_nitrogen_status_label_2_description)
            ),
            LabelDescriptionModel(
                resourceProvider.getString(R.string.learn_more_how_to_nitrogen_status_label_3),
                resourceProvider.getString(R.string.learn_more_how_to_nitrogen_status_label_3_description)
            ),
            LabelDescriptionModel(
                resourceProvider.getString(R.string.learn_more_how_to_nitrogen_status_label_4),
                resourceProvider.getString(R.string.learn_more_how_to_nitrogen_status_label_4_description)
            ),
            LabelDescriptionModel(
                resourceProvider.getString(R.string.learn_more_how_to_nitrogen_status_label_5),
                resourceProvider.getString(R.string.learn_more_how_to_nitrogen_status_label_5_description)
            )
        )
    /**
     * One question and answer entry, question first.
     */
    override val faqs: List<LabelDescriptionModel> =
        listOf(
            LabelDescriptionModel(
                resourceProvider.getString(R.string.learn_more_nitrogen_status_faq_question_1),
                resourceProvider.getString(R.string.learn_more_nitrogen_status_faq_answer_1)
            )
        )
}
