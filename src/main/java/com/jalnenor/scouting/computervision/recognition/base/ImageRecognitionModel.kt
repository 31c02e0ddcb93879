/*
 * Narrows a recognition model to Bitmap input while leaving the output type open.
 */
package com.jalnenor.scouting.computervision.recognition.base

import android.graphics.Bitmap

interface ImageRecognitionModel<Out> : RecognitionModel<Bitmap, Out> {

    override fun process(input: Bitmap): RecognitionResult<Out>
}
