/*
 * Describes a Photo that also exposes a SpacialMetadata value.
 */
package com.jalnenor.scoutingapp.usecase.poi.common.model

import com.jalnenor.scouting.computervision.model.metadata.spacialmetadata.SpacialMetadata

interface ArPhoto : Photo {
    val spacialMetadata: SpacialMetadata
}
