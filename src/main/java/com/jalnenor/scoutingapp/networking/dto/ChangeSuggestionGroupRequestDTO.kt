/*
 * Holds an eppoCode, a Long modifiedAt and x, y float coordinates, plus a shared marker constant.
 */
package com.jalnenor.scoutingapp.networking.dto

data class ChangeSuggestionGroupRequestDTO(
    val eppoCode: String,
    val modifiedAt: Long,
    val x: Float,
    val y: Float,
){

    companion object {
        const val SUGGESTION_NOT_SELECTED = "<NOT_SELECTED>"
    }

}
