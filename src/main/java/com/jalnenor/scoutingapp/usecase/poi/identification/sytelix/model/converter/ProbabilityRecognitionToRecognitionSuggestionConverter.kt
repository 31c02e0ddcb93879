/*
 * Wraps each recognition in its own RecognitionSuggestionItem, one per call; as a function type it
 * can be passed where a plain lambda is expected.
 */
package com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.model.converter

import recognition.ProbabilityRecognition
import recognition.RecognitionSuggestionItem

class ProbabilityRecognitionToRecognitionSuggestionConverter : (ProbabilityRecognition) -> RecognitionSuggestionItem {

    override fun invoke(recognition: ProbabilityRecognition): RecognitionSuggestionItem = RecognitionSuggestionItem(recognition)
}
