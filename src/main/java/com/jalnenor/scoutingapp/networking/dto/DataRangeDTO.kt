/*
 * Holds two Long bounds, from and to; no ordering between them is enforced.
 */
package com.jalnenor.scoutingapp.networking.dto

data class DataRangeDTO(
    val from: Long,
    val to: Long
)
