/*
 * Builds a consent request body from a ConsentModel by copying its values into public fields; the
 * model is marked @Transient so that only the copies are serialized.
 */
package com.jalnenor.scoutingapp.networking.dto

import com.jalnenor.scoutingapp.usecase.consents.model.ConsentModel
import component.util.emptyString

data class SingleConsentRequestDTO(@Transient private val model: ConsentModel) {
    val type = model.category.value
    val name = model.type
    val version = model.version
    /**
     * A country equal to String.emptyString() is sent as null.
     */
    val country = if (model.country == String.emptyString()) null else model.country
    val language = model.language
    val userAccepted = model.isAccepted
    val userDeviceDate = model.deviceDecisionTimestamp
    val checksum = model.checksum
}
