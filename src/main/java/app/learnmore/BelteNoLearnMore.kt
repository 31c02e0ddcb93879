/*
 * Builds the fixed content of one learn-more screen by resolving string resources through
 * ResourceProvider and pairing them with drawable and color resource ids. Every property is set
 * once by its initializer during construction, so the text is captured then, and reading the
 * resources again takes a new instance. Callers use it only through LearnMoreContent, so it can be
 * swapped with the other content classes in this package.
 */
package app.learnmore

import app.core.resources.ResourceProvider
import com.jalnenor.cs.scouting.R
import kotlinx.coroutines.flow.MutableStateFlow
import ui.model.LabelDescriptionModel
import ui.model.PhotoTip

class BelteNoLearnMore(private val resourceProvider: ResourceProvider) : LearnMoreContent {
    override val title: String =
        resourceProvider.getString(R.string.assistance_leaf_damage)
    override val iconRes: Int =
        R.drawable.ic_tutorial_leaf
    override val colorRes: Int =
        R.color.componentColorBelteNo
    override val description: String =
        resourceProvider.getString(R.string.learn_more_leaf_damage_description)
    /**
     * Typed as MutableStateFlow, a subtype of the interface's StateFlow, so code holding this
     * concrete class can replace the list while interface users can only observe it; it starts
     * with two entries.
     */
    override val ads: MutableStateFlow<List<String>> =
        MutableStateFlow<List<String>>(
            listOf(
                resourceProvider.getString(R.string.learn_more_leaf_damage_description_ad_1),
                resourceProvider.getString(R.string.learn_more_leaf_damage_description_ad_2)
            )
        )
    /**
     * Each PhotoTip takes the _pos drawable first, the _neg drawable second and the tip text last,
     * with matching numeric suffixes; keep that order when adding tips.
     */
    override val photoTips: List<PhotoTip> =
        listOf(
            PhotoTip(
                R.drawable.belteno_pos_1,
                R.drawable.belteno_neg_1,
                resourceProvider.getString(R.string.learn_more_leaf_damage_photo_tip_1)
            ),
            PhotoTip(
                R.drawable.belteno_pos_2,
                R.drawable.belteno_neg_2,
                resourceProvider.getString(R.string.learn_more_leaf_damage_photo_tip_2)
            )
        )
    override val howItWorksDescription: String =
        resourceProvider.getString(R.string.learn_more_how_it_works_leaf_damage_description)
    /**
     * Step 1 uses LabelDescriptionModel's one-argument form with a label only, while steps 2 to 4
     * each pass a label and a description.
     */
    override val howToSteps: List<LabelDescriptionModel> =
        listOf(
            LabelDescriptionModel(resourceProvider.getString(R.string.learn_more_how_to_leaf_damage_label_1)),
            LabelDescriptionModel(
                resourceProvider.getString(R.string.learn_more_how_to_leaf_damage_label_2),
                resourceProvider.getString(R.string.learn_more_how_to_leaf_damage_label_2_description)
            ),
            LabelDescriptionModel(
                resourceProvider.getString(R.string.learn_more_how_to_leaf_damage_label_3),
                resourceProvider.getString(R.string.learn_more_how_to_leaf_damage_label_3_description)
            ),
            LabelDescriptionModel(
                resourceProvider.getString(R.string.learn_more_how_to_leaf_damage_label_4),
                resourceProvider.getString(R.string.learn_more_how_to_leaf_damage_label_4_description)
            )
        )
    override val faqs: List<LabelDescriptionModel> =
        listOf(
            LabelDescriptionModel(
                resourceProvider.getString(R.string.learn_more_leaf_damage_faq_question_1),
                resourceProvider.getString(R.string.learn_more_leaf_damage_faq_answer_1)
            )
        )
}
