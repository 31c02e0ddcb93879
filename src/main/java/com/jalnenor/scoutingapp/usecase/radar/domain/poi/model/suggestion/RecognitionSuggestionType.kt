/*
 * Gson maps the exact uppercase JSON strings onto these constants through @SerializedName.
 */
package com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion

import com.google.gson.annotations.SerializedName

enum class RecognitionSuggestionType {
	@SerializedName("PERSONALIZED")
	PERSONALIZED,

	@SerializedName("ORIGINAL")
	ORIGINAL,

	@SerializedName("UNKNOWN")
	UNKNOWN
}
