/*
 * Holds the chosen filter values, where null means not set; DEFAULT is one shared instance with
 * Last30Days and isShowOnlyMyResults false, while empty() builds a new all-null instance on each
 * call.
 */
package com.jalnenor.scoutingapp.usecase.radar.domain.filters.model

import com.jalnenor.scoutingapp.core.model.Component

data class FilterPropertiesDomainModel(
    val components: List<Component>?,
    val dateFrameType: DateFrameType?,
    val isShowOnlyMyResults: Boolean?
) {

    companion object {
        val DEFAULT = FilterPropertiesDomainModel(
            components = null,
            dateFrameType = DateFrameType.default,
            isShowOnlyMyResults = false
        )

        fun empty() = FilterPropertiesDomainModel(
            components = null,
            dateFrameType = null,
            isShowOnlyMyResults = null
        )
    }
}
