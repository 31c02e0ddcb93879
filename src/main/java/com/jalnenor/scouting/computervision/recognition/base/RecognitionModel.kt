/*
 * Defines a model that turns one input into a recognition result and has a close step.
 */
package com.jalnenor.scouting.computervision.recognition.base

interface RecognitionModel<In, Out> {

    fun process(input: In): RecognitionResult<Out>

    fun close()
}
