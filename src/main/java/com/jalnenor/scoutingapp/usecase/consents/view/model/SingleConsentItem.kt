/*
 * Item model for one consent, built from a SingleConsentDomainModel whose type, required flag,
 * checkability and category it reads when constructed. It turns checkbox changes and link taps in
 * its title or description into calls of the supplied callbacks, and compares by model and
 * displayed data while leaving those callbacks out.
 */
package com.jalnenor.scoutingapp.usecase.consents.view.model

import com.jalnenor.scoutingapp.usecase.consents.model.SingleConsentDomainModel
import consentsstate.ConsentState
import app.core.tasks.LinkClickListener

/**
 * a data class for representing a single consent as ConsentItem in the consent view layout
 */
data class SingleConsentItem(override val state: ConsentState,
                             override val title: String,
                             val description: String,
                             private val model: SingleConsentDomainModel,
                             private val onCheckBoxClick: (Boolean, String) -> Unit,
                             private val onLinkClick: (String, String, SingleConsentDomainModel) -> Unit)

    : ConsentItem() {
    val type = model.type
    val isRequired = model.isRequired
    override val isCheckable = model.isCheckable
    override val category = model.category

    /**
     * The automation id is the consent type, the same key the checkbox callback receives.
     */
    override val automationId = model.type

    /**
     * Cuts the tapped span out of the full text and passes it with the title and the model; for
     * fullText "Read policy", start 5 and end 11 give "policy".
     */
    val onTitleLinkClickListener = object : LinkClickListener {
        override fun onLinkClicked(start: Int, end: Int, fullText: String) {
            onLinkClick.invoke(fullText.subSequence(start, end).toString(), title, model)
        }
    }

    val onDescriptionLinkClickListener = object : LinkClickListener {
        override fun onLinkClicked(start: Int, end: Int, fullText: String) {
            onLinkClick.invoke(fullText.subSequence(start, end).toString(), description, model)
        }
    }

    /**
     * Reports a change keyed by the consent type only when it differs from the current state, so
     * re-applying the same value makes no call.
     */
    fun onCheckBoxClicked(checked: Boolean) {
        if (state.isChecked() != checked) {
            onCheckBoxClick.invoke(checked, model.type)
        }
    }

    // the click callbacks do not take part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SingleConsentItem

        if (model != other.model) return false
        if (state != other.state) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (type != other.type) return false
        if (isRequired != other.isRequired) return false
        if (isCheckable != other.isCheckable) return false
        if (category != other.category) return false
        if (automationId != other.automationId) return false

        return true
    }

    /**
     * Hashes the same fields that equals compares, in the same order, so equal items share a hash
     * code.
     */
    override fun hashCode(): Int {
        var result = model.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + isRequired.hashCode()
        result = 31 * result + isCheckable.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + automationId.hashCode()
        return result
    }
}
