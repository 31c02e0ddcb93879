/*
 * Wraps the single uid string sent when merging an account.
 */
package com.jalnenor.scoutingapp.networking.dto

data class MergeAccountDTO(
    val uid: String,
)
