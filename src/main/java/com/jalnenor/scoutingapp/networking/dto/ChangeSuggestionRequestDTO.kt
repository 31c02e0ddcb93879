/*
 * Holds optional value, groupId and note; modifiedAt is mutable and defaults to 0.
 */
package com.jalnenor.scoutingapp.networking.dto

data class ChangeSuggestionRequestDTO(
    val value: String?,
    val groupId: Int?,
    val note: String?,
    var modifiedAt: Long = 0
) {
    companion object {
        const val SUGGESTION_NOT_SELECTED = "<NOT_SELECTED>"
    }

}
