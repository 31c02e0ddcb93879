/*
 * Lists the kinds of account sync events, each pairing a stored string value with the class its
 * payload is expected to have.
 */
package com.jalnenor.scoutingapp.models.enums.synchronization

import com.jalnenor.scoutingapp.models.GeoCoordinate
import com.jalnenor.scoutingapp.networking.dto.UpdateCountryAndCropsRequestDTO
import kotlin.reflect.KClass

enum class AccountSyncEventType(val typeValue: String) {
    PHYSICAL_LOCATION("PHYSICAL_LOCATION"),
    COUNTRY_AND_CROPS("COUNTRY_AND_CROPS"),
    FCM_TOKEN("FCM_TOKEN"),
    PROFESSION("PROFESSION");

    /**
     * The when covers every constant, so a new constant won't compile until it is mapped here;
     * FCM_TOKEN and PROFESSION both map to String.
     */
    val payloadClass: KClass<*>
        get() {
            return when (this) {
                PHYSICAL_LOCATION -> GeoCoordinate::class
                COUNTRY_AND_CROPS -> UpdateCountryAndCropsRequestDTO::class
                FCM_TOKEN -> String::class
                PROFESSION -> String::class
            }
        }
}
