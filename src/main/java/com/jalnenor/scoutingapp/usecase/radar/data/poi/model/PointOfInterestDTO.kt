/*
 * Carries one point of interest with its crop codes, descriptions and suggestions; no field is
 * nullable, and the creation date stays a string.
 */
package com.jalnenor.scoutingapp.usecase.radar.data.poi.model

data class PointOfInterestDTO(
    val algorithmType: String,
    val origAlgorithmType: String,
    val creationDate: String,
    val cropCodes: List<String>,
    val descriptions: List<DescriptionDTO>,
    val publicUuid: String,
    val suggestions: List<SuggestionDTO>,
)
