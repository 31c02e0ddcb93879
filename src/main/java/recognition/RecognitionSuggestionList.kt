package recognition

/**
 * SuggestionListHolder specialised to ProbabilityRecognition, keeping the given list as items.
 */
class RecognitionSuggestionList(recognitionSuggestions: List<ProbabilityRecognition>) :
    SuggestionListHolder<ProbabilityRecognition>(recognitionSuggestions)
