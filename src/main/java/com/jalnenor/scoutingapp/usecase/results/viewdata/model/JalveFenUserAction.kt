/*
 * Sealed action type whose only case reports a chosen poi id with its component.
 */
package com.jalnenor.scoutingapp.usecase.results.viewdata.model

import com.jalnenor.scoutingapp.core.model.Component

sealed class JalveFenUserAction {
    data class PoiChosen(val poiId: Long, val component: Component) : JalveFenUserAction()
}
