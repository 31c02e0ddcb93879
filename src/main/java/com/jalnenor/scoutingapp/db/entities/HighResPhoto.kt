/*
 * Ties a file path to a photo and a POI; downloadedAt is nullable.
 */
package com.jalnenor.scoutingapp.db.entities

data class HighResPhoto (
    val fk_photoId: Long,
    val poiId: Long,
    val path: String,
    val downloadedAt: Long?
)
