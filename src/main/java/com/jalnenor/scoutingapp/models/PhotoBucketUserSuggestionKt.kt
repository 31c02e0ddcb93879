/*
 * True for search suggestions whose eppoCode is null or empty.
 */
@file:JvmName("PhotoBucketUserSuggestionKt")

package com.jalnenor.scoutingapp.models

fun PhotoBucketUserSuggestion.isOther(): Boolean = isSearchSuggestion && eppoCode.isNullOrEmpty()
