/*
 * Drops every consent whose type is in the blacklist and returns the rest sorted by priority. An
 * empty input or a blacklist naming all types gives an empty list. Its label is "Default".
 */
package app.consents.filter

import com.jalnenor.scoutingapp.usecase.consents.model.SingleConsentDomainModel

class DefaultConsentFilter(private val blackList: List<String>) : ConsentFilter {

    override fun filter(consents: Collection<SingleConsentDomainModel>): Collection<SingleConsentDomainModel> {
        val filteredConsents = mutableListOf<SingleConsentDomainModel>()
        consents.forEach { consent ->
            if (consent.type !in blackList) filteredConsents += consent
        }
        return sortByPriority(filteredConsents)
    }

    override fun toString(): String = "Default"
}
