/*
 * Converts a recognition response into database entity objects. toRecognitionResult copies only
 * the image URL and status code. toRecognitionWithResultModel also records the middleware status
 * and converts each suggestion, description and image result, through their own mappers, into
 * lists on the model, keeping the response order.
 */
@file:JvmName("RecognitionWithResultsDTOKt")

package com.jalnenor.scoutingapp.networking.dto

import com.jalnenor.scoutingapp.db.entities.PhotoResult
import com.jalnenor.scoutingapp.db.entities.RecognitionDescription
import com.jalnenor.scoutingapp.db.entities.RecognitionResult
import com.jalnenor.scoutingapp.db.entities.RecognitionSuggestion
import com.jalnenor.scoutingapp.db.models.RecognitionWithResultsModel
import com.jalnenor.scoutingapp.models.enums.RecognitionResultStatus
import com.jalnenor.scoutingapp.networking.dto.enums.MiddlewareRecognitionStatus

fun RecognitionWithResultsDTO.toRecognitionResult(): RecognitionResult {
    val recognitionModel = RecognitionResult()

    recognitionModel.imageURL = imageURL
    // The entity stores the numeric code taken from the status DTO, not the DTO itself.
    recognitionModel.algorithmErrorCode = this.statusCode.code

    return recognitionModel
}

fun RecognitionWithResultsDTO.toRecognitionWithResultModel(
    status: MiddlewareRecognitionStatus?
): RecognitionWithResultsModel {
    val recognitionModel = RecognitionWithResultsModel()

    recognitionModel.imageURL = imageURL
    recognitionModel.algorithmErrorCode = this.statusCode.code
    recognitionModel.middlewareRecognitionStatus = status

    // A null status, or a positive one, leaves the model's status at its default; only a non-null
    // status that is not positive forces FAILURE.
    if (status != null && !status.isPositive) {
        recognitionModel.status = RecognitionResultStatus.FAILURE
    }

    val recognitionSuggestionsModel = mutableListOf<RecognitionSuggestion>()
    for (i in suggestions) {
        recognitionSuggestionsModel.add(i.toRecognitionSuggestionModel())
    }

    recognitionModel.suggestions = recognitionSuggestionsModel

    val recognitionDescriptionModel = mutableListOf<RecognitionDescription>()
    for (i in descriptions) {
        recognitionDescriptionModel.add(i.toRecognitionDescriptionModel())
    }

    recognitionModel.descriptions = recognitionDescriptionModel

    val photoResults = mutableListOf<PhotoResult>()
    for (i in imageResults) {
        photoResults.add(i.toPhotoResult())
    }
    recognitionModel.photoResults = photoResults

    return recognitionModel
}
