/*
 * Mutable suggestion record; the no-argument constructor leaves every field null and
 * isSearchSuggestion false.
 */
package com.jalnenor.scoutingapp.models

data class PhotoBucketUserSuggestion(
    var eppoCode: String?,
    var localName: String?,
    var latinName: String?,
    var imageUrl: String?,
    var selectedSuggestionId: Long?,
    var value: String?,
    var isSearchSuggestion: Boolean,
    var groupId: Int? = null
) {

    constructor() : this(null, null, null, null, null, null, false, null)

    /**
     * Reads the number before '%' as a fraction: "85.5%" gives 0.855, while null or unparsable
     * text gives null.
     */
    fun probability(): Double? = value?.substringBefore('%')?.toDoubleOrNull()?.div(100)
}
