/*
 * A generic page of results whose fields all default to null.
 */
package com.jalnenor.scoutingapp.core.networking.dto

data class PageableResponse<T>(

    val content: List<T>? = null,
    val totalPages: Int? = null,
    val number: Int? = null,
)
