/*
 * Network shape of a suggestion group's box: position, size and identifiers, all nullable.
 */
package com.jalnenor.scoutingapp.networking.dto

data class SuggestionGroupDTO(
    val groupId: Long?,
    val height: Float?,
    val width: Float?,
    val x: Float?,
    val y: Float?,
    val mobileId: String?,
)
