/*
 * Bundles a stored photo entity with its simple and spatial metadata, either of which may be null.
 */
package com.jalnenor.scoutingapp.models

import com.jalnenor.scouting.computervision.model.metadata.PhotoMetadataSimple
import com.jalnenor.scouting.computervision.model.metadata.spacialmetadata.SpacialMetadata
import com.jalnenor.scoutingapp.db.entities.PhotoEntity

data class PhotoWithMetadata(
    val photo: PhotoEntity,
    val metadataSimple: PhotoMetadataSimple?,
    val spacialMetadata: SpacialMetadata?
)
