/*
 * Exposes the consent name and description from the context model as LiveData, leaving privacy
 * link and back handling to subclasses.
 */
package consents.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.context.ContextViewModel
import com.jalnenor.scoutingapp.models.navigation.ContentDescriptionContextModel
import app.viewmodel.base.BaseFlowViewModel

abstract class ContentDescriptionViewModel(
    private val contextModel: ContextViewModel<ContentDescriptionContextModel>
): BaseFlowViewModel() {
    /**
     * Mapped from the context LiveData, so both update whenever it emits.
     */
    val consentName: LiveData<String> = contextModel.contextLiveData.map { it.consentName }
    val consentDescription: LiveData<String> = contextModel.contextLiveData.map { it.consentDescription }

    /** Opens the privacy policy that the description links to. */
    abstract fun onPrivacyPolicyLinkClicked()

    /** Leaves the description screen. */
    abstract fun onBack()
}
