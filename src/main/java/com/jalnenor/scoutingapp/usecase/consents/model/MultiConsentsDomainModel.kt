/*
 * Holds consents keyed by type and answers queries over them by decision state, category or key.
 * create builds each entry from a ConsentModel via SingleConsentDomainModel.createFrom; when two
 * models share a type, the later one wins.
 */
package com.jalnenor.scoutingapp.usecase.consents.model

import android.os.Parcelable
import com.jalnenor.scoutingapp.usecase.common.model.ConsentCategory
import kotlinx.parcelize.Parcelize

/**
 * This model represents collection of single [ConsentModel],
 * wrapped in proper way which describes multiple consents.
 *
 * [ConsentKey] - the consent identifier
 *
 */
typealias ConsentKey = String

@Parcelize
data class MultiConsentsDomainModel(
    private val consents: Map<ConsentKey, SingleConsentDomainModel>
) : Parcelable {

    val consentsList: Collection<SingleConsentDomainModel> get() = consents.values
    val consentsMap: Map<ConsentKey, SingleConsentDomainModel> get() = consents

    /**
     * True for an empty map, since all holds when there are no elements.
     */
    fun allConsentsHaveUserDecision(): Boolean =
        consents.values.all { it.userDecisionPresentOnServer() }

    /**
     * Keeps the keys, returning a map rather than a list.
     */
    fun getConsentsWithLocalDecision() =
        consents.filter { (_, value) -> value.userMadeDecisionLocally() }

    fun getConsentsByCategory(category: ConsentCategory): Collection<SingleConsentDomainModel> =
        consents.values.filter { it.category == category }

    fun getConsentsByType(type: ConsentKey): SingleConsentDomainModel? = consents[type]

    /**
     * defaultValue is used only when no consent with that type exists; a present consent's
     * isAccepted always wins.
     */
    fun isAccepted(type: ConsentKey, defaultValue: Boolean): Boolean =
        consents[type]?.isAccepted ?: defaultValue

    companion object {
        fun create(models: Collection<ConsentModel>) = MultiConsentsDomainModel(
            consents = models.associate { it.type to SingleConsentDomainModel.createFrom(it) }
        )
    }
}
