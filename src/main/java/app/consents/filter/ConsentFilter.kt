/*
 * Sets out how consent lists are narrowed and ordered: each filter below drops some consents in
 * filter and then passes the rest to the shared sortByPriority.
 */
package app.consents.filter

import com.jalnenor.scoutingapp.usecase.consents.model.SingleConsentDomainModel

interface ConsentFilter {

    fun filter(consents: Collection<SingleConsentDomainModel>): Collection<SingleConsentDomainModel>

    /**
     * Sorts by category priority, then by consent priority in descending order.
     */
    fun sortByPriority(
        consents: Collection<SingleConsentDomainModel>,
    ): Collection<SingleConsentDomainModel> {
        // Negating priority puts higher values first, so consents with priorities 1 and 5 in the
        // same category come out as 5, then 1.
        return consents
            .sortedWith(
                compareBy(
                    { it.category.priority },
                    { -it.priority }
                )
            )
    }
}
