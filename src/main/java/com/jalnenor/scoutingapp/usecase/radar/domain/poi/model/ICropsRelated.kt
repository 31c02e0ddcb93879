/*
 * Lets a model expose the crop codes it relates to as strings.
 */
package com.jalnenor.scoutingapp.usecase.radar.domain.poi.model

interface ICropsRelated {
    val cropCodes: List<String>
}
