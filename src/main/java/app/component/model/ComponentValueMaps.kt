package app.component.model

import com.jalnenor.scoutingapp.core.model.Component

/**
 * Per-component value mappings.
 *
 * - [defaultValues] provide the default value per component.
 */
internal object ComponentValueMaps {
    /**
     * Only these two components have entries, so looking up any other component returns null.
     */
    val defaultValues: Map<Component, Int> = mapOf(
        Component.EMERGENCE_ANALYSIS to 1,
        Component.NITROGEN_STATUS to 4,
    )

    /**
     * Keyed by the same two components as defaultValues, with 10 for both.
     */
    private val overrideValues: Map<Component, Int> = mapOf(
        Component.EMERGENCE_ANALYSIS to 10,
        Component.NITROGEN_STATUS to 10,
    )
}
