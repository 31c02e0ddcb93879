package com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion

import kt.c_2

/**
 * Annotation strings equal the constant names; keep them unchanged when renaming a constant.
 */
enum class RecognitionSuggestionType {
	@c_2("PERSONALIZED")
	PERSONALIZED,

	@c_2("ORIGINAL")
	ORIGINAL,

	@c_2("UNKNOWN")
	UNKNOWN
}
