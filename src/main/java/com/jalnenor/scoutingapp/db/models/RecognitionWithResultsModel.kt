/*
 * Holds one recognition record: its ids, status fields, seen flag, and lists of descriptions,
 * suggestions and photo results. algorithmError turns the stored string code into a
 * RecognitionAlgorithmError. userMadeSuggestions keeps only the suggestions that have neither a
 * count nor a probability. Both are recomputed from the current field values on every call, so
 * they reflect any later edits to algorithmErrorCode or suggestions.
 */
package com.jalnenor.scoutingapp.db.models

import com.jalnenor.scoutingapp.db.entities.PhotoResult
import com.jalnenor.scoutingapp.db.entities.RecognitionDescription
import com.jalnenor.scoutingapp.db.entities.RecognitionSuggestion
import com.jalnenor.scoutingapp.models.enums.RecognitionAlgorithmError
import com.jalnenor.scoutingapp.models.enums.RecognitionResultStatus
import com.jalnenor.scoutingapp.networking.dto.enums.MiddlewareRecognitionStatus

class RecognitionWithResultsModel() {
	
	var id                          : Long?                         = null
	var photoBucketId               : Long?                         = null
	var status                      : RecognitionResultStatus       = RecognitionResultStatus.SUCCESS
	var middlewareRecognitionStatus : MiddlewareRecognitionStatus?  = null
	/**
	 * Stored as a string and given meaning only through algorithmError().
	 */
	var algorithmErrorCode          : String?                       = null
	var imageURL                    : String?                       = null
	var seen                        : Boolean                       = false
	var descriptions                : List<RecognitionDescription>  = mutableListOf()
	var suggestions                 : List<RecognitionSuggestion>   = mutableListOf()
	var photoResults                : List<PhotoResult>             = mutableListOf()
	
	fun algorithmError(): RecognitionAlgorithmError {
		// Only the listed codes map to specific errors. Null, "6", "8" and any other string fall
		// to GENERAL_ERROR. For example, "4" gives NOT_SHARP, but "04" gives GENERAL_ERROR.
		return when (algorithmErrorCode) {
			"0"     -> RecognitionAlgorithmError.OK
			"1"     -> RecognitionAlgorithmError.CANNOT_IDENTIFY
			"2"     -> RecognitionAlgorithmError.NOT_SUPPORTED
			"3"     -> RecognitionAlgorithmError.BAD_QUALITY
			"4"     -> RecognitionAlgorithmError.NOT_SHARP
			"5"     -> RecognitionAlgorithmError.TOO_CROWDED
			"7"     -> RecognitionAlgorithmError.UNABLE_TO_IDENTIFY
			"9"     -> RecognitionAlgorithmError.DIFFERENT_ALGORITHM
			else    -> RecognitionAlgorithmError.GENERAL_ERROR
		}
	}
	
	/**
	 * Builds a new list on every access and keeps the original order. A suggestion with only one
	 * of count or probability null is left out.
	 */
	val userMadeSuggestions: List<RecognitionSuggestion> get() {
		val list = mutableListOf<RecognitionSuggestion>()
		
		suggestions.forEach { suggestion ->
			// There are two kinds of suggestion
			//   1. Made by algorithm
			//   2. Made by user
			// User's count and probabilities are null
			if (suggestion.count == null && suggestion.probability == null) {
				list.add(suggestion)
			}
		}
		return list
	}
}
