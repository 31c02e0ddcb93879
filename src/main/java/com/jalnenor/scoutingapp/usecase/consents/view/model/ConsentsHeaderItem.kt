/*
 * Item model for a whole consent category: it carries the category's state and title and forwards
 * checkbox changes, together with its category, to a supplied callback. Equality and hashing cover
 * the displayed data but leave out the callback, so two items built with different lambdas still
 * count as the same content.
 */
package com.jalnenor.scoutingapp.usecase.consents.view.model

import com.jalnenor.scoutingapp.usecase.common.model.ConsentCategory
import consentsstate.ConsentState

/**
 * a data class for a composite consent item representing a whole consent category as one
 * single item.
 */
data class ConsentsHeaderItem(override val state: ConsentState,
                              override val title: String,
                              override val isCheckable: Boolean,
                              override val category: ConsentCategory,
                              val onCheckBoxClick: (Boolean, ConsentCategory) -> Unit
) : ConsentItem() {

    override val automationId = category.value

    /**
     * Fires the callback only when the requested value differs from the current state; for a
     * checked header, a click with true does nothing, while false calls onCheckBoxClick(false,
     * category).
     */
    fun onCheckBoxClicked(checked: Boolean) {
        if (state.isChecked() != checked) {
            onCheckBoxClick.invoke(checked, category)
        }
    }

    // the click callback does not take part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ConsentsHeaderItem

        if (state != other.state) return false
        if (title != other.title) return false
        if (isCheckable != other.isCheckable) return false
        if (category != other.category) return false
        if (automationId != other.automationId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + isCheckable.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + automationId.hashCode()
        return result
    }
}
