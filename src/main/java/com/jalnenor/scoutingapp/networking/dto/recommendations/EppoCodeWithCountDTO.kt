/*
 * Pairs an eppoCode with a count and an optional group id.
 */
package com.jalnenor.scoutingapp.networking.dto.recommendations

data class EppoCodeWithCountDTO(
    val groupId:Int?,
    val eppoCode: String,
    val count: Int,
)
