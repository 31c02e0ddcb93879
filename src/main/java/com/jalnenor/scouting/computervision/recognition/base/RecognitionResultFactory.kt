/*
 * Supplies a recognition result whose label type is not fixed here.
 */
package com.jalnenor.scouting.computervision.recognition.base

interface RecognitionResultFactory {

    fun getResult(): RecognitionResult<*>
}
