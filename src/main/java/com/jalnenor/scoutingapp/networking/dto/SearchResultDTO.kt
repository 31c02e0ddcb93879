/*
 * Network search hit with all fields nullable, copied positionally into the SearchResult model, so
 * the argument order must match its constructor.
 */
package com.jalnenor.scoutingapp.networking.dto

import com.jalnenor.scoutingapp.models.SearchResult

data class SearchResultDTO(
    val eppoCode: String?,
    val translation: String?,
    val latinTranslation: String?,
    val referenceImageURL: String?,
)

fun SearchResultDTO.toSearchResult() =
    SearchResult(
        eppoCode,
        translation,
        latinTranslation,
        referenceImageURL,
    )
