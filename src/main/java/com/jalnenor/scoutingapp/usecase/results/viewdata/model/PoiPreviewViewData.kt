/*
 * List item contract for one poi preview row: display strings, visibility flags, a timestamp and a
 * component, plus an onClick callback the row invokes.
 */
package com.jalnenor.scoutingapp.usecase.results.viewdata.model

import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.usecase.results.model.ListItem

import java.time.OffsetDateTime

interface PoiPreviewViewData : ListItem {
    val poiId: Long
    val timestamp: OffsetDateTime
    val title: String
    val description: String
    val enabled: Boolean
    val unseen: Boolean
    val imageCountVisible: Boolean
    val imageUri: String
    val formattedTime: String
    /**
     * imageCount is already a String, so any number formatting is left to implementations.
     */
    val imageCount: String
    val component: Component
    val showLoader: Boolean
    val errorBadgeVisible: Boolean
    val descriptionEmphasized: Boolean

    fun onClick()
}
