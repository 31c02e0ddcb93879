/*
 * List item contract for a header row, holding a title and the poi id it belongs to.
 */
package com.jalnenor.scoutingapp.usecase.results.viewdata.model

import com.jalnenor.scoutingapp.usecase.results.model.ListItem

interface PoiPreviewHeaderViewData : ListItem {
    val title: String
    val correspondingPoiId: Long

}
