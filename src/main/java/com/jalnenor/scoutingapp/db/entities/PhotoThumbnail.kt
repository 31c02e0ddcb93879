/*
 * Ties a thumbnail file path to a photo by fk_photoId; id defaults to 0.
 */
package com.jalnenor.scoutingapp.db.entities

data class PhotoThumbnail(
    val fk_photoId: Long,
    val path: String,
    val id: Long = 0
)
