/*
 * Turns a consents domain model into a flat list of view items where each category's consent items
 * are preceded by a header for that category, when one is made. buildConsentItems filters the
 * consents, groups them by category, maps each consent to an item and then builds the header from
 * those finished items, so the header's state can reflect its children. Titles and descriptions
 * come either from string resources or from the model, with model descriptions passed through
 * base64Helper. The two listeners are never called here; their methods are bound as references
 * into each item and header.
 */
package app.di2

import consentsstate.ConsentState
import app.consents.filter.ConsentFilter
import app.core.resources.ResourceProvider
import app.core.tasks.Base64Decoder
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.extensions.addIfNotNull
import com.jalnenor.scoutingapp.usecase.common.model.ConsentCategory
import com.jalnenor.scoutingapp.usecase.common.model.ConsentType
import com.jalnenor.scoutingapp.usecase.consents.model.MultiConsentsDomainModel
import com.jalnenor.scoutingapp.usecase.consents.model.SingleConsentDomainModel
import com.jalnenor.scoutingapp.usecase.consents.view.model.ConsentItem
import com.jalnenor.scoutingapp.usecase.consents.view.model.ConsentsHeaderItem
import com.jalnenor.scoutingapp.usecase.consents.view.model.SingleConsentItem
import consent.ConsentListener
import consent.SingleConsentListener

class ConsentItemMapper(
    private val base64Helper: Base64Decoder,
    private val resourceProvider: ResourceProvider,
) {
    /**
     * Returns a header only for Tracking, Marketing, DataSharing and Terms; any other category
     * gets null, so its consents are listed with no header above them.
     */
    private fun createCategoryHeader(
        category: ConsentCategory,
        categoryConsents: Collection<ConsentItem>,
        onCheckBoxClickListener: ConsentListener,
    ): ConsentsHeaderItem? {
        val categorySubState = combineStates(categoryConsents)
        // A category with one consent gets a header that cannot be checked, e.g. size 1 gives
        // false and size 2 gives true.
        val isExpandable = categoryConsents.size > 1

        return when (category) {
            ConsentCategory.Tracking -> ConsentsHeaderItem(
                state = categorySubState,
                title = resourceProvider.getString(R.string.consents_tracking_header),
                isCheckable = isExpandable,
                category = category,
                onCheckBoxClick = onCheckBoxClickListener::onCategoryConsentChanged
            )

            ConsentCategory.Marketing -> ConsentsHeaderItem(
                state = categorySubState,
                title = resourceProvider.getString(R.string.consents_marketing_header),
                isCheckable = isExpandable,
                category = category,
                onCheckBoxClick = onCheckBoxClickListener::onCategoryConsentChanged
            )

            ConsentCategory.DataSharing -> ConsentsHeaderItem(
                state = categorySubState,
                title = resourceProvider.getString(R.string.consents_data_sharing_header),
                isCheckable = isExpandable,
                category = category,
                onCheckBoxClick = onCheckBoxClickListener::onCategoryConsentChanged
            )

            // Terms headers are never checkable, however many consents the category holds.
            ConsentCategory.Terms -> ConsentsHeaderItem(
                state = categorySubState,
                title = resourceProvider.getString(R.string.consents_terms_header),
                isCheckable = false,
                category = category,
                onCheckBoxClick = onCheckBoxClickListener::onCategoryConsentChanged
            )

            else -> null
        }
    }

    private fun createConsentItem(
        consent: SingleConsentDomainModel,
        onConsentLinkClickListener: SingleConsentListener,
        onCheckBoxClickListener: ConsentListener
    ): ConsentItem {
        // The case is chosen by comparing the model's type string against each ConsentType's
        // value, and anything unmatched falls to the generic branch.
        return when (consent.type) {
            ConsentType.Terms.value -> {
                // Terms takes both title and description from resources, so the model's display
                // name and description are not shown.
                SingleConsentItem(
                    state = ConsentState.fromAccepted(consent.isAccepted),
                    title = resourceProvider.getString(
                        R.string.consents_terms_conditions_title
                    ),
                    description = resourceProvider.getString(
                        R.string.consents_terms_conditions_description
                    ),
                    model = consent,
                    onLinkClick = onConsentLinkClickListener::onSingleConsentSaved,
                    onCheckBoxClick = onCheckBoxClickListener::onConsentChanged
                )
            }

            ConsentType.Privacy.value -> {
                // Privacy uses a resource title but the model's own description, decoded.
                SingleConsentItem(
                    state = ConsentState.fromAccepted(consent.isAccepted),
                    title = resourceProvider.getString(
                        R.string.consents_privacy_policy_title
                    ),
                    description = base64Helper.decode(consent.displayDescription),
                    model = consent,
                    onLinkClick = onConsentLinkClickListener::onSingleConsentSaved,
                    onCheckBoxClick = onCheckBoxClickListener::onConsentChanged
                )
            }

            else -> {
                // Every other type shows the model's display name as is and its decoded
                // description.
                SingleConsentItem(
                    state = ConsentState.fromAccepted(consent.isAccepted),
                    title = consent.displayName,
                    description = base64Helper.decode(consent.displayDescription),
                    model = consent,
                    onLinkClick = onConsentLinkClickListener::onSingleConsentSaved,
                    onCheckBoxClick = onCheckBoxClickListener::onConsentChanged
                )
            }
        }
    }

    private fun combineStates(models: Collection<ConsentItem>): ConsentState {
        // Folds all child states into one header state; buildConsentItems only calls this for
        // groups with at least one consent.
        return ConsentState.combine(*models
            .map { it.state }
            .toTypedArray())
    }

    fun buildConsentItems(
        consents: MultiConsentsDomainModel,
        consentsStrategy: ConsentFilter,
        onConsentLinkClickListener: SingleConsentListener,
        onCheckBoxClickListener: ConsentListener,
    ): List<ConsentItem> {
        // Filtering happens before grouping, so headers and their states only count consents that
        // pass the filter.
        val allConsents = consentsStrategy.filter(consents = consents.consentsList)

        val allConsentItems = mutableListOf<ConsentItem>()
        // mutableMapOf keeps insertion order, so categories appear in the order their first
        // consent arrives, and each group keeps its filtered order.
        val consentCategoryMap =
            mutableMapOf<ConsentCategory, MutableList<SingleConsentDomainModel>>()

        allConsents.forEach { model ->
            consentCategoryMap.getOrPut(model.category) { mutableListOf() }.apply { add(model) }
        }

        consentCategoryMap.forEach { (category, models) ->
            val categoryConsents = models.map {
                createConsentItem(
                    consent = it,
                    onConsentLinkClickListener = onConsentLinkClickListener,
                    onCheckBoxClickListener = onCheckBoxClickListener
                )
            }

            // The header is added before its items so it sits above them in the list.
            allConsentItems.addIfNotNull(
                createCategoryHeader(
                    category = category,
                    categoryConsents = categoryConsents,
                    onCheckBoxClickListener = onCheckBoxClickListener
                )
            )

            allConsentItems.addAll(categoryConsents)
        }

        // Example: filtered [Tracking A, Terms T, Tracking B] yields [Tracking header (checkable),
        // A, B, Terms header (not checkable), T].
        return allConsentItems
    }
}
