/*
 * Builds updated consent copies for user decisions and merges them into a
 * MultiConsentsDomainModel.
 */
package com.jalnenor.scoutingapp.usecase.consents.model

class ConsentsHelper {

    /**
     * Keyed by type; for duplicate types the last consent wins.
     */
    fun setupAcceptanceAndDecisionDate(
        acceptance: Boolean,
        decisionDate: Long,
        vararg consents: SingleConsentDomainModel
    ) = consents.associate {
        it.type to it.copy(isAccepted = acceptance, deviceDecisionTimestamp = decisionDate)
    }

    /**
     * Stamps decisionDate only where deviceDecisionTimestamp is 0; existing local timestamps stay.
     */
    fun setupDecisionDateIfNeeded(model: MultiConsentsDomainModel, decisionDate: Long) = model.copy(
        consents = model.consentsMap.mapValues { if (it.value.userMadeDecisionLocally()) it.value else it.value.copy(deviceDecisionTimestamp = decisionDate) }
    )

    /**
     * Matching keys are replaced by newConsents; other entries stay.
     */
    fun updateConsentsModel(model: MultiConsentsDomainModel, newConsents: Map<String, SingleConsentDomainModel>) =
        model.copy(consents = model.consentsMap.toMutableMap().apply {
            newConsents.forEach { (type, newConsent) -> put(type, newConsent) }
        }
    )
}
