/*
 * Contract that a learn-more screen reads its content from. The ads field is exposed as a
 * read-only StateFlow, and the remaining fields are fixed values or lists.
 */
package app.learnmore

import kotlinx.coroutines.flow.StateFlow
import ui.model.LabelDescriptionModel
import ui.model.PhotoTip

interface LearnMoreContent {
    open val title: String
    open val iconRes: Int
    open val colorRes: Int
    open val description: String
    open val ads: StateFlow<List<String>>
    open val photoTips: List<PhotoTip>
    open val howItWorksDescription: String
    open val howToSteps: List<LabelDescriptionModel>
    open val faqs: List<LabelDescriptionModel>

    // No-op by default.
    fun clear() {}
}
