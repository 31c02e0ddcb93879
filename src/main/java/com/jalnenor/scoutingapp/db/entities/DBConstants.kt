package com.jalnenor.scoutingapp.db.entities

/**
 * Table and column names of the static_pages table.
 */
object DBConstants {
    const val STATIC_PAGE_TABLE = "static_pages"
    const val TYPE = "type"
    const val URL = "url"
    const val COUNTRY_CODE = "countryCode"
}
