/*
 * Exposes an already built Component recognition result through RecognitionResultFactory;
 * getResult returns that same instance on every call and builds nothing.
 */
package com.jalnenor.scouting.computervision.recognition.pestmonitoring

import com.jalnenor.scouting.computervision.recognition.base.RecognitionResult
import com.jalnenor.scouting.computervision.recognition.base.RecognitionResultFactory
import com.jalnenor.scoutingapp.core.model.Component

class PestMonitoringRecognitionResultFactory(private val recognitionResult: RecognitionResult<Component>) : RecognitionResultFactory {
    override fun getResult() = recognitionResult
}
