package com.jalnenor.scoutingapp.usecase.consents.view.model

import com.jalnenor.scoutingapp.usecase.common.model.ConsentCategory
import consentsstate.ConsentState

/**
 * SealedClass representing 2 type of consent items
 *
 * ConsentsHeaderItem : composite consent item displayed as a header for a whole consent category.
 *
 * SingleConsentItem : consent item for a single consent.
 */
sealed class ConsentItem {

    /**
     * title of consent item (HeaderItem/SingleItem)
     */
    abstract val title: String

    /**
     * state of the main checkbox for this item
     */
    abstract val state: ConsentState

    /**
     * a flag saying whether this item is checkable or not
     */
    abstract val isCheckable: Boolean

    abstract val category: ConsentCategory

    /**
     * Identifier for UI automation. Header items use the category value and single items use the
     * consent type.
     */
    abstract val automationId: String
}
