package com.jalnenor.scoutingapp.usecase.consents.model

import android.os.Parcelable
import com.jalnenor.scoutingapp.usecase.common.model.ConsentBody
import com.jalnenor.scoutingapp.usecase.common.model.ConsentCategory

/**
 * Code keyed by consent uses type alone, so two consents differing only in language, country or
 * version collide.
 */
interface ConsentModel: Parcelable {
    /**
     * Type uniquely identifies particular consent
     */
    val type: String
    val language: String
    val country: String

    /** Version of the source of data for this consent */
    val version: String

    val checksum: String
    val category: ConsentCategory
    val displayName: String
    val displayDescription: String
    val body: ConsentBody

    /** Indicates if user accepted or denied permission to use requested data or telemetry */
    val isAccepted: Boolean

    val defaultValue: Boolean

    /** Determines if this consent can be changed within the app */
    val isEnabled: Boolean

    /** Determines if this consent should be visible to the user in a given category */
    val isCheckable: Boolean

    /** Checks if library is in the required category*/
    val isLibraryRequired: Boolean

    /** Indicates if this consent is required regardless of the decision the user made. */
    val isRequired: Boolean
    val priority: Int

    /** Timestamp of last action made by the user to this consent on the device; 0 when none */
    val deviceDecisionTimestamp: Long
    /**
     * Indicates timestamp of last user decision as received from the server; 0 when none.
     */
    val serverDecisionTimestamp: Long

    /**
     * Any nonzero timestamp, negative included, counts as a local decision.
     */
    fun userMadeDecisionLocally(): Boolean = deviceDecisionTimestamp != 0L
    /**
     * A zero server timestamp means no decision was received, whatever isAccepted holds.
     */
    fun userDecisionPresentOnServer(): Boolean = serverDecisionTimestamp != 0L
}
