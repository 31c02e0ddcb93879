/*
 * Summarises one recognition tied to a poi through poiId, with its image, seen flag, result
 * status, descriptions and suggestions, plus separate algorithm and middleware statuses.
 */
package com.jalnenor.scoutingapp.usecase.results.model

import com.jalnenor.scoutingapp.db.entities.RecognitionDescription
import com.jalnenor.scoutingapp.db.entities.RecognitionSuggestion
import com.jalnenor.scoutingapp.models.enums.RecognitionAlgorithmError
import com.jalnenor.scoutingapp.models.enums.RecognitionResultStatus
import com.jalnenor.scoutingapp.networking.dto.enums.MiddlewareRecognitionStatus

/**
 * The defaults describe an unsynced, unseen recognition with no image or results; algorithmStatus
 * and middlewareStatus have no default, so every caller must supply them.
 */
data class RecognitionPreview(val id: Long,
                              val poiId: Long,
                              val imageUri: String = "",
                              val seen: Boolean = false,
                              val status: RecognitionResultStatus = RecognitionResultStatus.NOT_SYNCED,
                              val descriptions: List<RecognitionDescription> = emptyList(),
                              val suggestions: List<RecognitionSuggestion> = emptyList(),
                              val algorithmStatus: RecognitionAlgorithmError,
                              val middlewareStatus: MiddlewareRecognitionStatus)
