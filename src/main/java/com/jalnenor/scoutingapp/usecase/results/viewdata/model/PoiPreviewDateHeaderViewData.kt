/*
 * List item contract for a date header, exposing a formatted date and an isoDate string.
 */
package com.jalnenor.scoutingapp.usecase.results.viewdata.model

import com.jalnenor.scoutingapp.usecase.results.model.ListItem

interface PoiPreviewDateHeaderViewData : ListItem {
    val formattedDate: String
    val isoDate: String
}
