/*
 * Provides the emergence-analysis learn-more content as ready-made values. Each string is fetched
 * from ResourceProvider once, in the property initializers at construction, and is not reread
 * later. Drawable and color fields hold raw resource ids for the screen to resolve. Compared with
 * the leaf-damage and disease classes, the only structural difference is a fifth how-to step. Any
 * consumer reads it through the LearnMoreContent interface.
 */
package app.learnmore

import app.core.resources.ResourceProvider
import com.jalnenor.cs.scouting.R
import kotlinx.coroutines.flow.MutableStateFlow
import ui.model.LabelDescriptionModel
import ui.model.PhotoTip

class EmergenceAnalysisLearnMore(private val resourceProvider: ResourceProvider) : LearnMoreContent {
    override val title: String =
        resourceProvider.getString(R.string.assistance_emergence_analysis)
    override val iconRes: Int =
        R.drawable.ic_tutorial_emergence
    override val colorRes: Int =
        R.color.componentColorEmergenceAnalysis
    override val description: String =
        resourceProvider.getString(R.string.learn_more_emergence_analysis_description)
    /**
     * Starts with two ad strings. The MutableStateFlow type lets code with the concrete class emit
     * a replacement list; StateFlow collectors receive only the latest value, so a replacement
     * hides the earlier list.
     */
    override val ads: MutableStateFlow<List<String>> =
        MutableStateFlow<List<String>>(
            listOf(
                resourceProvider.getString(R.string.learn_more_emergence_analysis_description_ad_1),
                resourceProvider.getString(R.string.learn_more_emergence_analysis_description_ad_2)
            )
        )
    /**
     * Two tips, each built from the _pos drawable, then the _neg drawable, then the caption with
     * the same index; swapping the first two arguments would show the images the wrong way round.
     */
    override val photoTips: List<PhotoTip> =
        listOf(
            PhotoTip(
                R.drawable.emergence_pos_1,
                R.drawable.emergence_neg_1,
                resourceProvider.getString(R.string.learn_more_emergence_analysis_photo_tip_1)
            ),
            PhotoTip(
                R.drawable.emergence_pos_2,
                R.drawable.emergence_neg_2,
                resourceProvider.getString(R.string.learn_more_emergence_analysis_photo_tip_2)
            )
        )
    override val howItWorksDescription: String =
        resourceProvider.getString(R.string.learn_more_how_it_works_emergence_analysis_description)
    /**
     * Five steps, so a UI that lays them out must not assume a fixed count. Only the first is
     * built with a label alone; steps 2 to 5 each take label_N and label_N_description as a pair.
     */
    override val howToSteps: List<LabelDescriptionModel> =
        listOf(
            LabelDescriptionModel(resourceProvider.getString(R.string.learn_more_how_to_emergence_analysis_label_1)),
            LabelDescriptionModel(
                resourceProvider.getString(R.string.learn_more_how_to_emergence_analysis_label_2),
                resourceProvider.getString(R.string.learn_more_how_to_emergence_analysis_label_2_description)
            ),
            LabelDescriptionModel(
                resourceProvider.getString(R.string.learn_more_how_to_emergence_analysis_label_3),
                resourceProvider.getString(R.string.learn_more_how_to_emergence_analysis_label_3_description)
            ),
            LabelDescriptionModel(
                resourceProvider.getString(R.string.learn_more_how_to_emergence_analysis_label_4),
                resourceProvider.getString(R.string.learn_more_how_to_emergence_analysis_label_4_description)
            ),
            LabelDescriptionModel(
                resourceProvider.getString(R.string.learn_more_how_to_emergence_analysis_label_5),
                resourceProvider.getString(R.string.learn_more_how_to_emergence_analysis_label_5_description)
            )
        )
    /**
     * The FAQ holds exactly one entry, built as question_1 with answer_1.
     */
    override val faqs: List<LabelDescriptionModel> =
        listOf(
            LabelDescriptionModel(
                resourceProvider.getString(R.string.learn_more_emergence_analysis_faq_question_1),
                resourceProvider.getString(R.string.learn_more_emergence_analysis_faq_answer_1)
            )
        )
}
