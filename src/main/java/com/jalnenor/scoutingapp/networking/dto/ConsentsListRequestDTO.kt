/*
 * Maps each consent model to a SingleConsentRequestDTO once, at construction; the @Transient
 * models field stays out of field-based serialization.
 */
package com.jalnenor.scoutingapp.networking.dto

import com.jalnenor.scoutingapp.usecase.consents.model.ConsentModel

class ConsentsListRequestDTO(
    @Transient private val models: Collection<ConsentModel>
) {
    val consents: List<SingleConsentRequestDTO> = models.map { SingleConsentRequestDTO(it) }

}
