/*
 * Holds one frame's optional measured area; NO_FRAME_METADATA carries null.
 */
package com.jalnenor.scouting.computervision.model

data class ArFrameMetadata(
    val measuredArea: Float?
) {
    companion object {
        val NO_FRAME_METADATA = ArFrameMetadata(null)
    }
}
