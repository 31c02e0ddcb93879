/*
 * True when the query is not blank and either name starts with it, ignoring case.
 */
@file:JvmName("SearchResultKt")

package com.jalnenor.scoutingapp.models

fun SearchResult.startsWith(query: String) = !query.isBlank() && (
    (localName != null && localName.startsWith(query, ignoreCase = true)) ||
        (latinName != null && latinName.startsWith(query, ignoreCase = true))
    )
