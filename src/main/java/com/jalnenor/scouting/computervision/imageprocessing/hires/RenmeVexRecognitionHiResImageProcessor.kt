/*
 * Judges photo quality by running the native recognition processor on the high-resolution Mat.
 */
package com.jalnenor.scouting.computervision.imageprocessing.hires

import android.content.Context

import com.jalnenor.scouting.computervision.model.PhotoQuality
import com.jalnenor.scouting.computervision.nativeprocessor.NativeProcessingResult
import com.jalnenor.scouting.computervision.nativeprocessor.RenmeVexNativeProcessor

class RenmeVexRecognitionHiResImageProcessor(
    private val renmeVexNativeProcessor: RenmeVexNativeProcessor,
    context: Context,
) : HiResImageProcessor(context) {
    override fun processImage(result: HiResProcessingResult): HiResProcessingResult {
        val processingResult = renmeVexNativeProcessor.processHighResolutionImage(result.mat)
        // Any return code other than OK marks the photo BAD, so no failure code is told apart from
        // another.
        val photoQuality = if (processingResult.returnCode != NativeProcessingResult.ReturnCode.OK) {
            PhotoQuality.BAD
        } else {
            PhotoQuality.GOOD
        }
        // The bitmap is built from the Mat after the native call has run on it.
        return result.copy(
            bitmap = generateBitmap(result.mat),
            photoQuality = photoQuality,
        )
    }
}
