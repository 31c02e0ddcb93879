/*
 * Supplies the disease-recognition learn-more content. Its title, description, tips, steps and FAQ
 * text come from string resources, resolved through ResourceProvider in property initializers when
 * the object is built. The icon and color are plain resource ids that the caller resolves. The
 * layout matches the other LearnMoreContent classes in this package, so only resource ids differ,
 * plus the number of ad lines.
 */
package app.learnmore

import app.core.resources.ResourceProvider
import com.jalnenor.cs.scouting.R
import kotlinx.coroutines.flow.MutableStateFlow
import ui.model.LabelDescriptionModel
import ui.model.PhotoTip

class DiseaseRecognitionLearnMore(private val resourceProvider: ResourceProvider) : LearnMoreContent {
    override val title: String =
        resourceProvider.getString(R.string.assistance_disease_recognition)
    override val iconRes: Int =
        R.drawable.ic_tutorial_disease
    override val colorRes: Int =
        R.color.componentColorDiseaseIndentification
    override val description: String =
        resourceProvider.getString(R.string.learn_more_disease_recognition_description)
    /**
     * Unlike the two-entry lists of the sibling classes, this flow starts with three ad strings.
     * It is declared as MutableStateFlow so holders of the concrete type may push a new list;
     * subscribers through LearnMoreContent see only the StateFlow view.
     */
    override val ads: MutableStateFlow<List<String>> =
        MutableStateFlow<List<String>>(
            listOf(
                resourceProvider.getString(R.string.learn_more_disease_recognition_description_ad_1),
                resourceProvider.getString(R.string.learn_more_disease_recognition_description_ad_2),
                resourceProvider.getString(R.string.learn_more_disease_recognition_description_ad_3)
            )
        )
    /**
     * Arguments run in the order _pos drawable, _neg drawable, tip text, and the drawable suffixes
     * match the string suffix.
     */
    override val photoTips: List<PhotoTip> =
        listOf(
            PhotoTip(
                R.drawable.disease_pos_1,
                R.drawable.disease_neg_1,
                resourceProvider.getString(R.string.learn_more_disease_recognition_photo_tip_1)
            ),
            PhotoTip(
                R.drawable.disease_pos_2,
                R.drawable.disease_neg_2,
                resourceProvider.getString(R.string.learn_more_disease_recognition_photo_tip_2)
            )
        )
    override val howItWorksDescription: String =
        resourceProvider.getString(R.string.learn_more_how_it_works_disease_recognition_description)
    /**
     * Four steps in display order. The first has a label only (one-argument constructor), and the
     * rest pair each label with the description string that shares its number.
     */
    override val howToSteps: List<LabelDescriptionModel> =
        listOf(
            LabelDescriptionModel(resourceProvider.getString(R.string.learn_more_how_to_disease_recognition_label_1)),
            LabelDescriptionModel(
                resourceProvider.getString(R.string.learn_more_how_to_disease_recognition_label_2),
                resourceProvider.getString(R.string.learn_more_how_to_disease_recognition_label_2_description)
            ),
            LabelDescriptionModel(
                resourceProvider.getString(R.string.learn_more_how_to_disease_recognition_label_3),
                resourceProvider.getString(R.string.learn_more_how_to_disease_recognition_label_3_description)
            ),
            LabelDescriptionModel(
                resourceProvider.getString(R.string.learn_more_how_to_disease_recognition_label_4),
                resourceProvider.getString(R.string.learn_more_how_to_disease_recognition_label_4_description)
            )
        )
    /**
     * A single question and answer pair, question first; further entries follow the same
     * two-argument pattern.
     */
    override val faqs: List<LabelDescriptionModel> =
        listOf(
            LabelDescriptionModel(
                resourceProvider.getString(R.string.learn_more_disease_recognition_faq_question_1),
                resourceProvider.getString(R.string.learn_more_disease_recognition_faq_answer_1)
            )
        )

}
