/*
 * Keeps only consents that have no user decision recorded on the server, removes those whose type
 * is blacklisted, and sorts the rest by priority. Its label is "New".
 */
package app.consents.filter

import com.jalnenor.scoutingapp.usecase.consents.model.SingleConsentDomainModel

class NewUserConsentFilter(
    private val blackList: List<String>
) : ConsentFilter {

    override fun filter(consents: Collection<SingleConsentDomainModel>): Collection<SingleConsentDomainModel> {
        val filteredConsents = mutableListOf<SingleConsentDomainModel>()
        consents.forEach { consent ->
            if (consent.userDecisionPresentOnServer()) return@forEach
            if (consent.type !in blackList) filteredConsents += consent
        }
        return sortByPriority(filteredConsents)
    }

    override fun toString(): String = "New"
}
