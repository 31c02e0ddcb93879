/*
 * A static page entry from the network, turned into a database entity for a given country code.
 */
package com.jalnenor.scoutingapp.networking.dto

import com.jalnenor.scoutingapp.db.entities.StaticPageEntity
import com.jalnenor.scoutingapp.networking.dto.enums.StaticPageType

data class StaticPageDTO(val name: StaticPageType?, val url: String?) {
    /**
     * Returns null when either name or url is missing, so callers must handle dropped entries.
     */
    fun toStaticPageEntity(countryCode: String): StaticPageEntity? = if (name != null &&
        url != null
    ) {
        StaticPageEntity(name, url, countryCode)
    } else {
        null
    }
}
