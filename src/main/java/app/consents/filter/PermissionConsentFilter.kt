/*
 * Filters on the consent's category value instead of its type, so one blacklisted category removes
 * every consent in it. The rest are sorted by priority, and its label is "Permissions".
 */
package app.consents.filter

import com.jalnenor.scoutingapp.usecase.consents.model.SingleConsentDomainModel

class PermissionConsentFilter(
    private val blackList: List<String>
) : ConsentFilter {

    override fun filter(consents: Collection<SingleConsentDomainModel>): Collection<SingleConsentDomainModel> {
        val filteredConsents = mutableListOf<SingleConsentDomainModel>()
        consents.forEach { consent ->
            if (consent.category.value !in blackList) filteredConsents += consent
        }
        return sortByPriority(filteredConsents)
    }

    override fun toString(): String = "Permissions"
}
