/*
 * Holds one consent as the server's JSON delivers it and exposes it through the ConsentModel
 * interface. Gson fills the constructor properties and uses the SerializedName keys where they are
 * set. The @Parcelize annotation lets the object travel in a Bundle. Category and body are derived
 * from the raw strings rather than stored.
 */
package com.jalnenor.scoutingapp.networking.dto

import com.google.gson.annotations.SerializedName
import com.jalnenor.scoutingapp.usecase.common.model.ConsentBody
import com.jalnenor.scoutingapp.usecase.common.model.ConsentCategory
import com.jalnenor.scoutingapp.usecase.consents.model.ConsentModel
import kotlinx.parcelize.Parcelize

/**
 * One consent as the server sends it. The JSON keys are the ones SingleConsentRequestDTO sends
 * back: "type" holds the category and "name" the consent type.
 */
@Parcelize
data class SingleConsentResponseDTO(
    @SerializedName("type") val categoryValue: String,
    @SerializedName("name") override val type: String,
    override val version: String,
    override val country: String,
    override val language: String,
    override val checksum: String,
    override val displayName: String,
    override val displayDescription: String,
    val contentType: String?,
    val content: String?,
    @SerializedName("required") override val isRequired: Boolean,
    @SerializedName("checkable") override val isCheckable: Boolean,
    @SerializedName("libraryRequired") override val isLibraryRequired: Boolean,
    override val defaultValue: Boolean,
    @SerializedName("enabled") override val isEnabled: Boolean,
    override val priority: Int,
    @SerializedName("userAccepted") override val isAccepted: Boolean,
    @SerializedName("userDeviceDate") override val deviceDecisionTimestamp: Long,
    @SerializedName("serverDecisionDate") override val serverDecisionTimestamp: Long,
) : ConsentModel {
    /**
     * This getter has no backing field, so neither Gson nor Parcelize stores it, and the lookup
     * from categoryValue runs again on every read.
     */
    override val category: ConsentCategory get() = ConsentCategory.valueOf(categoryValue)
    /**
     * Recomputed on each read from the two nullable raw fields, which are passed to the lookup
     * unchanged.
     */
    override val body: ConsentBody get() = ConsentBody.valueOf(contentType, content)
}
