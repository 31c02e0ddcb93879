/*
 * Immutable result item whose id, image url, texts and eppoCode may all be null.
 */
package com.jalnenor.scoutingapp.models

class BucketResultItemModel(
    val id: Long?,
    val imageUrl: String?,
    val title: String?,
    val description: String?,
    val value: String?,
    val eppoCode: String?
)
