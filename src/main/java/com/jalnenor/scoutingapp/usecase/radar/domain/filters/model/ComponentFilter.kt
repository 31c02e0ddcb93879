/*
 * Binds one Component to its icon, title and two backgrounds for a filter chip; selection is never
 * stored but recomputed from the list passed in, and a click forwards the bound component to the
 * shared handler.
 */
package com.jalnenor.scoutingapp.usecase.radar.domain.filters.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jalnenor.scoutingapp.core.model.Component

data class ComponentFilter(
    val orderId: Int,
    @DrawableRes
    val iconResId: Int,
    @StringRes
    val titleResId: Int,
    @DrawableRes
    private val defaultBackgroundResId: Int,
    @DrawableRes
    private val selectedBackgroundResId: Int,
    private val component: Component,
    private val onClick: (Component) -> Unit
) {

    /**
     * A null list, or one without a value match, gives the default background.
     */
    fun getBackground(selectedComponents: List<Component>?) =
        if (isSelected(selectedComponents)) selectedBackgroundResId else defaultBackgroundResId

    // Components are matched by their value, not by instance
    fun isSelected(selectedComponents: List<Component>?) =
        selectedComponents?.find { it.value == component.value } != null

    fun onClick() = onClick.invoke(component)
}
