/*
 * Bundles a high-resolution processing result with a recognition result factory into one value.
 */
package com.jalnenor.scouting.computervision.model

import com.jalnenor.scouting.computervision.imageprocessing.hires.HiResProcessingResult
import com.jalnenor.scouting.computervision.recognition.base.RecognitionResultFactory

data class ImageWithRecognitionResult(
    val imageProcessingResult: HiResProcessingResult,
    val imageRecognitionResult: RecognitionResultFactory
)
