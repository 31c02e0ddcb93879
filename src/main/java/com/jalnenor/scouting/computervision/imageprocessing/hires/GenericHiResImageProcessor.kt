/*
 * Supplies a processor whose processImage hands back the given result unchanged.
 */
package com.jalnenor.scouting.computervision.imageprocessing.hires

import android.content.Context

class GenericHiResImageProcessor(
    context: Context
) : HiResImageProcessor(context) {

    override fun processImage(
        result: HiResProcessingResult
    ): HiResProcessingResult {
        return result
    }
}
