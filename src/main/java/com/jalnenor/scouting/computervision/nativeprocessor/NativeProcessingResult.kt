/*
 * Wraps the return code of one native processing call; the code is read-only after construction
 * and falls back to NA when the caller passes none.
 */
package com.jalnenor.scouting.computervision.nativeprocessor

class NativeProcessingResult(
    val returnCode: ReturnCode = ReturnCode.NA
) {
    enum class ReturnCode {
        OK,
        OBJECT_NOT_FOUND,
        OBJECT_TOO_SMALL,
        OBJECT_TOO_LARGE,
        OBJECT_NOT_CENTERED,
        OBJECT_NOT_IN_DETECTION_AREA,
        OBJECT_NOT_IN_ROI,
        OBJECT_NOT_FOCUSED,
        IMAGE_EMPTY,
        IMAGE_INVALID_DIMENSIONS,
        IMAGE_INVALID_DEPTH,
        IMAGE_INVALID_CHANNELS,
        IMAGE_TOO_SMALL,
        NA
    }
}
