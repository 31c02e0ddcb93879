/*
 * Chooses what a consent web screen shows from its saved navigation context and publishes it
 * through LiveData. The result is inline decoded HTML, a decoded link, or the raw URL. The body is
 * resolved once, in init, after the navigator and context state exist. Links clicked inside the
 * content are parsed to a consent id, and an id found in the consent map opens a new web consent
 * screen for that consent.
 */
package app.consents.viewmodel

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import timber.log.Timber

import com.jalnenor.scoutingapp.models.navigation.ConsentWebContextModel
import com.jalnenor.scoutingapp.usecase.common.model.ConsentBody
import com.jalnenor.scoutingapp.usecase.consents.model.MultiConsentsDomainModel
import com.jalnenor.scoutingapp.usecase.consents.model.SingleConsentDomainModel

import component.util.EMPTY

import consents.viewmodel.DeepLinkParser

import navigation.NavAction
import navigation.Navigator
import navigation.NavigatorProvider

import app.context.ContextViewModel
import app.core.tasks.Base64Decoder
import app.navigation4.ConsentWebDestination
import app.navigation4.GlobalNode
import app.state.createContextModelState
import app.viewmodel.base.BaseFlowViewModel

public class ConsentWebViewModel(
    navigation: NavigatorProvider,
    private val base64Helper: Base64Decoder,
    private val internalLinkResolver: DeepLinkParser,
    savedState: SavedStateHandle,
) : BaseFlowViewModel() {

    private val navigator: Navigator<ConsentWebDestination> = navigation.createNavigator(ConsentWebDestination)
    /**
     * Declared before the LiveData fields and the init block because Kotlin runs initializers in
     * source order, and those read contextModel.
     */
    private val contextState: ContextViewModel<ConsentWebContextModel> = createContextModelState(savedState)

    private val consentNameData = MutableLiveData(contextState.contextModel.consentName)
    public val consentName: LiveData<String> = consentNameData

    private val bodyLinkData = MutableLiveData<String>()
    public val bodyLink: LiveData<String> = bodyLinkData

    private val bodyHtmlData = MutableLiveData<String>()
    public val bodyHtml: LiveData<String> = bodyHtmlData

    /**
     * A click is ignored when no consent map was passed or the parsed id is missing from it. The
     * new node gets an empty url, and in loadConsent an empty url selects the stored body whenever
     * a target consent is present.
     */
    public val uriClickHandler: (Uri) -> Unit = { uri ->
        val consentId = internalLinkResolver.parseConsentId(uri)
        val consentModel = contextState.contextModel.allConsents?.consentsMap?.get(consentId)
        consentModel?.let {
            navigator.navigate(
                GlobalNode.WebConsentNode(
                    url = String.EMPTY,
                    title = it.displayName,
                    it,
                    contextState.contextModel.allConsents,
                )
            )
        }
    }

    init {
        loadConsent(
            contextState.contextModel.url,
            contextState.contextModel.targetConsent,
            contextState.contextModel.allConsents
        )
    }

    private fun publishBody(body: ConsentBody) {
        // Decoding happens before the branch, so an Undefined body is also decoded but only
        // logged.
        val textBody = base64Helper.decode(body.text)
        when (body) {
            is ConsentBody.Html -> {
                bodyHtmlData.setValue(textBody)
            }

            is ConsentBody.Link -> {
                bodyLinkData.setValue(textBody)
            }

            is ConsentBody.Undefined -> {
                Timber.e("No action defined for ConsentBody: $body")
            }
        }
    }

    private fun loadConsent(
        url: String,
        targetConsent: SingleConsentDomainModel?,
        allConsents: MultiConsentsDomainModel?
    ) {
        // If the URL is "" and the target has an Html body, bodyHtml is filled with the decoded
        // text. An empty URL with no target falls through to the parse branch instead.
        if (url.isEmpty() && targetConsent != null) {
            publishBody(targetConsent.body)
        } else {
            val consentId = internalLinkResolver.parseConsentId(Uri.parse(url))
            val consentModel = allConsents?.consentsMap?.get(consentId)
            // An unknown id or a null map falls back to loading the URL itself as the link, and
            // this path skips Base64 decoding.
            if (consentModel == null) {
                bodyLinkData.setValue(url)
            } else {
                publishBody(consentModel.body)
            }
        }
    }

    public fun onClose() {
        navigator.navigate(NavAction.PopBackStackAction)
    }
}
