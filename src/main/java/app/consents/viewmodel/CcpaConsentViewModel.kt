/*
 * Handles the California consent screen's link and back actions by turning each one into a
 * navigation command on a single navigator. Both links open a web consent node with a URL read
 * from string resources, titled with the consent name that the inherited view model holds.
 */
package app.consents.viewmodel

import androidx.lifecycle.SavedStateHandle

import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.extensions.valueOrDefault

import consents.viewmodel.ContentDescriptionViewModel

import navigation.NavAction
import navigation.Navigator
import navigation.NavigatorProvider

import app.navigation4.CaliforniaConsentDestination
import app.navigation4.GlobalNode
import app.context.ContextViewModel
import app.core.resources.ResourceProvider
import com.jalnenor.scoutingapp.models.navigation.ContentDescriptionContextModel

class CcpaConsentViewModel(
    private val navigation: NavigatorProvider,
    private val resourceProvider: ResourceProvider,
    savedState: SavedStateHandle,
) : ContentDescriptionViewModel(contextModel = ContextViewModel<ContentDescriptionContextModel>(savedState))
{

    /**
     * Built on first use and then reused, so the navigator is created only once a click or back
     * press needs it.
     */
    private val state: Lazy<Navigator<CaliforniaConsentDestination>> = lazy {
        navigation.createNavigator(CaliforniaConsentDestination)
    }

    /**
     * The title is read from consentName when the click happens, not when the view model is built.
     */
    private fun navigateToWebLink(url: String) = state.value.navigate(
        GlobalNode.WebConsentNode(url = url, title = consentName.valueOrDefault())
    )

    fun onPurposeLinkClicked() {
        navigateToWebLink(
            resourceProvider.getString(R.string.consents_california_consumer_policy_act_purpose_link)
        )
    }

    override fun onPrivacyPolicyLinkClicked() {
        navigateToWebLink(
            resourceProvider.getString(R.string.consents_california_consumer_policy_act_privacy_policy_link)
        )
    }

    override fun onBack() {
        state.value.navigate(NavAction.PopBackStackAction)
    }

}
